/*
 * Data Binding adapters and plain helpers that apply layout attributes to views: text sizing,
 * fonts, line decoration, input filters, shaped and state backgrounds, margins, sizes, status bar
 * insets, visibility and click wiring. Image attributes go through Glide, either straight into an
 * ImageView or, for measuring and sizing, first as a Bitmap in a custom target. The size-fitting
 * helpers resize the ImageView from the bitmap, report the result through a listener and then call
 * loadPreviewImage to show the picture. The only shared state is the weak map of each TextView's
 * size before adjustTextSize first shrinks it.
 */
package com.common.frame.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.common.frame.R
import com.common.frame.extension.dpToPx
import com.common.frame.extension.getColor
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.createGradientDrawable as createGradientDrawableRes
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.StatusBarUtil
import com.common.frame.utils.Utils
import com.common.frame.widget.ChineseFilter
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException

/** The size each view had before adjustTextSize first shrank it. */
private val originalTextSizes = WeakHashMap<TextView, Float>()

/**
 * 调整textview文字大小
 * @param text 数据源
 * @param maxTextWidth 最大文字宽度
 */
@BindingAdapter(value = ["adjustTextSize", "maxTextWidth"], requireAll = false)
fun TextView.adjustTextSize(text: String?, maxTextWidth: Int? = null) {
    // The text is set at once, but fitting waits for post so the view has been laid out and width
    // holds a measured value.
    this.text = text
    post {
        // With no maxTextWidth attribute the view's own width is the limit.
        val maxWidth = maxTextWidth ?: width

        // Trial sizes go on a copy of the paint, so the view's paint only changes through
        // setTextSize once a size is found.
        val paint = TextPaint(this.paint)

        //执行压缩动作，使 textview 文本宽度不超过可用宽度
        val availableWidth = maxWidth - paddingLeft - paddingRight
        // Every bind starts from the size the view had before its first shrink, so a recycled
        // view given a shorter text grows back.
        var trySize = originalTextSizes.getOrPut(this) { paint.textSize }
        // The stored size is the starting size, so a shrunk view is measured again from its first
        // size.
        paint.textSize = trySize
        // A view not yet laid out has zero width, so it is left at its current size.
        if (availableWidth > 0) {
            // Null or empty text applies no size at all, so the view keeps whatever size the last
            // bind gave it.
            if (!text.isNullOrEmpty()) {
                //字符串宽度大于可用宽度时,逐像素减小字号
                while (paint.measureText(text) > availableWidth) {
                    // Steps one pixel at a time, for example text measuring 230 px at 40 px with
                    // 200 px available goes 39, 38 and so on down to 34 px, where it first
                    // measures 200 px or less.
                    trySize--
                    paint.textSize = trySize
                }
                // The size is in pixels because trySize came from the paint, which works in
                // pixels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize)
            }
        }
    }
}


/**
 * 检查Context是否可用（Activity未销毁）
 */
fun checkContext(mContext: Context?): Boolean {
    // Only an Activity can be reported unusable here; any other non-null context, such as the
    // application, counts as usable.
    return when (mContext) {
        null -> false
        is Activity -> !mContext.isDestroyed
        else -> {
            true
        }
    }
}

/**
 * View设置渐变背景色
 * @param gradientRadius 圆角弧度
 * @param startColor 开始背景色
 * @param endColor 结束背景色
 */
@BindingAdapter("gradientRadius", "gradientStartColor", "gradientEndColor")
fun View.createGradientBg(
    gradientRadius: Int,
    startColor: String,
    endColor: String
) {
    // All three attributes are required, and Color.parseColor throws IllegalArgumentException on a
    // string it cannot parse.
    val gd = GradientDrawable()
    // The radius is given in dp and converted to pixels.
    gd.cornerRadius = gradientRadius.dpToPx()
    gd.gradientType = GradientDrawable.LINEAR_GRADIENT
    gd.colors =
        intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
    gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    this.setBackgroundDrawable(gd)
}

/**
 * 动态设置Shape
 * @param radius 圆角
 * @param colorStr 背景色
 * @param strokeColorStr 边框颜色,默认为null
 * @param strokeWidth 边框宽度,默认1f
 */
@BindingAdapter(
    value = ["radius", "colorStr", "strokeColorStr", "strokeWidth"],
    requireAll = false
)
fun View.createGradientDrawable(
    radius: Int,
    colorStr: String,
    strokeColorStr: String? = null,
    strokeWidth: Float = 1f
) {
    // The call goes through the import alias, since the same name here would resolve back to this
    // adapter, whose parameters match.
    setBackgroundDrawable(
        createGradientDrawableRes(
            radius, colorStr, strokeColorStr, strokeWidth
        )
    )
}

