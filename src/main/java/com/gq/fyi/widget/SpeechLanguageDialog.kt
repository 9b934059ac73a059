/*
 * Shows a bottom-anchored dialog listing LanguageBean entries in one list, with entries passed in
 * as a parcelable ArrayList under "data". A tap hands the entry to listener and then dismisses.
 */
package com.gq.fyi.widget

import android.view.Gravity
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.SimpleAdapter
import com.common.frame.utils.ScreenUtil
import com.gq.fyi.R
import com.gq.fyi.bean.LanguageBean
import com.gq.fyi.databinding.DialogSpeechLanguageBinding
import com.gq.fyi.databinding.ItemSpeechLanguageBinding

class SpeechLanguageDialog : BaseDialogFragment<DialogSpeechLanguageBinding> {

    private val data: ArrayList<LanguageBean>? by lazy {
        arguments?.get("data") as? ArrayList<LanguageBean>
    }

    lateinit var adapter: SimpleAdapter<LanguageBean, ItemSpeechLanguageBinding>
    var listener: ((LanguageBean) -> Unit)? = null

    constructor() : super()

    /**
     * The list is copied into an ArrayList because putParcelableArrayList takes one; the empty
     * constructor lets the framework re-create the fragment.
     */
    constructor(data: List<LanguageBean>) : this() {
        dialogArgument.putParcelableArrayList("data", ArrayList(data))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_speech_language
    }

    override fun getAnimation(): Int {
        return bottomAnimation
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        // The height is 40% of the screen height, truncated; a 2000-pixel-tall screen gives 800.
        return (0.4 * ScreenUtil.getScreenHeight()).toInt()
    }

    override fun initView() {
        adapter = SimpleAdapter(2, R.layout.item_speech_language, data)
        binding.languageList.adapter = adapter
    }

    override fun initListener() {
        // If listener is null, the tap only dismisses the dialog.
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            listener?.invoke(item)

            dismissAllowingStateLoss()
        }

    }

}
