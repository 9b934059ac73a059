/*
 * Runs the main translation screen. It keeps a list of translation rows fed by live speech
 * recognition, typed text and history, and it can play each row's translation through speech
 * synthesis. Tapping the voice button first passes the audio permission and the canTranslate quota
 * check, then starts the recorder, the wave animation, an inactivity countdown and recognition.
 * Each recognized phrase either rewrites the last open row or appends a new one, is stored through
 * TranslateManager and is sent to the view model for translation. View-model results come back
 * through handleEvent by action name, and record edits from elsewhere arrive through
 * onReceiveEvent. stopTranslate is the teardown that the timer, the paywall branch, playback, the
 * other feature buttons and onPause share.
 */
package com.gq.fyi.ui.main

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.base.BaseActivity
import com.common.frame.base.marginBottom
import com.common.frame.extension.debugLog
import com.common.frame.extension.launchIO
import com.common.frame.extension.launchMain
import com.common.frame.extension.navigateTo
import com.common.frame.extension.cancelAnimator
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.tryCatch
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.lifecycle.ActivityStateType
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.MyApp
import com.gq.fyi.R
import com.gq.fyi.adapter.TranslateAdapter
import com.gq.fyi.bean.LanguageBean
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.bean.TranslationsBean
import com.gq.fyi.constant.Constant
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.canShowAd
import com.gq.fyi.constant.freeTimes
import com.gq.fyi.constant.fromLanguageCode
import com.gq.fyi.constant.fromLanguageText
import com.gq.fyi.constant.isFirstGrantedAudioPermission
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.lastSpeechItem
import com.gq.fyi.constant.toLanguageCode
import com.gq.fyi.constant.toLanguageText
import com.gq.fyi.constant.translateCount
import com.gq.fyi.constant.wordFreeTimes
import com.gq.fyi.databinding.ActivityMainBinding
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.http.NetManager
import com.gq.fyi.manager.PermissionManager
import com.gq.fyi.manager.RouteManager
import com.gq.fyi.recognizer.SpeechRecognizerHelper
import com.gq.fyi.recognizer.SpeechSynthesizerHelper
import com.gq.fyi.ui.camera.CameraActivity
import com.gq.fyi.ui.mine.MineActivity
import com.gq.fyi.ui.record.RecordActivity
import com.gq.fyi.ui.splash.SplashAdActivity
import com.gq.fyi.widget.BubblePopup
import com.gq.fyi.widget.SelectLanguageDialog
import com.gq.fyi.widget.SpeechLanguageDialog
import com.gq.fyi.widget.WordTranslateDialog
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareAPI
import jaygoo.widget.wlv.WaveLineView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import recorder.AudioRecorder
import recorder.RecordStatusListener
import java.io.File