/**
 * With requireAll false, Data Binding passes the Java default (0, null, 0f) for an attribute left
 * out of the layout, not the Kotlin defaults written in the signature.
 */
@BindingAdapter(
    value = [
        "topLeftRadius",
        "topRightRadius",
        "bottomLeftRadius",
        "bottomRightRadius",
        "colorStr",
        "strokeColorStr",
        "strokeWidth"
    ], requireAll = false
)
fun View.createGradientDrawable(
    topLeftRadius: Int,
    topRightRadius: Int,
    bottomLeftRadius: Int,
    bottomRightRadius: Int,
    colorStr: String,
    strokeColorStr: String? = null,
    strokeWidth: Float = 1f
) {
    setBackgroundDrawable(
        createGradientDrawableRes(
            topLeftRadius,
            topRightRadius,
            bottomLeftRadius,
            bottomRightRadius,
            colorStr,
            strokeColorStr, strokeWidth
        )
    )
}

/**
 * 设置view选中和未选中bg
 * @param bgSelectColor 选中背景色
 * @param bgUnSelectColor 未选中背景色
 * @param bgRadius 圆角
 */
@BindingAdapter(value = ["bgSelectColor", "bgUnSelectColor", "bgRadius"], requireAll = false)
fun View.createViewBg(
    bgSelectColor: String,
    bgUnSelectColor: String,
    bgRadius: Int
) {
    // Both drawables share the same dp radius and differ only in fill color.
    val bg = StateListDrawable()
    val selectDrawable = GradientDrawable()
    selectDrawable.cornerRadius = bgRadius.dpToPx()
    selectDrawable.setColor(Color.parseColor(bgSelectColor))

    val unSelectDrawable = GradientDrawable()
    unSelectDrawable.cornerRadius = bgRadius.dpToPx()
    unSelectDrawable.setColor(Color.parseColor(bgUnSelectColor))

    // StateListDrawable uses the first entry whose states match, so the selected entry must be
    // added before the empty state set, which matches every state.
    bg.addState(intArrayOf(android.R.attr.state_selected), selectDrawable)
    bg.addState(intArrayOf(), unSelectDrawable)
    this.setBackgroundDrawable(bg)
}

/**
 * view的id与resId相同时设为选中状态
 * @param resId 选中项的id
 */
@BindingAdapter("isSelect")
fun definitionSelect(view: View, resId: Int) {
    // Shares the isSelect attribute with the Boolean adapter below, and Data Binding picks one by
    // the type of the bound expression: an Int selects the view only when it is the view with that
    // id.
    view.isSelected = view.id == resId
}

/**
 * 将url同步加载为bitmap，会阻塞当前线程直到加载完成
 *
 * @param url:  图片url
 * @param width: 你要获取的bitmap的width
 * @param height: 你要获取的bitmap的height
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun getBitmap(context: Context, url: String, width: Int, height: Int): Bitmap {
    // Glide's submit future blocks on get, so this must be called off the main thread, where Glide
    // refuses to wait.
    val submit = Glide.with(context)
        .asBitmap()
        .load(url)
        .submit(width, height)
    return submit.get()
}

fun getImageWidthHeight(
    imageView: ImageView, url: String?, maxWidth: Int,
    listener: (width: Float, height: Float) -> Unit
) {
    Glide.with(imageView.context)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap>() {
            // Fits the view to the screen height and scales the width to the bitmap's ratio in
            // integer math, for example screen height 2000 and a 1000×500 bitmap give width 4000.
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                val params = imageView.layoutParams
                val screenHeight = ScreenUtil.getScreenHeight(imageView.context)
                var height = screenHeight
                //图片宽度按照比例转换
                var width = bitmap.width * screenHeight / bitmap.height
                //最大宽度限制
                if (width > maxWidth) {
                    // 使用屏幕高度计算宽度时,宽度超过最大宽度限制;需要重新计算高度
                    width = maxWidth
                    // Past the limit, the width is clamped and the height follows the ratio, for
                    // example maxWidth 1080 gives 1080 × 500 / 1000 = 540.
                    height = width * bitmap.height / bitmap.width
                }
                params.width = width
                params.height = height
                imageView.layoutParams = params
                // The listener gets the final view size in pixels before the image itself is
                // loaded into the view.
                listener.invoke(params.width.toFloat(), params.height.toFloat())
                loadPreviewImage(imageView, url)
            }
        })
}

fun getImageWidthHeight(
    context: Context, url: String?,
    listener: (bitmap: Bitmap) -> Unit
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                // Hands the decoded bitmap to the caller with no resizing of any view.
                listener.invoke(bitmap)
            }
        })
}

@BindingAdapter("hintSize")
fun hintSize(
    editText: EditText?,
    size: Int
) {
    // A null EditText or hint leaves the hint as it is.
    val s = editText?.hint?.toString() ?: return
    // The whole hint is wrapped in one span, so the size covers every character.
    val hint = SpannableString(s)
    //字体大小
    val absoluteSizeSpan = AbsoluteSizeSpan(size, true)
    // The true flag makes the size dp rather than pixels.
    hint.setSpan(absoluteSizeSpan, 0, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The spannable is copied into an immutable SpannedString before it becomes the hint.
    editText?.hint = SpannedString(hint)
}

/**设置view的显示和隐藏，隐藏时仍占位置*/
@BindingAdapter("invisible")
fun invisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.VISIBLE else View.INVISIBLE
}

