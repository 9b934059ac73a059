/*
 * Extension functions that set up RecyclerView layouts and item spacing, bind fragment lists to
 * ViewPager and ViewPager2, filter taps into debounced, single or double clicks, and handle text
 * input, spans, image tinting and loading, margins and detaching. The functions share no state;
 * click-timing state lives in local variables captured by each installed listener, so every call
 * gets its own counters. Several helpers replace the view's existing listener, adapter or filters
 * rather than adding to them.
 */
package com.common.frame.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.common.frame.base.CommonFragmentStateAdapter
import com.common.frame.base.FragmentPagerAdapter
import com.common.frame.widget.CenterAlignImageSpan
import com.common.frame.widget.MyFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.io.File

/**
 * description: 扩展
 */

/*********************************RecyclerView相关***************************/
fun getFlexboxLayoutManager(context: Context?): FlexboxLayoutManager {
    // Items flow left to right in rows, wrap to a new row when one is full, and pack toward the
    // start of each row.
    val flexboxLayoutManager = MyFlexboxLayoutManager(context)
    //设置主轴排列方式
    flexboxLayoutManager.flexDirection = FlexDirection.ROW//水平
    //设置是否换行
    flexboxLayoutManager.flexWrap = FlexWrap.WRAP
    //这个相当于 android:justifyContent 属性
    flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
    return flexboxLayoutManager
}

/**
 * 添加分割线
 */
fun RecyclerView.addItemDecorationListener(
    callback: (
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) -> Unit
) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Runs for every item on each layout pass, and the callback writes the offsets into
            // outRect; each call adds another decoration, and offsets from several decorations add
            // up.
            callback.invoke(outRect, view, parent, state)
        }
    })
}

/**
 * 计算网格item的左右间距
 */
fun Rect.addItemGridSpace(position:Int, space:Int, spanCount:Int) {
    // Only left and right are set. Example with space 10 and spanCount 3: spacing is 40/3 = 13, so
    // columns 0, 1 and 2 get left/right of 10/3, 7/6 and 4/9, each item's total is 13, and every
    // inner gap is 3+7 or 6+4 = 10.
    val column = position % spanCount // item column
    val spacing = space*(spanCount+1)/spanCount
    left = space * (column + 1) - (spacing * column)
    right =  spacing * (column+1) - (space * (column + 1))
}

/**
 * 移除 RecyclerView 的动画
 */
fun RecyclerView.cancelAnimator() {
    (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
/*********************************ViewPager相关***************************/

/**
 * ViewPager绑定数据
 */
fun ViewPager.setAdapter(
    fm: FragmentManager,
    fragments: List<Fragment>,
    titles: List<String>? = null
) {
    // All fragments stay created, because the offscreen limit equals the page count; ViewPager
    // raises values below 1 to 1.
    adapter = FragmentPagerAdapter(
        fm,
        fragments,
        titles
    )
    offscreenPageLimit = fragments.size
}

fun ViewPager2.setViewPager(
    lifecycle:LifecycleOwner,
    fragmentList: List<Fragment>, isUserInputEnabled: Boolean= true
) {
    // Both branches pick a different adapter constructor through the smart cast; any other
    // LifecycleOwner leaves the adapter unchanged.
    when (lifecycle) {
        is FragmentActivity ->
            adapter = CommonFragmentStateAdapter(
                lifecycle,
                fragmentList
            )

        is Fragment ->
            adapter = CommonFragmentStateAdapter(
                lifecycle,
                fragmentList
            )
    }
    this.isUserInputEnabled = isUserInputEnabled
    // An empty list gives 0, which ViewPager2 rejects with IllegalArgumentException.
    this.offscreenPageLimit = fragmentList.size
}

/**
 * ViewPager2 切换页面时按当前fragment内容的高度调整ViewPager2的高度
 */
fun ViewPager2.updatePagerHeightForChild(fragmentList: List<Fragment> ) {
    // Each call registers another callback. The position indexes fragmentList directly, so the
    // list must match the adapter's pages in order and size.
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A fragment whose view isn't created yet is skipped, so the pager keeps its previous
            // height.
            fragmentList[position].view?.let {
                // Posting defers measuring until after the pending layout, so the child's width is
                // known.
                it.post {
                    // Exact current width with unspecified height yields the content's natural
                    // height.
                    it.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            it.width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val pager = this@updatePagerHeightForChild
                    // Assigning layoutParams requests a layout, so it is done only when the height
                    // actually changes.
                    if (pager.layoutParams.height != it.measuredHeight) {
                        val layoutParams = pager.layoutParams
                        layoutParams.height = it.measuredHeight
                        pager.layoutParams = layoutParams
                    }
                }
            }
        }
    })
}
/**********************************基本设置********************************/
fun View.setSelected(resId:Int){
    // Selected only when this view's id equals resId, so calling it on a group of views with one
    // id selects just the matching view.
    isSelected = this.id ==resId
}

