package com.common.frame.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.common.frame.utils.Utils

fun Context.backToDesktop() {
    val home = Intent(Intent.ACTION_MAIN)
    // The HOME category sends the user to the launcher without finishing this app.
    home.addCategory(Intent.CATEGORY_HOME)
    startActivity(home)
}

/**
 * 获取类名
 * @return 类名
 */
fun Context.getSimpleName(): String {
    return this.javaClass.simpleName
}

/**
 * 打开应用
 * @param packageName 包名
 */
fun Context.openApp(packageName: String) {
    // No launch intent means the app is not installed or has no launcher activity: nothing opens.
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    startActivity(intent)
}

/**
 * 打开外部游览器
 * @param url 网址
 */
fun Context.openExternalBrowser(url: String) {
    startActivity(Intent().apply {
        action = Intent.ACTION_VIEW
        data = Uri.parse(url)
    })
}

/**
 * 拼接路径
 */
fun Context?.getRawPath(resId: Int): String {
    return "android.resource://" + (this?.packageName ?: Utils.app.packageName) + "/" + resId
}

/** 打开网络设置页面*/
fun Context?.openWifiSetting() {
    // Does nothing when the context is null.
    this?.let { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
}
