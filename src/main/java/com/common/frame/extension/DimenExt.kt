package com.common.frame.extension

import com.common.frame.utils.Utils

/**
 * Read on each call. For example, at density 3.0, 16 dp is 48 px.
 */
private val density: Float get() = Utils.app.resources.displayMetrics.density

/**
 * dp → px
 */
fun Int.dpToPx(): Float = this * density

/**
 * dp → px, rounded
 */
fun Float.dpToPx(): Int = (this * density + 0.5f).toInt()

/**
 * px → dp
 */
fun Int.pxToDp(): Float = this / density