fun View.isInvisibleOrGone(invisible: Boolean) {
    // Never makes the view visible; the flag only chooses between keeping its space and removing
    // it from layout.
    visibility = if (invisible) View.INVISIBLE else View.GONE
}

@BindingAdapter("isSelect")
fun isSelect(view: View, isSelect: Boolean) {
    // The Boolean form of isSelect, chosen when the bound expression is a Boolean.
    view.isSelected = isSelect
}

/**
 * @param url drawable url
 */
@SuppressLint("CheckResult")
@BindingAdapter("loadBgDrawable")
fun ViewGroup.loadBgDrawable(url: String?) {
    // Glide refuses to start a load for a destroyed Activity, so the load is skipped in that case.
    if (!checkContext(context))
        return
    Glide.with(context)
        .load(url)
        .into(object : CustomTarget<Drawable>() {

            override fun onResourceReady(resource: Drawable, t: Transition<in Drawable>?) {
                // The loaded drawable replaces the whole background of the ViewGroup.
                background = resource
            }

            // Nothing is done on clear, so the last loaded background stays on the view.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}

/**
 * 加载圆形图片
 */
@BindingAdapter(value = ["loadCircleImg", "placeholder"], requireAll = false)
fun ImageView.loadCircleImage(
    url: String?, placeholder: Int = R.color.transparent.getColor()
) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().transform(CircleCrop()))
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

/**
 * 加载圆形图片，占位图为Drawable
 */
@BindingAdapter(value = ["loadCircleImg", "placeholder"], requireAll = false)
fun ImageView.loadCircleImage(
    url: String?, placeholder: Drawable
) {
    // Uses the same attributes as the Int overload; Data Binding picks this one when placeholder
    // is bound to a Drawable.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().transform(CircleCrop()))
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

@BindingAdapter("loadCircleImg")
fun ImageView.loadCircleImg(url: String?) {
    // Used when only loadCircleImg is set, with no placeholder or error image.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().transform(CircleCrop()))
        .into(this)
}

/**
 * 加载普通图片
 * @param url 图片路径
 */
@BindingAdapter("loadImg", "placeholder")
fun ImageView.loadImage(
    url: String?, placeholder: Int = R.color.transparent.getColor()
) {
    // Both attributes are required here; a layout with loadImg alone binds to the single-argument
    // loadImg instead.
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

@BindingAdapter("noCacheImg", "signKey")
fun ImageView.loadImageNoCache(url: String?, signKey: String) {
    // The signature is part of Glide's cache key, so a new signKey forces a fresh load, while the
    // same key reuses the cached result for that url.
    Glide.with(context)
        .load(url)
        .signature(ObjectKey(signKey))
        .into(this)
}

/**
 * 加载普通图片，以当前图片作为占位图
 * @param url 图片路径
 */
@BindingAdapter("loadImg")
fun ImageView.loadImg(url: String?) {
    // The current drawable stays shown as placeholder, so the old picture remains while the new
    // one loads.
    Glide.with(context)
        .load(url)
        .placeholder(this.drawable)
        .into(this)
}

fun ImageView.loadImg(uri: Uri?) {
    // Plain load with Glide's defaults, for content or file Uris.
    Glide.with(context)
        .load(uri)
        .into(this)
}

fun ImageView.loadImg(resId: Int) {
    // Loads a resource id through Glide, unlike loadResImg, which sets it on the view at once.
    Glide.with(context)
        .load(resId)
        .into(this)
}

@BindingAdapter("previewImg")
fun loadPreviewImage(imageView: ImageView, pageImgPath: String?) {
    // Like loadImg, the current drawable is the placeholder so a resized view keeps its old
    // picture until the new one is ready.
    val options = RequestOptions().placeholder(imageView.drawable)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    Glide.with(imageView.context)
        .load(pageImgPath)
        .apply(options)
        .into(imageView)
}

@BindingAdapter("loadResImg")
fun ImageView.loadResImg(resId: Int) {
    // Synchronous and bypasses Glide, so no request is made.
    this.setImageResource(resId)
}

/**
 * 加载圆角图片
 * @param url 图片路径
 * @param radius 圆角弧度
 */
@BindingAdapter("loadRoundImg", "radius")
fun ImageView.loadRoundImg(url: String?, radius: Int) {
    // CenterCrop runs first so the corners are rounded on the cropped image; RoundedCorners takes
    // the radius in pixels.
    Glide.with(context)
        .load(url)
        .apply(
            RequestOptions()
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                            radius
                        )
                    )
                )
        )
        .into(this)
}


@BindingAdapter("marginBottom")
fun View.marginBottom(marginBottom: Int) {
    // The cast throws ClassCastException when the parent's layout params are not
    // MarginLayoutParams; the value is used as pixels with no dp conversion.
    val navLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    navLayoutParams.setMargins(
        navLayoutParams.leftMargin,
        navLayoutParams.topMargin,
        navLayoutParams.rightMargin,
        marginBottom
    )
    // Assigning the params back makes the view request a new layout so the margin takes effect.
    layoutParams = navLayoutParams
}


@BindingAdapter("marginRight")
fun View.marginRight(marginRight: Int) {
    // Same pattern as marginBottom, with only the right margin replaced.
    val navLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    navLayoutParams.setMargins(
        navLayoutParams.leftMargin,
        navLayoutParams.topMargin,
        marginRight,
        navLayoutParams.bottomMargin
    )
    layoutParams = navLayoutParams
}

@BindingAdapter("marginTop")
fun View.marginTop(marginTop: Int) {
    // Same pattern as marginBottom, with only the top margin replaced.
    val navLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    navLayoutParams.setMargins(
        navLayoutParams.leftMargin,
        marginTop,
        navLayoutParams.rightMargin,
        navLayoutParams.bottomMargin
    )
    layoutParams = navLayoutParams
}

@BindingAdapter("singleClick")
fun View.onSingleClick(onListener: View.OnClickListener) {
    // The click handling is delegated to setSingleClick, and the clicked view is passed on to the
    // bound listener.
    setSingleClick {
        onListener.onClick(it)
    }
}


fun preLoadImg(url: String?) {
    // Uses the application context, so the preload is not tied to any screen and only warms
    // Glide's cache.
    Glide.with(Utils.app)
        .load(url)
        .preload()
}

/**
 * 自动为加载网络图片的 ImageView Height/Width
 * @param url 图片路径
 */
fun setImageWidthHeight(
    imageView: ImageView, url: String?, maxWidth: Int,
    listener: (widthRadios: Float, heightRadios: Float) -> Unit
) {
    Glide.with(imageView.context)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap>() {
            // Same sizing as getImageWidthHeight, but the listener receives the bitmap-to-view
            // ratios instead of the view size.
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val params = imageView.layoutParams
                val screenHeight = ScreenUtil.getScreenHeight(imageView.context)
                var height = screenHeight
                var width = bitmap.width * screenHeight / bitmap.height
                //最大宽度限制
                if (width > maxWidth) {
                    width = maxWidth
                    height = width * bitmap.height / bitmap.width
                }
                params.width = width
                params.height = height
                imageView.layoutParams = params
                // For example a 1000×500 bitmap in a 1080×540 view gives about 0.926 for both;
                // unclamped, screen height 2000 and a 500×1000 bitmap give 0.5 and 0.5.
                listener.invoke(
                    bitmap.width.toFloat() / params.width,
                    bitmap.height.toFloat() / params.height
                )
                loadPreviewImage(imageView, url)
            }
        })
}

