package util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    fun showSoftInput(view: View) {
        // Focus comes first, because the input method opens only for the focused view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
