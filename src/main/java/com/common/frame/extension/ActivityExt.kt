/*
 * Extension functions that start activities, return results, open this app's settings page and
 * swap fragments. The vararg-pair overloads convert their pairs with arrayToBundle, and the map
 * overload uses mapToBundle. Both then hand off to the Bundle overloads, which build an explicit
 * Intent and attach extras only when a bundle is given. View overloads go through the Context?
 * versions, and those need a FragmentActivity.
 */
package com.common.frame.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.common.frame.lifecycle.ActivityManager

fun FragmentActivity.addFragment(containerId: Int, fragment: Fragment) {
    // replace removes any fragments already in the container. commitAllowingStateLoss lets this
    // run after the activity saved its state, but the change can be lost on restore.
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

/**
 * setResult must come before finish so the result reaches the caller.
 */
fun Activity.finishWithResult(intent: Intent? = null, resultCode: Int = Activity.RESULT_OK) {
    if (intent != null) {
        setResult(resultCode, intent)
    } else {
        setResult(resultCode)
    }
    finish()
}

/**
 * 跳转页面，
 * @param cls 目标页面
 * @param pair 参数
 */
fun Activity.navigateForResult(requestCode: Int, cls: Class<*>, vararg pair: Pair<String, Any>) {
    // arrayToBundle never returns null, so even zero pairs attach an empty bundle.
    navigateForResult(requestCode, cls, arrayToBundle(pair))
}

/**
 * 跳转页面，
 * @param cls 目标页面
 * @param pair 参数
 */
fun Activity.navigateTo(cls: Class<*>, vararg pair: Pair<String, Any>) {
    navigateTo(cls, arrayToBundle(pair))
}

/**
 * 打开本应用的设置页面
 */
fun Activity.openSetting(code: Int = 0) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", packageName, null)
    // code defaults to 0. The result comes back to onActivityResult with that request code.
    startActivityForResult(intent, code)
}

/**
 * 跳转页面
 *
 * @param cls    待跳转的Activity
 * @param bundle 传递参数
 */
fun Activity.navigateForResult(requestCode: Int, cls: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivityForResult(intent, requestCode)
}

/**
 * 跳转页面
 * @param cls 待跳转的Activity
 * @param map 传递参数
 */
fun Activity.navigateTo(cls: Class<*>, map: Map<String, Any>) {
    navigateTo(cls, map.mapToBundle())
}

/**
 * 跳转页面
 * @param cls 待跳转的Activity
 * @param bundle 传递参数
 */
fun Activity.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/**
 * View拓展函数，跳转页面
 *
 * @param cls 待跳转的Activity
 * @param pair 传递参数
 */
fun View?.navigateTo(cls: Class<*>, vararg pair: Pair<String, Any>) {
    // A null view gives a null context, so the Context? overload falls back to the current
    // activity.
    this?.context.navigateTo(cls, *pair)
}

fun View?.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    // A null view, or one whose context is not a FragmentActivity, starts nothing.
    this?.context.navigateTo(cls, bundle)
}

/**
 * 一句代码跳转到一个指定的activity
 *
 * @param cls class对象
 * @param pair 传递参数
 */
fun Context?.navigateTo(cls: Class<*>, vararg pair: Pair<String, Any>) {
    (this as? FragmentActivity).let {
        // "it" is null for any context that is not a FragmentActivity. The current activity from
        // ActivityManager is used instead, and if that is also null nothing starts.
        val activity = it ?: ActivityManager.getCurrentActivity()
        if (activity != null) {
            val intent = Intent(activity, cls).apply { putExtras(arrayToBundle(pair)) }
            activity.startActivity(intent)
        }
    }
}

fun Context?.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    (this as? FragmentActivity).let {
        // Unlike the vararg overload, there is no fallback here: a non-FragmentActivity context
        // does nothing.
        if (it != null) {
            val intent = Intent(this, cls)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            it.startActivity(intent)
        }
    }
}
