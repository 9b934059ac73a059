/*
 * Adjusts an activity's status bar: content drawn under a transparent bar, dark or light icons
 * through the light-status-bar flag, and the bar's height from the platform dimension; no state is
 * kept.
 */
package com.common.frame.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // With the translucent flag set, the transparent statusBarColor below would be ignored, so
        // that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The layout flags are ORed in, so flags already set, such as the light-status-bar bit,
        // survive.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 状态栏文字颜色: dark true = 黑色文字
     */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @SuppressLint("DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A failed lookup gives id 0, so callers then get height 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
