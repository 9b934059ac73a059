package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounded-rectangle outline of the view's size; with clipToOutline it rounds the view's corners.
 */
class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    /**
     * Reads the view's size on each call, so the outline follows the view's resizing.
     */
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
