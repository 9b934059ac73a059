/*
 * Keeps a process-wide stack of activities, filled by addActivity, so any code can reach the top
 * activity and finish activities by instance, by class or all at once. The stack is created on the
 * first add. Before that, every query returns null, false or zero, and every finish call does
 * nothing. Finishing through this object both calls finish and drops the entry from the stack, so
 * entries stay only until they are removed here.
 */
package com.common.frame.utils

import android.app.Activity
import java.util.Stack

/**
 * Activity管理类：堆栈的原理（先进后出）
 */
object AppManager {

    /**
     * Null until the first addActivity. The last element is the most recently added activity and
     * counts as the top.
     */
    private var mActivityStack: Stack<Activity>? = null

    /**
     * 添加Activity
     */
    fun addActivity(activity: Activity) {
        // 避免出现NullPointerException
        if (mActivityStack == null) {
            mActivityStack = Stack()
        }
        mActivityStack?.run {
            this.add(activity)
        }
    }

    /**
     * 获取当前Activity(已经在栈内的activity)
     */
    fun currentActivity(): Activity? {
        mActivityStack?.run {
            if (this.isEmpty()) return null
            return this.lastElement()
        }
        return null
    }

    /**
     * 结束当前Activity(堆栈中最后一个压入的)
     */
    fun finishActivity() {
        mActivityStack?.run {
            if (!this.isEmpty()) {
                // 守护，避免崩溃
                val activity = this.lastElement()
                // finishActivity removes the entry, so the check below sees the activity that was
                // underneath. For example, a stack A, B, C ends as A after both steps.
                finishActivity(activity)
            }
        }
        // 再次结束此时位于栈顶的Activity
        if (mActivityStack != null && !mActivityStack!!.isEmpty()) {
            val activity = mActivityStack!!.lastElement()
            finishActivity(activity)
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        mActivityStack?.run {
            var i = 0
            val size = this.size
            while (i < size) {
                if (null != this[i]) {
                    this[i].finish()
                }
                i++
            }
            // Each entry is finished first and the stack is emptied afterwards, so the loop
            // indexes a list whose size stays fixed.
            this.clear()
        }
    }

    /**
     * 结束除指定Activity外的所有Activity
     */
    fun finishOtherActivity(activity: Activity) {
        // 遍历副本，避免移除时的并发修改异常
        mActivityStack?.toList()?.forEach {
            if (it != activity) {
                finishActivity(it)
            }
        }
    }

    /**
     * 栈中是否拥有该类型的Activity
     */
    fun hasActivity(cls: Class<*>): Boolean {
        mActivityStack?.forEach {
            // Compares exact runtime classes, so a subclass of cls does not match.
            if (it.javaClass == cls) {
                return true
            }
        }
        return false
    }

    fun hasActivity(activity: Activity): Boolean {
        mActivityStack?.forEach {
            if (it == activity) {
                return true
            }
        }
        return false
    }

    /**
     * 结束指定类型的所有Activity
     */
    fun finishOtherActivity(cls: Class<*>) {
        // 遍历副本，避免移除时的并发修改异常
        mActivityStack?.toList()?.forEach {
            if (it.javaClass == cls) {
                finishActivity(it)
            }
        }
    }

    /**
     * 结束指定Activity，只执行结束的操作
     */
    fun finishActivity(activity: Activity) {
        mActivityStack?.run {
            // As long as the stack exists, the activity is finished even when it was never added.
            if (this.contains(activity)) this.remove(activity)
            // 结束Activity
            activity.finish()
        }

    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        // Iterates from the bottom, so only the oldest instance of cls is removed and finished.
        // iterator.remove avoids a concurrent modification error during the loop.
        val iterator = mActivityStack?.iterator() ?: return
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == cls) {
                // 移除
                iterator.remove()
                // 结束Activity
                activity.finish()
                break
            }
        }
    }

    /**
     * 获取管理Activity的大小
     */
    fun activitySize(): Int = mActivityStack?.size ?: 0

    /**
     * 退出应用程序
     */
    fun exitApp() {
        // 结束所有Activity
        finishAllActivity()
    }

}
