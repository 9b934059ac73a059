/*
 * Draws 27 labels, A to Z and then #, in equal vertical cells and maps touches to them. A touch's
 * cell is y divided by height times 27, clamped to 0..26. A down event, or a move into a new cell,
 * selects that letter and reports it with touching true. Up or cancel reports the current cell
 * with false. setSelectLetter lets the owning list move the highlight without firing the callback.
 */
package com.gq.fyi.widget.sidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.gq.fyi.R

/**
 * The letter column of [SideBarLayout]: draws A–Z and #, reports the letter under the finger and
 * draws the selected letter in the sidebarSelect* colour and size.
 */
class SideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val selectColor: Int
    private val unSelectColor: Int
    private val selectSize: Float
    private val unSelectSize: Float
    /**
     * -1 means no highlight; setSelectLetter with a letter outside the list also yields -1 through
     * indexOf.
     */
    private var selected = -1

    /** Called with the touched letter; [touching] is false once the finger leaves the column. */
    var onLetter: ((letter: String, touching: Boolean) -> Unit)? = null

    init {
        val sp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, resources.displayMetrics) }
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SideBarView)
        selectColor = ta.getColor(R.styleable.SideBarView_sidebarSelectTextColor, context.getColor(R.color.color_theme))
        unSelectColor = ta.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, Color.GRAY)
        selectSize = ta.getDimension(R.styleable.SideBarView_sidebarSelectTextSize, sp(13f))
        unSelectSize = ta.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, sp(11f))
        ta.recycle()
    }

    fun setSelectLetter(letter: String) {
        val index = letters.indexOf(letter)
        if (index != selected) {
            selected = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a height of 540 px gives 20 px per cell.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == selected) selectColor else unSelectColor
            paint.textSize = if (i == selected) selectSize else unSelectSize
            // ascent is negative, so (cell - ascent - descent) / 2 places the baseline that
            // centres the glyph in its cell.
            canvas.drawText(letter, width / 2f, cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // For example, y = 110 on 540 px gives 110 / 540 * 27 = 5.5, truncated to 5, which is F; a
        // finger above or below the view clamps to A or #.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            // Moves within the same cell fire nothing, so the listener is not called again for
            // every pixel.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (index != selected || event.action == MotionEvent.ACTION_DOWN) {
                setSelectLetter(letters[index])
                onLetter?.invoke(letters[index], true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onLetter?.invoke(letters[index], false)
        }
        // Always consumed, so the view keeps getting the move and up events of the gesture.
        return true
    }
}
