/*
 * Shows the saved translation history newest first, lets the user clear all of it, delete one
 * entry with a long press, and play an entry's translated text aloud. A tap on a row's speaker
 * icon reuses the row's stored speech language, or the last spoken item's language when both
 * translate into the same target language; otherwise it asks the view model for candidate
 * languages. Those replies arrive in handleEvent under "getToSpeech", which opens a chooser, or
 * "startSpeech", which uses the first locale. speechText, speechPosition and lastAnimationDrawable
 * carry the pending row from the click to that reply, so they are set before the view model is
 * called.
 */
package com.gq.fyi.ui.record

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.launchIO
import com.common.frame.extension.launchMain
import com.common.frame.extension.postEvent
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.tryCatch
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.R
import com.gq.fyi.adapter.RecordAdapter
import com.gq.fyi.bean.LanguageBean
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.constant.lastSpeechItem
import com.gq.fyi.databinding.ActivityRecordBinding
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.recognizer.SpeechSynthesizerHelper
import com.gq.fyi.widget.SpeechLanguageDialog
import com.hjq.toast.Toaster

/**
 * 翻译记录
 */
class RecordActivity : BaseActivity<RecordViewModel, ActivityRecordBinding>() {

    lateinit var adapter: RecordAdapter

    /**
     * Speaker animation of the row being played, or last played; playback and resets target it.
     */
    private var lastAnimationDrawable: AnimationDrawable? = null

    private var speechText = ""

    /**
     * Adapter index of the row being spoken, -1 until the first click sets it.
     */
    private var speechPosition: Int = -1

    private val speechSynthesizerHelper by lazy { SpeechSynthesizerHelper() }

    override fun getPageName(): String = "历史记录"

    override fun layoutId(): Int = R.layout.activity_record

    override fun initData() {

    }

    override fun initView() {
        adapter = RecordAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(this, binding.recyclerView)
        viewModel.loadRecordList()

        rightButton.text = "清空"
        rightButton.setSingleClick {
            CommonTipsDialog()
                .setContent("确认要清空翻译记录？")
                .setRightCallback {
                    viewModel.clearRecordList()
                }
                .show(this)
        }
    }

    override fun initListener() {
        adapter.setOnItemLongClickListener { _, _, position ->
            if (position == adapter.position) {
                speechSynthesizerHelper.stopSpeak()
            }
            // Storage is deleted first because getItem(position) needs the row still in the
            // adapter.
            RecordManager.delete(adapter.getItem(position))
            adapter.removeAt(position)
            // Returning true consumes the long press.
            true
        }
        adapter.setOnChildClickListener(object : RecordAdapter.OnChildClickListener {
            override fun onChildClick(v: View, position: Int, item: TranslateBean) {
                // Taps on a view whose background is not an AnimationDrawable are ignored.
                val animationDrawable = (v as ImageView).background as? AnimationDrawable ?: return
                speechText = item.toText
                // A tap while this icon is animating acts as stop: reset to frame 0 and halt
                // speech, leaving the remembered row unchanged.
                if (animationDrawable.isRunning) {
                    animationDrawable.stop()
                    animationDrawable.selectDrawable(0)
                    this@RecordActivity.speechSynthesizerHelper.stopSpeak()
                    return
                }
                // Resets the previously playing icon before this row becomes the current one.
                stopLastSpeechAnimation()

                speechPosition = position
                adapter.position = position
                lastAnimationDrawable = animationDrawable

                // Language is chosen in order: the row's saved speech language, then
                // lastSpeechItem's language if its toLanguage equals this row's, else a view model
                // query with false.
                if (item.speechLanguage.isNotBlank()) {
                    startSpeech(animationDrawable, item.speechLanguage)
                } else if (lastSpeechItem.speechLanguage.isNotBlank() && lastSpeechItem.toLanguage == item.toLanguage) {
                    startSpeech(animationDrawable, lastSpeechItem.speechLanguage)
                } else {
                    viewModel.getToSpeech(item.toLanguage, false)
                }
            }

            // A double tap skips any saved speech language and always queries the view model,
            // passing true.
            override fun onDoubleClick(v: View, position: Int, item: TranslateBean) {
                stopLastSpeechAnimation()

                speechText = item.toText
                speechPosition = position
                adapter.position = position
                lastAnimationDrawable = (v as ImageView).background as? AnimationDrawable

                viewModel.getToSpeech(item.toLanguage, true)
            }
        })
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "loadRecordList" -> {
                val list = result as MutableList<TranslateBean>
                // Sorts newest first by timestamp; zero or one entry has nothing to order.
                if (list.size > 1) {
                    list.sortByDescending { it.timestamp }
                }
                adapter.setList(list)
            }
            "getToSpeech" -> {
                val list = result as List<LanguageBean>
                // No speech language for the target: the row at adapter.position loses its
                // speaker, an "updateRecord" event carries the change, and a toast explains.
                if (list.isEmpty()) {
                    tryCatch {
                        val item = adapter.getItem(adapter.position)
                        item.showSpeech = false
                        adapter.notifyItemChanged(adapter.position)
                        MessageEvent("updateRecord", item).postEvent()
                    }
                    Toaster.showShort("暂不支持该语种")
                } else {
                    showSpeechLanguageDialog(list)
                }
            }
            "startSpeech" -> {
                val list = result as List<LanguageBean>
                if (list.isEmpty()) {
                    tryCatch {
                        val item = adapter.getItem(speechPosition)
                        item.showSpeech = false
                        adapter.notifyItemChanged(speechPosition)
                        // This path persists through TranslateManager directly and indexes by
                        // speechPosition rather than adapter.position.
                        TranslateManager.update(item)
                    }
                    Toaster.showShort("暂不支持该语种")
                } else {
                    // Plays with the first returned locale on the animation remembered at click
                    // time.
                    lastAnimationDrawable?.let { startSpeech(it, list[0].locale) }
                }
            }
        }
    }

    override fun onPause() {
        speechSynthesizerHelper.stopSpeak()
        super.onPause()
    }

    private fun showSpeechLanguageDialog(list: List<LanguageBean>) {
        SpeechLanguageDialog(list).apply {
            // The chosen locale starts playback on the animation saved at click time.
            listener = { item ->
                lastAnimationDrawable?.let { startSpeech(it, item.locale) }
            }

        }.show(this)
    }

    private fun startSpeech(animationDrawable: AnimationDrawable, speechLanguage: String) {
        tryCatch {
            // Stores the language on the row and makes it lastSpeechItem, so later taps on it, or
            // on rows with the same target language, skip the query.
            adapter.data[speechPosition].speechLanguage = speechLanguage
            TranslateManager.update(adapter.data[speechPosition])
            lastSpeechItem = adapter.data[speechPosition]
        }

        // The animation starts on the main thread; engine init and speech run in an IO coroutine,
        // and the completion callback returns to the main thread to stop it and show frame 0.
        animationDrawable.start()
        lifecycleScope.launchIO {
            speechSynthesizerHelper.init(speechLanguage)
            speechSynthesizerHelper.speak(speechText) {
                onSynthesisCompleted {
                    lifecycleScope.launchMain {
                        animationDrawable.stop()
                        animationDrawable.selectDrawable(0)
                    }
                }
            }
        }
    }

    /**
     * Only resets the icon; the speech engine keeps running.
     */
    private fun stopLastSpeechAnimation() {
        lastAnimationDrawable?.let {
            it.stop()
            it.selectDrawable(0)
        }
    }

}
