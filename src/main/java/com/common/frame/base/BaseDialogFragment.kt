/*
 * Base for dialog fragments over data-bound layouts. onCreateView inflates the subclass layout
 * into binding. onViewCreated applies cancelability and calls initView and then initListener.
 * onStart sizes, places and animates the window from the overridable getters. A callback set with
 * setDismissDialog runs after each dismissal. show(activity) adds the fragment through the
 * activity's fragment manager, tagged with the class's simple name by default.
 */
package com.common.frame.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.common.frame.R

/**
 * DialogFragment over a data-bound layout. Subclass constructors put their arguments into
 * dialogArgument, which is the fragment's arguments.
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: VB

    val dialogArgument: Bundle = Bundle()

    val bottomAnimation: Int = R.style.BottomAnimation

    private var dismissBlock: (() -> Unit)? = null

    /**
     * Set in the initializer, so the bundle is in place before the fragment is added. Whatever
     * subclasses put into dialogArgument then travels with the fragment as its arguments.
     */
    init {
        arguments = dialogArgument
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initListener() {}

    open fun cancelable(): Boolean = true

    /**
     * Left and right margin of the dialog, px each side.
     */
    open fun getMargin(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Window animation style, 0 = none.
     */
    open fun getAnimation(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is created for this
        // fragment.
        setStyle(STYLE_NO_TITLE, R.style.BaseCustomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isCancelable governs the back press and setCanceledOnTouchOutside governs taps outside;
        // both follow the same cancelable().
        isCancelable = cancelable()
        dialog?.setCanceledOnTouchOutside(cancelable())
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is the screen width less both margins. With a 1080px screen and getMargin() of
            // 40, the window is 1000px wide.
            setLayout(resources.displayMetrics.widthPixels - 2 * getMargin(), getHeight())
            setGravity(getGravity())
            // Only a non-zero style id is applied, so 0 leaves the animation that the dialog style
            // gives.
            if (getAnimation() != 0) {
                setWindowAnimations(getAnimation())
            }
        }
    }

    fun setDismissDialog(block: () -> Unit) {
        dismissBlock = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after DialogFragment's own dismiss handling, once for each dismissal.
        dismissBlock?.invoke()
    }

    fun show(activity: FragmentActivity, tag: String = javaClass.simpleName) {
        show(activity.supportFragmentManager, tag)
    }
}