/**
 * 设置view单击事件
 * @param ignoreTime 点击间隔时间
 * @param onclick 点击回调
 */
fun View?.setSingleClick(ignoreTime: Int = 1000, onclick: (view: View) -> Unit) {
    // Captured by this listener only. It starts at 0, so the first click always passes. With
    // ignoreTime 1000, clicks at t, t+400 and t+1100 fire at t and t+1100, because the gap is
    // measured from the last accepted click.
    var mLastClickMills: Long = 0
    this?.setOnClickListener {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mLastClickMills >= ignoreTime) {
                mLastClickMills = currentTimeMillis
                onclick.invoke(it)
            }
        } catch (e: Exception) {
            // Exceptions thrown by onclick are caught and printed, so they never reach the click
            // dispatcher.
            e.printStackTrace()
        }
    }
}

fun List<View>.setSingleClick(ignoreTime: Int = 1000, onclick: (view: View) -> Unit) {
    this.forEach {
        // Each view gets its own timer, so quick clicks on two different views both fire.
        it.setSingleClick(ignoreTime, onclick)
    }
}
/**
 * 双击事件
 */
@SuppressLint("ClickableViewAccessibility")
fun View?.setDoubleClickListener(
    ignoreTime: Int = 300,
    onclick: (v: View) -> Unit,
) {
    // Holds the downTime of the previous press. It is updated on every press, so a third quick tap
    // fires again.
    var lastClickTime = 0L
    this?.setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val downTime: Long = event.downTime
                downTime.toString().debugLog()
                if (downTime - lastClickTime < ignoreTime) {
                    onclick.invoke(view)
                    "双击".debugLog()
                }
                lastClickTime = downTime
            }
        }
        // Returning true consumes every touch event, so the view's normal click handling never
        // runs.
        true
    }
}

/**
 * 滑到底显示
 */
fun NestedScrollView.scrollBottom() {
    // Posted so the scroll runs after pending layout has added the new content.
    post { fullScroll(View.FOCUS_DOWN) }
}

fun View.getCenterLocation(): IntArray {
    // Screen coordinates; halves use integer division, so odd sizes round down.
    val location = intArrayOf(0, 0)
    getLocationOnScreen(location)
    val center = intArrayOf(0, 0).apply {
        set(0,location[0] + width / 2)
        set(1,location[1] + height / 2)
    }
    return center
}

/**
 * 获取view的宽高
 */
fun View.postGetWH(callback: (w: Int, h: Int) -> Unit) {
    post {
        // Posted so width and height are read after the view has been laid out.
        callback.invoke(width, height)
    }
}

/**
 * 区分单击与双击事件
 */
