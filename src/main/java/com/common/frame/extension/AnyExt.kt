/*
 * Turns key/value pairs or a map into a Bundle, posts MessageEvents to the default EventBus, finds
 * the list index nearest a number and runs a block that catches exceptions. arrayToBundle and
 * mapToBundle share the same type rules. In both, the value's runtime type picks the Bundle
 * setter, and unmatched values are skipped.
 */
package com.common.frame.extension

import android.os.Bundle
import android.os.Parcelable
import com.common.frame.bean.MessageEvent
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * Pair类型数组转Bundle对象,只转部分类型
 * @param pair 待转换Pair数组
 * @return 转换成功的Bundle对象
 */
fun arrayToBundle(pair: Array<out Pair<String, Any?>>): Bundle {
    val bundle = Bundle()
    pair.forEach {
        // Order matters: String and boxed numbers are also Serializable, so they are matched
        // first. Long, Char and other Serializable types fall through to putSerializable, while
        // null and any other type are dropped.
        when (val value = it.second) {
            is Int -> bundle.putInt(it.first, value)
            is Boolean -> bundle.putBoolean(it.first, value)
            is Float -> bundle.putFloat(it.first, value)
            is Double -> bundle.putDouble(it.first, value)
            is String -> bundle.putString(it.first, value)
            is Parcelable -> bundle.putParcelable(it.first, value)
            is List<*> -> {
                // list gathers only the String elements, and it is used just to choose which
                // setter to call.
                val list = ArrayList<String>()
                value.forEach { s ->
                    when (s) {
                        is String -> list.add(s)
                    }
                }
                // No String elements, including an empty list, means a parcelable list. Any String
                // element means a string list. Either is a copy, so read-only lists are taken too.
                if (list.isEmpty()) {
                    bundle.putParcelableArrayList(it.first, ArrayList(value as List<Parcelable>))
                } else {
                    bundle.putStringArrayList(it.first, ArrayList(value as List<String>))
                }
            }
            is Serializable -> bundle.putSerializable(it.first, value)
            else -> {
            }
        }
    }
    return bundle
}

/**
 * 在list中找数字含value最接近的值的index
 *
 * @param value
 * @param list
 * @return
 */
fun findNearestPosition(value: Int, list: List<Int>): Int {
    var nearestIndex = 0
    var index = 0
    // An empty list throws IndexOutOfBoundsException here.
    var distance = Math.abs(list[0] - value)
    for (i in list) {
        val c = Math.abs(i - value)
        // Strict < keeps the earliest index on ties. For value 7 and [3, 9, 5], the distances are
        // 4, 2, 2, so the result is 1.
        if (c < distance) {
            distance = c
            nearestIndex = index

        }

        // The loop walks values, so the position is counted by hand.
        index++
    }
    return nearestIndex
}

/**
 * Map转bundle
 *
 * @return
 */
fun Map<String, Any?>.mapToBundle(): Bundle {
    val bundle = Bundle()
    entries.forEach {

        // Types are checked in the same order as arrayToBundle, with the same skip rules.
        when (val value = it.value) {
            is Int -> bundle.putInt(it.key, value)
            is Boolean -> bundle.putBoolean(it.key, value)
            is Float -> bundle.putFloat(it.key, value)
            is Double -> bundle.putDouble(it.key, value)
            is String -> bundle.putString(it.key, value)
            is Parcelable -> bundle.putParcelable(it.key, value)
            is List<*> -> {
                val list = ArrayList<String>()
                value.forEach { s ->
                    when (s) {
                        is String -> list.add(s)
                    }
                }
                // Same list rule as arrayToBundle: with no String element, even an empty list is
                // stored as a parcelable list.
                if (list.isEmpty()) {
                    bundle.putParcelableArrayList(it.key, ArrayList(value as List<Parcelable>))
                } else {
                    bundle.putStringArrayList(it.key, ArrayList(value as List<String>))
                }
            }
            is Serializable -> bundle.putSerializable(it.key, value)
            else -> {
            }
        }
    }
    return bundle
}

fun MessageEvent.postEvent() {
    // The event reaches subscribers registered on the default bus instance.
    EventBus.getDefault().post(this)
}

fun Any.tryCatch(block: () -> Unit): Exception? {
    // Returns null on success or the caught Exception. Throwables that are not Exceptions, such as
    // Errors, still propagate.
    return try {
        block.invoke()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        e
    }
}
