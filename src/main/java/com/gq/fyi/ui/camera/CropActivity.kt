/*
 * Loads the image at inputUri into a uCrop gesture crop view with an overlay frame, crops the
 * chosen region to a file and sends that file to the view model. When cutMethod is 0 the file goes
 * to picture translation; any other value sends it to word lookup. Results come back through
 * handleEvent. A translation shows the returned rendered image, and a word result opens a popup
 * near the frame whose list items speak words through speechSynthesizerHelper. initView must bind
 * the crop and overlay views before processOptions and image loading, and a blocking view absorbs
 * touches until the image has loaded.
 */
package com.gq.fyi.ui.camera

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.extension.getColor
import com.common.frame.extension.launchIO
import com.common.frame.extension.launchMain
import com.common.frame.extension.navigateTo
import com.common.frame.utils.BitmapUtil
import com.gq.fyi.R
import com.gq.fyi.adapter.EnWordAdapter
import com.gq.fyi.adapter.ZhWordAdapter
import com.gq.fyi.bean.TakingWordData
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.pictureFreeTimes
import com.gq.fyi.constant.Constant
import com.gq.fyi.databinding.ActivityCropBinding
import com.gq.fyi.recognizer.SpeechSynthesizerHelper
import com.gq.fyi.ui.main.MainActivity
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult

class CropActivity :
    BaseActivity<CropViewModel, ActivityCropBinding>() {
    /**
     * True only after a first lock press has passed the quota check and started a crop;
     * onTranslateButtonClick reads and flips it.
     */
    var wordLocked = false
    /**
     * Read once on first access. A missing or non-Int extra gives 0, the picture-translation mode;
     * initView's button-visibility branch tests for 1 instead.
     */
    private val cutMethod by lazy { intent?.extras?.get("cutMethod") as? Int ?: 0 }
    /**
     * initView finishes the activity when this or outputUri is null, so both must be supplied.
     */
    private val inputUri by lazy { intent.extras?.get("inputUri") as? Uri }
    private val outputUri by lazy { intent.extras?.get("outputUri") as? Uri }
    /**
     * Passed as is, possibly null, with toText to viewModel.pictureTranslate.
     */
    private val fromText by lazy { intent.extras?.get("fromText") as? String }
    private val toText by lazy { intent.extras?.get("toText") as? String }
    /**
     * Both lateinit fields are assigned from binding in initView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOverlayView: OverlayView
    lateinit var mGestureCropImageView: GestureCropImageView

    //取图格式
    private var compressFormat = UCropActivity.DEFAULT_COMPRESS_FORMAT

    //压缩质量
    private var compressQuality = 90

    /**
     * Shared by the Chinese and English item clicks; each click calls init with its own language
     * before speak, so the last click decides the voice.
     */
    internal val speechSynthesizerHelper by lazy { SpeechSynthesizerHelper() }

    private var blockingView: View? = null
    /**
     * Creates the full-screen clickable view on first call and reuses it afterwards. Being
     * clickable, it consumes touches on the area it covers until onLoadComplete clears that flag.
     */
    private fun addBlockingView() {
        if (blockingView == null) {
            blockingView = View(this)
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            blockingView?.layoutParams = lp
            blockingView?.isClickable = true
        }
        // addView appends the view as the last child, so it lies over the crop view.
        binding.rootLayout.addView(blockingView)
    }

    companion object {
        // ========================================
        // Click Handlers
        // ========================================
        @JvmStatic
        fun onBackClick(activity: CropActivity, currentView: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onCaptureButtonClick(activity: CropActivity, currentView: View) {
            // cropAndSaveImage is passed as the block to Constant.canTranslate, together with the
            // free-photo counter and the dictionary's photo limit, rather than being called
            // directly.
            Constant.canTranslate("拍照", pictureFreeTimes, appInfo.dataDictionary.photoimes) {
                activity.cropAndSaveImage()
            }
        }

        @JvmStatic
        fun onTranslateButtonClick(activity: CropActivity, currentView: View) {
            // `wordLocked` toggles the lock. The first press checks the photo quota, crops and fixes
            // the frame. The second press only restores free resizing and the label, without
            // cropping.
            if (!activity.wordLocked) {
                Constant.canTranslate(
                    "拍照",
                    pictureFreeTimes,
                    appInfo.dataDictionary.photoimes
                ) {
                    activity.wordLocked = true
                    activity.cropAndSaveImage()
                    // Freestyle resizing is turned off so the locked frame keeps its size until
                    // the second press.
                    activity.mOverlayView.setFreestyleCropEnabled(false)
                    activity.binding.lockWord.setText("取消锁定")
                }
            } else {
                activity.wordLocked = false
                activity.binding.lockWord.setText("锁定单词并翻译")
                activity.mOverlayView.setFreestyleCropEnabled(true)
            }

        }

        @JvmStatic
        fun onPortraitRatioClick(activity: CropActivity, currentView: View) {
            // 0.7 is width over height, so a frame 700 px wide becomes 1000 px tall.
            activity.mOverlayView.setTargetAspectRatio(0.7f)
        }


        // ========================================
        // ZH Word Adapter Item Click
        // ========================================
        @JvmStatic
        fun onZhWordItemClick(
            adapter: ZhWordAdapter,
            activity: CropActivity,
            baseAdapter: BaseQuickAdapter<*, *>,
            currentView: View,
            position: Int
        ) {
            // Shows the tapped row's spinner, speaks the word off the main thread, and hides the
            // spinner once synthesis completes.
            val model = adapter.getItem(position)
            val progressBar = currentView.findViewById<ProgressBar>(R.id.progressBar)
            progressBar.visibility = View.VISIBLE
            activity.lifecycleScope.launchIO {
                activity.speechSynthesizerHelper.init("zh-CN")
                // Pinyin is preferred, and a blank pinYin falls back to wordName. For example,
                // pinYin "" speaks wordName.
                val wordName = model.pinYin.ifBlank { model.wordName }
                activity.speechSynthesizerHelper.speak(wordName) {
                    onSynthesisCompleted {
                        // The spinner is hidden through launchMain because the view must be
                        // changed on the main thread.
                        activity.lifecycleScope.launchMain {
                            progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Crops the current frame into a file using compressFormat and compressQuality. The result
     * reaches the screen later through handleEvent, and a crop failure closes the activity.
     */
    internal fun cropAndSaveImage() {

        mGestureCropImageView.cropAndSaveImage(
            compressFormat,
            compressQuality,
            object : BitmapCropCallback {

                override fun onBitmapCropped(
                    resultUri: Uri,
                    offsetX: Int,
                    offsetY: Int,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    // androidx toFile accepts only file-scheme URIs and throws
                    // IllegalArgumentException for any other scheme.
                    val croppedFile = resultUri.toFile()
                    // This branch tests the same mode flag as initView: 0 translates the whole
                    // picture, and every other value does a word lookup.
                    if (cutMethod == 0) {
                        viewModel.pictureTranslate(croppedFile, fromText, toText)
                    } else {
                        viewModel.getTaking(croppedFile)
                    }
                }

                override fun onCropFailure(t: Throwable) {
                    finish()
                }
            })
    }

    /**
     * Applies uCrop-style intent extras to the two views, so it must run after initView has
     * assigned them.
     */
    private fun processOptions() {
        val compressFormatName =
            intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")
        if (!TextUtils.isEmpty(compressFormatName)) {
            // valueOf throws IllegalArgumentException when the name matches no
            // Bitmap.CompressFormat constant.
            compressFormat = Bitmap.CompressFormat.valueOf(compressFormatName!!)
        }
        mGestureCropImageView.setMaxScaleMultiplier(5f)
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(666L)
        mOverlayView.setFreestyleCropEnabled(true)
        mOverlayView.setShowCropFrame(true)
        // Zero rows and zero columns draw no grid lines inside the frame.
        mOverlayView.setCropGridRowCount(0)
        mOverlayView.setCropGridColumnCount(0)
        mOverlayView.setCropGridColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridColor",
                resources.getColor(R.color.transparent)
            )
        )
        mOverlayView.setCropGridCornerColor(
            intent.getIntExtra(
                "com.yalantis.ucrop.CropGridCornerColor",
                R.color.red.getColor()
            )
        )

        mOverlayView.setCropGridStrokeWidth(1)
        // Aspect ratio options
        val aspectRatioSelectedByDefault =
            intent.getIntExtra(
                "com.yalantis.ucrop.AspectRatioSelectedByDefault",
                0
            )
        val aspectRatioList: ArrayList<AspectRatio>? = intent.getParcelableArrayListExtra(
            "com.yalantis.ucrop.AspectRatioOptions"
        )
        // The default index must be inside the list. With a list of two ratios and index 0, a 16:9
        // entry gives 16/9 ≈ 1.78, while a missing list or an out-of-range index sets 0f.
        if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size) {
            mGestureCropImageView.targetAspectRatio =
                aspectRatioList[aspectRatioSelectedByDefault].aspectRatioX / aspectRatioList[aspectRatioSelectedByDefault].aspectRatioY
        } else {
            mGestureCropImageView.targetAspectRatio = 0f
        }

        // Result bitmap max size options
        val maxSizeX =
            intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0)
        val maxSizeY =
            intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0)
        // Both limits must be positive; if either is 0, neither is applied.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX)
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY)
        }
    }

    /**
     * Builds the word popup from a lookup result, fills it either with a spoken word list or with
     * the plain translation, and places it next to the overlay.
     */
    private fun showWordPopup(data: TakingWordData) {
        val screenHeight: Int = windowManager.defaultDisplay.height
        // Half the screen height decides below whether the popup is placed at the frame or above
        // it.
        val midHeight = screenHeight / 2
        val root = LinearLayout(this)
        val popupView =
            layoutInflater.inflate(
                R.layout.popup_word_translate,
                root
            )
        val tvSrc = popupView.findViewById<TextView>(R.id.taking_word_name)
        val tvDec = popupView.findViewById<TextView>(R.id.zh_tran_text)
        tvSrc.text = data.src
        val rvList = popupView.findViewById<RecyclerView>(R.id.zh_recycler)
        // A non-empty list shows the recycler with an adapter chosen by lang, "zh" or anything
        // else. An empty list leaves the recycler as the layout sets it and shows data.dst
        // instead.
        if (data.list.size != 0) {
            rvList.visibility = View.VISIBLE
            rvList.layoutManager = LinearLayoutManager(this)
            if (data.lang == "zh") {
                val zhWordAdapter = ZhWordAdapter(data.list.toMutableList())
                zhWordAdapter.setOnItemChildClickListener { adapter, view, position ->
                    onZhWordItemClick(zhWordAdapter, this, adapter, view, position)
                }
                rvList.adapter = zhWordAdapter
            } else {
                val enWordAdapter = EnWordAdapter(data.list.toMutableList())
                rvList.adapter = enWordAdapter
                enWordAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val model = enWordAdapter.getItem(position)
                    // A tap on R.id.en_text_layout plays the British voice and shows the UK spinner. Any other
                    // child plays the US voice with its own spinner.
                    val lang = if (view.id == R.id.en_text_layout) {
                        "en-GB"
                    } else {
                        "en-US"
                    }
                    // The spinner id follows the same test as the voice, so each voice shows its
                    // own spinner.
                    val resId = if (view.id == R.id.en_text_layout) {
                        R.id.progressBar
                    } else {
                        R.id.progressBar_2
                    }
                    val pbView = view.findViewById<ProgressBar>(resId)
                    pbView.visibility = View.VISIBLE
                    lifecycleScope.launchIO {
                        speechSynthesizerHelper.init(lang)
                        speechSynthesizerHelper.speak(model.wordName) {
                            onSynthesisCompleted {
                                lifecycleScope.launchMain {
                                    pbView.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        } else {
            tvDec.text = data.dst
        }
        // The last argument makes the popup focusable.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.isOutsideTouchable = true
        //获取视图大小
        popupView.measure(0, 0)
        val measuredWidth = popupView.measuredWidth
        val measuredHeight = popupView.measuredHeight
        popupWindow.contentView = popupView
        // If the overlay's top is above mid-screen, the popup opens at the overlay's top-left
        // corner. Otherwise it is lifted above it. For example, with a screen height of 2000 the
        // middle is 1000, and an overlay at y 1400 takes the lower branch.
        if (midHeight > mOverlayView.y.toInt()) {
            popupWindow.showAtLocation(
                popupView,
                Gravity.NO_GRAVITY,
                mOverlayView.x.toInt(),
                mOverlayView.y.toInt()
            )
        } else {
            // Continuing the example, a popup height of 300 and an mTempRect height of 400 give
            // 1400 − 300 − 400 − 200 = 500.
            val popupY =
                (mOverlayView.y.toInt() - measuredHeight - mOverlayView.mTempRect.height()).toInt() - 200
            popupWindow.showAtLocation(
                mOverlayView,
                Gravity.NO_GRAVITY,
                mOverlayView.x.toInt(),
                popupY
            )
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_crop
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Runs in this order: blocking view, view binding, mode setup, button wiring, processOptions,
     * then image loading. The activity finishes if either URI is missing or setImageUri throws.
     */
    override fun initView() {
        addBlockingView()
        mGestureCropImageView = binding.cropView.cropImageView
        mOverlayView = binding.cropView.overlayView
        // Mode 0 uses a 0.7 frame with movement on and the crop unlocked. Any other mode turns
        // movement off, locks the crop and uses a 3.65 strip, for example 365 px wide by 100 px
        // tall.
        if (cutMethod == 0) {
            mOverlayView.setTargetAspectRatio(0.7f)
            mGestureCropImageView.setMoveSwitch(true)
            mOverlayView.setLockCrop(false)
            mOverlayView.setquanping(3)
        } else {
            mGestureCropImageView.setMoveSwitch(false)
            mOverlayView.setLockCrop(true)
            mOverlayView.setTargetAspectRatio(3.65f)
            mOverlayView.setupCropBoundsTak()
        }
        binding.lockWord.setOnClickListener {
            CropActivity.onTranslateButtonClick(this, it)
        }
        binding.resetRatio.setOnClickListener {
            onPortraitRatioClick(this, it)
        }
        binding.back.setOnClickListener {
            onBackClick(this, it)
        }
        binding.translate.setOnClickListener {
            onCaptureButtonClick(this, it)
        }
        // Word mode shows only the lock button. Otherwise the translate and ratio buttons appear
        // and the word-mode view is hidden.
        if (cutMethod == 1) {
            binding.lockWord.visibility = View.VISIBLE
        } else {
            binding.translate.visibility = View.VISIBLE
            binding.resetRatio.visibility = View.VISIBLE
            binding.wordModeView.visibility = View.GONE
        }

        processOptions()
        if (inputUri == null || outputUri == null) {
            finish()
        } else {
            try {
                mGestureCropImageView.setImageUri(inputUri!!, outputUri)
            } catch (e: Exception) {
                finish()
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        mGestureCropImageView.setTransformImageListener(object :
            TransformImageView.TransformImageListener {
            override fun onRotate(currentAngle: Float) {
            }

            override fun onScale(currentScale: Float) {
            }

            override fun onLoadComplete() {
                // ViewPropertyAnimator starts by itself, fading the crop view to full opacity over
                // 300 ms.
                binding.cropView.animate().alpha(1f).setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                // The blocking view stays attached but stops consuming touches.
                blockingView?.isClickable = false
                supportInvalidateOptionsMenu()
            }

            override fun onLoadFailure(e: Exception) {
                finish()
            }

        })
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Dispatches view-model results by action name; each cast throws ClassCastException if the
     * result has another type.
     */
    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "getTaking" -> {
                showWordPopup(result as TakingWordData)
            }

            "pictureTranslate" -> {
                val ocrTranslateResult = result as OCRTranslateResult
                binding.resultImage.visibility = View.VISIBLE
                // renderImage is base64 image data, decoded into a bitmap and shown over the crop
                // view.
                binding.resultImage.setImageBitmap(BitmapUtil.base64ToBitmap(ocrTranslateResult.renderImage))
            }
        }


    }

    override fun onBackPressed() {
        // Opens MainActivity and does not call super, so the default back behaviour is skipped;
        // onBackClick also ends up here.
        navigateTo(MainActivity::class.java)
    }


}