//优设标题黑
@BindingAdapter("setYouSheHeiText")
fun TextView.setYouSheHeiText(setYouSheHei: Boolean) {
    if (setYouSheHei) {
        val fontFace = "fonts/YouSheBiaoTiHei.ttf"
        // A new Typeface is built from assets on each bind, and a missing font file makes
        // createFromAsset throw; false leaves the typeface unchanged.
        val tf = Typeface.createFromAsset(context.assets, fontFace)
        typeface = tf
    }
}

@BindingAdapter("setAliSansBoldText")
fun TextView.setAliSansBoldText(setAliSansBold: Boolean) {
    if (setAliSansBold) {
        // Same pattern as setYouSheHeiText with a different font asset.
        val fontFace = "fonts/AlibabaSans-Bold.otf"
        val tf = Typeface.createFromAsset(context.assets, fontFace)
        typeface = tf
    }
}

@BindingAdapter("setStatusBarHeight")
fun View.setStatusBarHeight(setStatusBarHeight: Boolean) {
    if (setStatusBarHeight) {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        // The view's height becomes exactly the status bar height; false leaves it untouched.
        lp.height = StatusBarUtil.getStatusBarHeight(context)
        layoutParams = lp
    }
}

@BindingAdapter("setStatusBarMarginTop")
fun View.setStatusBarMarginTop(setStatusBarMarginTop: Boolean) {
    if (setStatusBarMarginTop) {
        var lp = layoutParams as ViewGroup.MarginLayoutParams
        // The status bar height is added to the existing top margin, so binding true twice adds it
        // twice.
        lp.setMargins(
            lp.leftMargin,
            lp.topMargin + StatusBarUtil.getStatusBarHeight(context),
            lp.rightMargin,
            lp.bottomMargin
        )
        layoutParams = lp
    }
}

