package com.common.frame.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.common.frame.utils.Utils
import java.io.InputStream

fun Int.getColor(): Int {
    return Utils.app.resources.getColor(this)
}

fun Int.getDrawable(): Drawable {
    return Utils.app.resources.getDrawable(this)
}

fun Int.getDimen(): Float {
    return Utils.app.resources.getDimension(this)
}

fun Int.getDimensionPixelSize(): Int {
    return Utils.app.resources.getDimensionPixelSize(this)
}

fun Int.getString(): String {
    return Utils.app.resources.getString(this)
}

fun Int.getString(vararg formatArgs: Any): String {
    return Utils.app.resources.getString(this, *formatArgs)
}

fun Int.getRawPath(): String {
    // Builds an android.resource URI from the raw resource id, for APIs that take a URI instead of
    // an id.
    return "android.resource://${Utils.app.packageName}/$this"
}

fun Int.openRawResource(): InputStream {
    return Utils.app.resources.openRawResource(this)
}


/**
 * 创建圆角带边框背景
 * @param radius Int
 * @param color Int
 * @param strokeColor Int?
 * @param strokeWidth Float
 * @return GradientDrawable
 */
fun createGradientDrawable(radius: Int, color: Int, strokeColor: Int? = null, strokeWidth: Float = 1f): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    // The radius is given in dp and converted to pixels, so 8 keeps the same physical size on
    // every screen density.
    gradientDrawable.cornerRadius = radius.dpToPx()
    // The color is a resource id resolved through getColor(), not an ARGB value. Passing a literal
    // color such as 0xFFFF0000 here would be looked up as an id.
    gradientDrawable.setColor(color.getColor())
    // The stroke is added only when a stroke color is given. strokeWidth is in dp and defaults to
    // 1.
    strokeColor?.let { gradientDrawable.setStroke(strokeWidth.dpToPx(), it.getColor())}
    return gradientDrawable
}

/**
 * 创建圆角带边框背景
 * @param radius Int
 * @param colorStr String
 * @param strokeColorStr String?
 * @param strokeWidth Float
 * @return GradientDrawable
 */
fun createGradientDrawable(radius: Int, colorStr: String, strokeColorStr: String? = null, strokeWidth: Float = 1f): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.cornerRadius = radius.dpToPx()
    // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on any
    // other text.
    gradientDrawable.setColor(Color.parseColor(colorStr))
    strokeColorStr?.let {  gradientDrawable.setStroke(strokeWidth.dpToPx(), Color.parseColor(it))}
    return gradientDrawable
}

/**
 * 圆角图片背景
 * @param topLeftRadius Int
 * @param topRightRadius Int
 * @param bottomLeftRadius Int
 * @param bottomRightRadius Int
 * @param colorStr String
 * @param strokeColorStr String?
 * @param strokeWidth Float
 * @return GradientDrawable
 */
fun createGradientDrawable(topLeftRadius: Int,topRightRadius: Int,bottomLeftRadius: Int,bottomRightRadius: Int,colorStr: String,strokeColorStr: String? = null, strokeWidth: Float = 1f): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.setColor(Color.parseColor(colorStr))
    strokeColorStr?.let { gradientDrawable.setStroke(strokeWidth.dpToPx(), Color.parseColor(it)) }
    // The radii array holds one x,y pair per corner, in the order top-left, top-right,
    // bottom-right, bottom-left. Bottom-right therefore comes before bottom-left, which is not the
    // order of the parameters.
    gradientDrawable.cornerRadii = floatArrayOf(topLeftRadius.dpToPx(),topLeftRadius.dpToPx(),topRightRadius.dpToPx(),topRightRadius.dpToPx(),bottomRightRadius.dpToPx(),bottomRightRadius.dpToPx(),bottomLeftRadius.dpToPx(),bottomLeftRadius.dpToPx())
    return gradientDrawable
}

/**
 * 创建圆形背景
 * @param color Int
 * @param strokeColor Int?
 * @param strokeWidth Float
 * @return GradientDrawable
 */
fun createOvalGradientDrawable(color: Int, strokeColor:Int?=null,strokeWidth: Float = 1f): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    // OVAL fills the view's bounds, so the shape is a circle only on a square view.
    gradientDrawable.shape = GradientDrawable.OVAL
    gradientDrawable.setColor(color.getColor())
    strokeColor?.let { gradientDrawable.setStroke(strokeWidth.dpToPx(), it.getColor()) }
    return gradientDrawable
}

/**
 * 创建圆形背景
 * @param colorStr String
 * @param strokeColorStr String?
 * @param strokeWidth Float
 * @return GradientDrawable
 */
fun createOvalGradientDrawable(colorStr: String, strokeColorStr:String?=null, strokeWidth: Float = 1f): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.OVAL
    gradientDrawable.setColor(Color.parseColor(colorStr))
    strokeColorStr?.let { gradientDrawable.setStroke(strokeWidth.dpToPx(), Color.parseColor(it)) }
    return gradientDrawable
}