@BindEventListener
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Nothing is loaded here; the record list and language data are requested in initView.
     */
    override fun initData() {
    }

    /**
     * Each play tap sets this to whether live recognition was running. startSpeech then stops
     * recognition while speaking, and when synthesis completes it clicks the voice button again to
     * resume.
     */
    var isTranslate = false
    /**
     * Working copy of the persisted fromLanguageCode. Every change to it here (language dialog,
     * swap) also writes the persisted value, so the two stay equal.
     */
    var fromLanguage = fromLanguageCode//发出的语音
    var toLanguage = toLanguageCode//收到的语音
    private var bubblePopup: BubblePopup? = null

    /**
     * Inactivity countdown started with 30. It is restarted on every non-blank recognized phrase,
     * and when it ends, stopTimeJob tears the live session down.
     */
    private var timeJob: Job? = null
    /**
     * Text to be spoken. It is set from the row's toText before any language lookup and read later
     * by startSpeech, possibly after a view-model round trip.
     */
    private var speechText: String = ""
    val adapter: TranslateAdapter by lazy { TranslateAdapter() }
    /**
     * Adapter position of the row being played, or -1 before the first tap. startSpeech and the
     * empty-language branches index with it, and only inside tryCatch.
     */
    private var speechPosition = -1
    private val speechSynthesizerHelper by lazy { SpeechSynthesizerHelper() }

    /**
     * Play icon of the row being played. Its background AnimationDrawable is what startSpeech
     * animates and what stopLastSpeechAnimation resets to frame 0.
     */
    private var playImageView: ImageView? = null

    /**
     * Creates the popup once and reuses it. It only positions the popup when the list uses a
     * LinearLayoutManager, and the search starts at the first visible row.
     */
    private fun showBubblePopup() {
        if (bubblePopup == null) {
            bubblePopup = BubblePopup(this)
        }
        val layoutManager = binding.recyclerView.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        linearLayoutManager?.let {
            showBubblePopupLocation(it, it.findFirstVisibleItemPosition())
        }
    }

    private fun showBubblePopupLocation(linearLayoutManager: LinearLayoutManager, position: Int) {
        // Walks forward from the first visible item until it finds one whose play icon sits at or
        // below the top bar. It stops at the end of the list, or at the first position
        // findViewByPosition has no attached view for.
        if (position < linearLayoutManager.itemCount) {
            val itemView = linearLayoutManager.findViewByPosition(position)
            itemView?.let {
                val ivSpeech = it.findViewById<View>(R.id.ivPlay)
                ivSpeech?.let { iconImage ->
                    //获取位置
                    val location = IntArray(2)
                    iconImage.getLocationOnScreen(location)
                    // Compares the icon's screen y with the top bar's top edge. For example, an
                    // icon at y=40 against topBar.top=60 fails and the next row is tried;
                    // otherwise the popup opens at x=0, just below the icon.
                    if (location[1] >= binding.topBar.top) {
                        bubblePopup?.let { popup ->
                            popup.showPopupWindow(0, location[1] + iconImage.height)
                        }
                    } else {
                        //如果超出距离说明上一个看不到了，应该显示下面的item
                        showBubblePopupLocation(linearLayoutManager, position + 1)
                    }
                }
            }
        }
    }

    /**
     * The language list is read from languageData when the dialog opens. A pick updates the
     * working code, the persisted code, the label and the persisted label, and then re-initialises
     * the recognizer with both languages.
     */
    private fun showSelectLanguageDialog(isFrom: Boolean) {
        val pop = SelectLanguageDialog(viewModel.languageData.value)
        pop.listener = {
            if (isFrom) {
                fromLanguage = it.locale
                fromLanguageCode = it.locale
                binding.tvFrom.text = it.name
                fromLanguageText = it.name
            } else {
                toLanguage = it.locale
                toLanguageCode = it.locale
                binding.tvTo.text = it.name
                toLanguageText = it.name
            }
            SpeechRecognizerHelper.resetInit(fromLanguage, toLanguage)
        }
        pop.show(this)
    }

    /**
     * A picked voice plays on the icon saved in playImageView. If that icon has no
     * AnimationDrawable background, nothing plays.
     */
    private fun showSpeechLanguageDialog(list: List<LanguageBean>) {
        val pop = SpeechLanguageDialog(list)
        pop.listener = { item ->
            val playAnimation = playImageView?.background as? AnimationDrawable
            playAnimation?.let {
                startSpeech(it, item.locale)
            }
        }
        pop.setDismissDialog {
            // The flag is cleared before showing, so the bubble tip appears at most once while the
            // flag stays false.
            if (MyApp.showBubbleTips) {
                MyApp.showBubbleTips = false
                showBubblePopup()
            }
        }
        pop.show(this)
    }

    override fun initListener() {
        with(binding) {
            ivSwap.setOnClickListener {
                swapLanguages(this@MainActivity, it)
            }
            ivMine.setSingleClick {
                NetManager.save("点击我的")
                navigateTo(MineActivity::class.java)
            }
            ivTopUp.setSingleClick {
                // Scrolls first, then refreshes which jump buttons and clear button are visible.
                recyclerView.scrollToPosition(0)
                showTopBottomUp()
            }
            ivBottomUp.setSingleClick {
                // The guard keeps an empty list from scrolling to position -1.
                if (adapter.itemCount > 0) {
                    recyclerView.scrollToPosition(adapter.itemCount - 1)
                    showTopBottomUp()
                }
            }
            ivClear.setSingleClick {
                //显示删除提示
                CommonTipsDialog().setContent("确认要删除翻译记录？").setRightCallback {
                    viewModel.clearRecordList()
                }.show(this@MainActivity)
            }
            ivHistory.setOnClickListener {
                openRecordPage(this@MainActivity, it)
            }
            ivVoice.setSingleClick {
                // The quota limit is read once per click. The same value is used for the start
                // check and for each later phrase's translate check.
                val freeTime = appInfo.dataDictionary.freetimes
                PermissionManager.requireAudioPermission {
                    // The first grant after install shows the top description toast once and logs
                    // the event.
                    if (isFirstGrantedAudioPermission) {
                        isFirstGrantedAudioPermission = false
                        Toaster.showLong(appInfo.dataDictionary.topdesc)
                        NetManager.save("开启权限")
                    }
                    canTranslate(freeTime, true) {
                        // The selected state means listening. A second tap while selected goes to
                        // stopTranslate instead.
                        if (!ivVoice.isSelected) {
                            startTimeJob()
                            startRecord()
                            startWaveLine()
                            ivVoice.isSelected = true
                            tvTips.visibility = View.VISIBLE
                            SpeechRecognizerHelper.init(fromLanguage, toLanguage)
                            // The callback gets the recognized text, the language it was heard in,
                            // and a flag that is stored as the row's showIcon.
                            SpeechRecognizerHelper.startRecognition { result, currentLanguage, isUpdate ->
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // Speech in the from-language gives type 2 and targets the
                                    // to-language; anything else gives type 1 and targets the
                                    // from-language. For example, with from=zh and to=en, hearing
                                    // en gives type 1 and target zh.
                                    val type = if (currentLanguage == fromLanguage) 2 else 1
                                    val targetLanguage = if (currentLanguage == fromLanguage) toLanguage else fromLanguage
                                    if (result.isNotBlank()) {
                                        // Restarting the countdown on each phrase keeps the
                                        // session alive while the user keeps talking.
                                        startTimeJob()
                                        val lastRow = adapter.data.lastOrNull()
                                        // A last row with showIcon false is still open, so partial
                                        // results overwrite it in place. Once a result arrives
                                        // with the flag true, or stopTranslate runs, the row is
                                        // closed and the next phrase appends a new row.
                                        if (lastRow != null && lastRow.showIcon.not()) {
                                            lastRow.type = type
                                            lastRow.fromText = result
                                            lastRow.fromLanguage = currentLanguage
                                            lastRow.showIcon = isUpdate
                                            lastRow.toLanguage = targetLanguage
                                            adapter.notifyItemChanged(adapter.itemCount - 1)
                                            TranslateManager.update(lastRow)
                                        } else {
                                            val translateBean = TranslateBean(result, type = type, fromLanguage = currentLanguage, toLanguage = targetLanguage, showIcon = isUpdate)
                                            adapter.addData(translateBean)
                                            TranslateManager.add(translateBean)
                                        }
                                        recyclerView.scrollToPosition(adapter.itemCount - 1)
                                        // The row just written; its translation goes back to it
                                        // even if later rows are added before the reply arrives.
                                        val row = adapter.data.last()
                                        // The quota is checked again per phrase. When it is used
                                        // up, live recognition stops and the VIP prompt opens
                                        // instead of translating.
                                        canTranslate(freeTime, true) {
                                            viewModel.translate(result, currentLanguage, targetLanguage, row)
                                        }
                                    }
                                }
                            }
                        } else {
                            stopTranslate()
                        }
                    }
                }
            }
            tvFrom.setSingleClick {
                showSelectLanguageDialog(true)
            }
            tvTo.setSingleClick {
                showSelectLanguageDialog(false)
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    showTopBottomUp()
                }
            })
            adapter.setOnChildClickListener(object : TranslateAdapter.OnChildClickListener {
                override fun onChildClick(view: View, position: Int, data: TranslateBean) {
                    isTranslate = ivVoice.isSelected
                    val imageView = view as ImageView
                    val playAnimation = imageView.background as? AnimationDrawable
                    playAnimation?.let {
                        speechText = data.toText
                        if (it.isRunning) {
                            it.stop()
                            it.selectDrawable(0)
                            speechSynthesizerHelper.stopSpeak()
                        } else {
                            stopLastSpeechAnimation()
                            speechPosition = position
                            playImageView = imageView
                            if (data.speechLanguage.isNotBlank()) {
                                startSpeech(it, data.speechLanguage)
                            } else {
                                if (lastSpeechItem.speechLanguage.isNotBlank() && lastSpeechItem.toLanguage == data.toLanguage) {
                                    startSpeech(it, lastSpeechItem.speechLanguage)
                                } else {
                                    viewModel.getToSpeech(data.toLanguage, false)
                                }
                            }
                        }
                    }
                }

                override fun onDoubleClick(view: View, position: Int, data: TranslateBean) {
                    stopLastSpeechAnimation()
                    speechText = data.toText
                    isTranslate = ivVoice.isSelected
                    speechPosition = position
                    playImageView = view as? ImageView
                    viewModel.getToSpeech(data.toLanguage,true)
                }
            })
            ivWordTranslate.setSingleClick {
                NetManager.save("点击文字翻译")
                stopTranslate()
                val pop = WordTranslateDialog("${tvFrom.text}或者${tvTo.text}")
                pop.listener = {
                    Constant.canTranslate("文本", wordFreeTimes, appInfo.dataDictionary.texttimes) {
                        viewModel.detect(it, fromLanguage, toLanguage)
                    }
                }
                pop.show(this@MainActivity)
            }
            ivCamera.setSingleClick {
                NetManager.save("点击拍照翻译")
                stopTranslate()
                PermissionManager.requireCameraPermission("拍照翻译") {
                    navigateTo(CameraActivity::class.java, "cutMethod" to 0)
                }
            }
        }
    }

    /**
     * Members always pass. A non-member is blocked once freeTimes reaches the limit: with freeTime
     * 3, freeTimes 2 passes and 3 is blocked. When isRealTime is true, a block also tears down the
     * live session before the VIP prompt.
     */
    fun canTranslate(freeTime: Int, isRealTime: Boolean, callback: () -> Unit) {
        if (freeTimes >= freeTime && isMember.not()) {
            NetManager.save("语音体验已用完")
            if (isRealTime) {
                stopTranslate()
            }
            RouteManager.tipsToVip()
        } else {
            if (isMember.not()) {
                NetManager.save("语音体验")
            }
            callback.invoke()
        }
    }

    //显示上下活动按钮
    private fun showTopBottomUp() {
        // canScrollVertically(1) false means the list is at its bottom, which hides the
        // jump-to-bottom button; the same logic with -1 applies to the top.
        val canScrollDown = binding.recyclerView.canScrollVertically(1)
        val canScrollUp = binding.recyclerView.canScrollVertically(-1)
        val isBottomReached = !canScrollDown
        val isTopReached = !canScrollUp
        lifecycleScope.launch(Dispatchers.Main) {
            binding.ivBottomUp.isGone = isBottomReached
            binding.ivTopUp.isGone = isTopReached
            // The clear button is hidden when the list is empty or every row is custom, and it is
            // shown as soon as any row is not custom.
            val canClear = if (adapter.data.isNotEmpty()) {
                adapter.data.all { it.isCustom }
            } else {
                true
            }
            binding.ivClear.isVisible = canClear.not()
            val height = binding.contentLayout.height
            // When the list fills the content area to within 50 px, the side column is centred by
            // its bottom margin. For example, content 1000 and column 300 give a margin of 350;
            // otherwise the margin is 0.
            if (height - binding.recyclerView.height <= 50) {
                binding.llRight.marginBottom((height - binding.llRight.height) / 2)
            } else {
                binding.llRight.marginBottom(0)
            }
        }
    }

    /**
     * Receives view-model results by action name. Each branch casts result to the type that action
     * carries, without checking.
     */
    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "loadRecordList" -> {
                val list = result as MutableList<TranslateBean>
                adapter.setList(list)
            }

            "translate" -> {
                val (bean, translationsBean) = result as Pair<TranslateBean, TranslationsBean>
                // The translation goes to the row it was requested for, found by id since
                // "updateRecord" may have replaced the instance. A row no longer listed (the list
                // was cleared) is still updated in the stored history.
                val index = adapter.data.indexOfFirst { it.id == bean.id }
                val row = adapter.data.getOrNull(index) ?: bean
                row.toText = translationsBean.text
                if (index >= 0) adapter.notifyItemChanged(index)
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                TranslateManager.update(row)
                // Only closed speech rows are reported, and only while translateCount is below 3.
                // The counter is shared with the text-translation branch, so the first three of
                // either kind are reported.
                if (row.showIcon && translateCount < 3) {
                    translateCount++
                    val event = if (isMember.not()) {
                        "语音体验"
                    } else {
                        ""
                    }
                    NetManager.save(event,row.fromText+","+row.toText)
                }
            }

            "getToSpeech" -> {
                // No voice for the target language: the row is marked showSpeech false, refreshed
                // and stored, and a toast is shown.
                val languageList = result as List<LanguageBean>
                if (languageList.isEmpty()) {
                    tryCatch {
                        val translateBean = adapter.getItem(speechPosition) as TranslateBean
                        translateBean.showSpeech = false
                        adapter.notifyItemChanged(speechPosition)
                        TranslateManager.update(translateBean)
                    }
                    Toaster.showShort("暂不支持该语种")
                    return
                }
                // Several voices let the user choose; the "startSpeech" action instead plays the
                // first voice directly.
                showSpeechLanguageDialog(languageList)
            }

            "startSpeech" -> {
                val languageList = result as List<LanguageBean>
                if (languageList.isEmpty()) {
                    tryCatch {
                        val translateBean = adapter.getItem(speechPosition) as TranslateBean
                        translateBean.showSpeech = false
                        adapter.notifyItemChanged(speechPosition)
                        TranslateManager.update(translateBean)
                    }
                    Toaster.showShort("暂不支持该语种")
                    return
                }
                val playAnimation = playImageView?.background as? AnimationDrawable
                playAnimation?.let {
                    // Plays with the first voice returned. The bubble tip is shown once, like on
                    // dialog dismissal.
                    startSpeech(it, languageList[0].locale)
                    if (MyApp.showBubbleTips) {
                        MyApp.showBubbleTips = false
                        showBubblePopup()
                    }
                }
            }

            "wordTranslate" -> {
                val translateBean = result as TranslateBean
                // A text translation always becomes a new row at the end, is stored, and is
                // scrolled into view.
                adapter.addData(translateBean)
                TranslateManager.add(translateBean)
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                if (translateCount < 3) {
                    translateCount++
                    val event = if (isMember.not()) {
                        "文本体验"
                    } else {
                        ""
                    }
                    NetManager.save(event,translateBean.fromText+","+translateBean.toText)
                }
            }
        }
    }

    /**
     * Stops live recognition first so the microphone and the speaker do not overlap. Then it
     * records the chosen voice, starts the icon animation and speaks speechText off the main
     * thread.
     */
    private fun startSpeech(playAnimation: AnimationDrawable, speechLanguage: String) {
        if (isTranslate) {
            stopTranslate()
        }
        tryCatch {
            // The voice is saved on the row and as lastSpeechItem, so a later tap on any row with
            // the same target language reuses it without a lookup.
            adapter.data[speechPosition].speechLanguage = speechLanguage
            val translateBean = adapter.data[speechPosition]
            TranslateManager.update(translateBean)
            lastSpeechItem = translateBean
        }
        playAnimation.start()
        // Init and speak run on the IO dispatcher. The completion hops back to main to reset the
        // animation to frame 0.
        lifecycleScope.launchIO {
            speechSynthesizerHelper.init(speechLanguage)
            speechSynthesizerHelper.speak(speechText) {
                onSynthesisCompleted {
                    lifecycleScope.launchMain {
                        playAnimation.stop()
                        playAnimation.selectDrawable(0)
                        // Resumes the live session through the voice button's own listener, so
                        // permission and quota are checked again.
                        if (isTranslate) {
                            binding.ivVoice.performClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops the previous icon's animation and shows frame 0, so only one row appears to be
     * playing.
     */
    private fun stopLastSpeechAnimation() {
        val playAnimation = playImageView?.background as? AnimationDrawable
        playAnimation?.let {
            it.stop()
            it.selectDrawable(0)
        }
    }

    companion object {
        @JvmStatic
        fun swapLanguages(activity: MainActivity, view: View) {
            val fromText = activity.binding.tvFrom.text.toString()
            val toText = activity.binding.tvTo.text.toString()
            activity.binding.tvFrom.text = toText
            fromLanguageText = toText
            activity.binding.tvTo.text = fromText
            toLanguageText = fromText
            activity.fromLanguage = activity.toLanguage.also {
                activity.toLanguage = activity.fromLanguage
            }
            fromLanguageCode = activity.fromLanguage
            toLanguageCode = activity.toLanguage
        }

        @JvmStatic
        fun openRecordPage(activity: MainActivity, v: View) {
            activity.navigateTo(RecordActivity::class.java)
        }

        @JvmStatic
        fun showIdleWave(waveLine: WaveLineView, activity: MainActivity) {
            waveLine.stopAnim()
            activity.binding.waveIdleView.visibility = View.VISIBLE
        }

    }

    /**
     * Cancels any previous countdown first, so only one timer ever runs. When it ends, stopTimeJob
     * is called.
     */
    fun startTimeJob() {
        timeJob?.cancel()
        timeJob = TimeUtil.countDown(30, endCallback = {
            stopTimeJob()
        }, scope = lifecycleScope)
    }

    /**
     * Acts only while a countdown exists. It cancels the countdown, stops translating and forgets
     * the job.
     */
    private fun stopTimeJob() {
        timeJob?.let {
            it.cancel()
            stopTranslate()
            timeJob = null
        }
    }

    override fun initView() {
        // Each time the app returns to the foreground, and ads are allowed, non-members are sent
        // to the splash ad screen in a new task.
        ActivityManager.observe(this) {
            when (it) {
                ActivityStateType.FOREGROUND -> if (canShowAd && isMember.not()) {
                    val intent = Intent(this@MainActivity, SplashAdActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                ActivityStateType.BACKGROUND -> {
                }
                else -> {}
            }
        }
        binding.tvTips.text = appInfo.dataDictionary.botdesc
        binding.tvFrom.text = fromLanguageText
        binding.tvTo.text = toLanguageText
        binding.recyclerView.adapter = adapter
        binding.recyclerView.cancelAnimator()
        viewModel.loadRecordList()
        viewModel.getLanguageSort()
        // Gets the shared recorder instance and a config. startRecord applies both to the recorder
        // on every start.
        idealRecorder = AudioRecorder.Holder.instance
        recordConfig = AudioRecorder.RecordConfig()
    }

    /**
     * The back key opens the home screen instead of finishing, so this activity and its list stay
     * alive.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 1. 创建意图
            val intent = Intent(Intent.ACTION_MAIN)

            // 2. 设置启动标志
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // 3. 设置HOME类别，这样系统会识别为启动桌面
            intent.addCategory(Intent.CATEGORY_HOME)

            // 4. 启动意图（不是startActivityForResult）
            startActivity(intent)

            // 5. 返回true表示我们处理了返回事件
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    private var recordConfig: AudioRecorder.RecordConfig? = null
    private var idealRecorder: AudioRecorder? = null
    /**
     * Reports recorder events. Only the volume callback drives the UI, and a failed file save
     * shows a toast.
     */
    private var statusListener: RecordStatusListener = object : RecordStatusListener {
        override fun onStartRecording() {
            "录音中".debugLog("IdealRecorder")
        }

        override fun onStopRecording() {
        }

        override fun onFileSaveSuccess(fileUri: String, volumeInterval: Long) {
        }

        override fun onFileSaveFailed(error: String) {
            Toast.makeText(this@MainActivity, "文件保存失败", Toast.LENGTH_SHORT).show()
        }

        override fun onRecordData(data: ShortArray, length: Int) {
            "current buffer size is $length".debugLog("IdealRecorder")
        }

        override fun onVoiceVolume(volume: Int) {
            // Maps the recorder volume onto the wave: 60 gives 100, 40 gives 0, and anything under
            // 40 goes negative.
            binding.waveLineView.setVolume((volume - 40) * 5)
            "current volume is $volume".debugLog("IdealRecorder")
        }

        override fun onRecordError(code: Int, errorMsg: String) {
            "录音错误$errorMsg".debugLog("IdealRecorder")
        }
    }

    /**
     * Each start writes to a new timestamped file when a path and a file writer exist, and
     * disables saving otherwise. The limits set are 60 * 60 * 1000 = 3,600,000 for record time and
     * 200 for the volume interval. The screen stays on until stopRecord clears the flag.
     */
    fun startRecord() {
        idealRecorder?.let {
            var saveFile = getSaveFilePath()
            if (!TextUtils.isEmpty(saveFile) && it.fileWriter != null) {
                it.saveToFile = true
                it.fileWriter.savePath = saveFile
            } else {
                it.saveToFile = false
                it.fileWriter.savePath = null
            }
        }
        idealRecorder?.let {
            it.recordConfig = recordConfig
            it.fileWriter.config = recordConfig
            it.recorder.config = recordConfig
            it.maxRecordTime = 60 * 60 * 1000L
            it.volumeInterval = 200L
        }
        idealRecorder?.statusListener = statusListener
        idealRecorder?.startRecording()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun startWaveLine() {
        binding.waveIdleView.visibility = View.GONE
        with(binding.waveLineView) {
            startAnim()
            setVolume(60)
        }
    }

    /**
     * Clears the started flag if set, ends the record loop through isRecording, and joins the
     * record thread. That blocks the caller until the thread exits, then the thread reference is
     * dropped.
     */
    private fun stopRecord() {
        idealRecorder?.let {
            Log.d("IdealRecorder", "Stop Ideal Recorder is called")
            val started = it.isStarted
            val isRunning = started.get()
            if (isRunning) {
                started.set(false)
                var recorder = it.recorder
                recorder.isRecording = false
                recorder.recordThread?.let {
                    try {
                        it.join()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                recorder.recordThread = null;
            } else {
                var recorder = it.recorder
                if (recorder != null) {
                    recorder.isRecording = false
                    recorder.recordThread?.let {
                        try {
                            it.join()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                    recorder.recordThread = null
                }
            }
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Drops the wave to zero at once and swaps in the idle view 500 ms later.
     */
    private fun stopWaveLine() {
        with(binding.waveLineView) {
            setVolume(0)
            postDelayed({
                showIdleWave(this, this@MainActivity)
            }, 500)
        }
    }

    /**
     * Safe to call when not listening; onPause and the feature buttons do so. It always closes the
     * last row by setting showIcon true, refreshes it and stores it, so the next phrase starts a
     * new row.
     */
    fun stopTranslate() {
        stopRecord()
        stopWaveLine()
        binding.ivVoice.isSelected = false
        binding.tvTips.visibility = View.GONE
        SpeechRecognizerHelper.stopRecognition()
        val lastRow = adapter.data.lastOrNull()
        lastRow?.let {
            it.showIcon = true
            adapter.notifyItemChanged(adapter.itemCount - 1)
            TranslateManager.update(it)
        }
    }

    /**
     * Makes sure an Audio folder exists under the external cache and returns a path named after
     * the current millisecond, such as Audio/<millis>.wav.
     */
    private fun getSaveFilePath(): String {
        val saveDir = getExternalCacheDir()?.absolutePath
        val dir = File(saveDir, "Audio")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, "${System.currentTimeMillis()}.wav").absolutePath
    }

    override fun onResume() {
        super.onResume()
        // Non-members refresh their account info on every resume.
        if (!isMember) {
            NetManager.getMyInfo()
        }
    }

    /**
     * Replaces the row with the same id by the received instance and refreshes it. The record is
     * stored even when no listed row matches.
     */
    override fun onReceiveEvent(code: String, data: Any?) {
        when (code) {
            "updateRecord" -> {
                (data as? TranslateBean)?.let { bean ->
                    var currentItem: TranslateBean? = null
                    for (translateBean in adapter.data) {
                        if (translateBean.id == bean.id) {
                            currentItem = translateBean
                            break
                        }
                    }
                    currentItem?.let {
                        val index = adapter.data.indexOf(currentItem)
                        adapter.data[index] = bean
                        adapter.notifyItemChanged(index)
                    }
                    TranslateManager.update(bean)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        NetManager.getMyInfo()
        // The extra "tabName" = "mine" opens the personal screen on top of this one.
        if (intent?.getStringExtra("tabName") == "mine") navigateTo(MineActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to UMShareAPI for its share and login flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the foreground observer registered in initView.
        ActivityManager.removeObserver(this)
    }

    override fun onPause() {
        // Stops speaking, live recognition and the icon animation whenever the screen leaves the
        // foreground.
        speechSynthesizerHelper.stopSpeak()
        super.onPause()
        stopTranslate()
        stopLastSpeechAnimation()
    }
}