@BindingAdapter("setStatusBarPaddingTop")
fun View.setStatusBarPaddingTop(setStatusBarPaddingTop: Boolean) {
    if (setStatusBarPaddingTop) {
        // Adds to the existing top padding, so each true bind grows it again.
        this.setPadding(
            this.paddingLeft,
            this.paddingTop + StatusBarUtil.getStatusBarHeight(context),
            this.paddingRight,
            this.paddingBottom
        )
    }
}

@BindingAdapter("setDinAlternateBold")
fun TextView.setDinATextView(isDinAlternateBold: Boolean) {
    if (isDinAlternateBold) {
        // Same pattern as the other font adapters with the DIN asset.
        val fontFace = "fonts/DIN_Alternate_Bold.ttf"
        val tf = Typeface.createFromAsset(context.assets, fontFace)
        typeface = tf
    }
}

@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
    // Hidden means GONE, so the view also gives up its space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("viewHeight")
fun viewHeight(view: View, height: Int) {
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    // The height is taken in dp and converted by ScreenUtil.dip2px; zero becomes 0.1 dp instead of
    // 0.
    lp.height =
        if (height == 0) ScreenUtil.dip2px(view.context, 0.1f) else ScreenUtil.dip2px(view.context, height.toFloat())
    view.layoutParams = lp
}

@BindingAdapter("viewWidth")
fun viewWidth(view: View, width: Int) {
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    // Same rule as viewHeight, applied to the width.
    lp.width =
        if (width == 0) ScreenUtil.dip2px(view.context, 0.1f) else ScreenUtil.dip2px(view.context, width.toFloat())
    view.layoutParams = lp
}

@BindingAdapter("isFakeBoldText")
fun TextView.setFakeBoldText(isFakeBoldText: Boolean) {
    // Changes the paint's fake bold flag in place rather than the typeface.
    paint.isFakeBoldText = isFakeBoldText
}


@BindingAdapter("lineType")
fun setLineType(textView: TextView, lineType: Int) {
    // Any value other than 1 or 2 leaves the paint flags unchanged.
    when (lineType) {
        1 -> {
            //添加下划线
            textView.paint.flags = textView.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv() or
                Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        2 -> {
            //添加删除线
            textView.paint.flags = textView.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv() or
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }
}

@BindingAdapter("setChineseFilter")
fun setChineseFilter(textView: TextView, isFilter: Boolean) {
    // Other filters are kept and, when isFilter is true, one ChineseFilter is appended after them,
    // so it runs on their output; one from an earlier bind is dropped first.
    val list = textView.filters.filterNot { it is ChineseFilter }.toMutableList()
    if (isFilter) {
        list.add(ChineseFilter())
    }
    textView.filters = list.toTypedArray()
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(htmlText: String?) {
    // Null becomes empty text, and the markup is parsed by the single-argument Html.fromHtml.
    this.text = Html.fromHtml(htmlText ?: "")
}
