/*
 * Screen size and dp conversions read from a context's display metrics. The overloads without a
 * context use Utils.app.
 */
package com.common.frame.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

object ScreenUtil {

    private fun metrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    fun getScreenWidth(context: Context): Int = metrics(context).widthPixels

    fun getScreenHeight(context: Context): Int = metrics(context).heightPixels

    fun getScreenHeight(): Int = getScreenHeight(Utils.app)

    /**
     * Rounds to the nearest pixel for positive values: 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28px.
     */
    fun dip2px(context: Context, dpValue: Float): Int = (dpValue * metrics(context).density + 0.5f).toInt()

    fun dip2pxFloat(context: Context, dpValue: Int): Float = dpValue * metrics(context).density

    /**
     * 屏幕宽度(dp)
     */
    fun getWidthDp(): Float = getScreenWidthDp(Utils.app)

    /**
     * A screen 1080px wide at density 3.0 gives 360dp.
     */
    fun getScreenWidthDp(context: Context): Float = metrics(context).let { it.widthPixels / it.density }

    fun getScreenWidthInPx(activity: Activity): Int = getScreenWidth(activity)

    fun getScreenHeightInPx(activity: Activity): Int = getScreenHeight(activity)

    /**
     * 状态栏高度(px)
     */
    fun getStatusHeight(activity: Activity): Int = StatusBarUtil.getStatusBarHeight(activity)
}