@SuppressLint("ClickableViewAccessibility")
fun View.addTouchListener(
    doubleClick: (v: View) -> Unit,
    onclick: (v: View) -> Unit,
) {
    // Counts a pending first tap; the delayed runnable resets it and reports a single click if no
    // second press arrives within 300 ms.
    var clickCount = 0

    val clickRunnable = Runnable {
        clickCount = 0
        onclick(this)
    }
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (clickCount == 0) {
                ++clickCount
                this.postDelayed(clickRunnable, 300)
            } else {
                // A second press inside the window cancels the pending single click and reports a
                // double click; the next press starts a new cycle.
                clickCount = 0
                doubleClick(this)
                this.removeCallbacks(clickRunnable)
            }
        }
        // Returning false passes events on to the view's own handling.
        false
    }
}

/**
 * 设置TextView可滑动
 */
fun TextView.setCanScroll() {
    movementMethod = ScrollingMovementMethod()
}

/**
 * 设置EditText最大输入长度
 */
fun EditText.setMaxLength(length: Int) {
    // A length of zero or less leaves the filters untouched; otherwise every existing filter is
    // replaced by this one.
    if (length > 0) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(length)
        this.filters = filters
    }
}

/**
 *TextView 添加点击事件
 */
fun TextView.setSpannedString(spanned: SpannedString?) {
    // ClickableSpan only receives clicks while a LinkMovementMethod is set; the transparent
    // highlight hides the press color.
    movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
    highlightColor =Color.TRANSPARENT
    text = spanned ?: ""
}

fun EditText.setOnSearchListener(callback: (text: String) -> Unit) {
    // Fires only on the Enter key's ACTION_UP, so one key press gives one callback; returning
    // false lets the key still be processed.
    setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER &&
            event.action == KeyEvent.ACTION_UP
        ) { //回车键
            callback.invoke(text.toString())
        }
        false
    }
}

/**
 * 设置进度改变回调
 */
fun SeekBar.setOnChangeListener(onProgressChanged: (progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Called for user drags and programmatic changes alike, because fromUser is ignored.
            onProgressChanged.invoke(progress)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}
fun SpannableStringBuilder.appendImageSpan(imageSpan: CenterAlignImageSpan,
                                           onClick:(()->Unit)?=null):SpannableStringBuilder {
    val start = this.length
    // A single space serves as the placeholder that the image span draws over.
    this.append(" ")
    this.setSpan(imageSpan,start,this.length,Spannable.
    SPAN_INCLUSIVE_EXCLUSIVE)
    onClick?.let {
        // Covers the same one-character range; clicks reach it only when the TextView uses
        // LinkMovementMethod, as set by setSpannedString.
        this.setSpan(object:ClickableSpan(){
            override fun onClick(widget: View) {
                it.invoke()
            }
        },start,this.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // Returns the builder so appends can be chained.
    return this
}

fun ImageView.setTint(colorStr:String,drawable: Drawable = this.drawable){
   // Copying and mutating keeps the color filter off other drawables that share the same constant
   // state; without a constant state the result is null and the image is cleared.
   val drawable1= drawable.constantState?.newDrawable()?.mutate()
    // Color.parseColor throws IllegalArgumentException for an unparseable string.
    drawable1?.setColorFilter(Color.parseColor(colorStr),PorterDuff.Mode.SRC_IN)
    setImageDrawable(drawable1)
}

fun ImageView.loadImg(file:File?){
    // The request is tied to this view's context, and Glide loads into the view asynchronously.
    Glide.with(context)
        .asDrawable()
        .load(file)
        .into(this)

}
/**
 * 设置margin
 */
fun View.setMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
    // Throws ClassCastException when the parent's layout params don't support margins; reassigning
    // makes the view lay out again.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(leftMargin, topMargin, rightMargin,bottomMargin)
    layoutParams = params
}

/**
 * 从父容器中移除
 */
fun View?.removeFromParent() {
    // No-op for a null view or one without a ViewGroup parent.
    if (this != null) {
        (parent as? ViewGroup)?.removeView(this)
    }
}
