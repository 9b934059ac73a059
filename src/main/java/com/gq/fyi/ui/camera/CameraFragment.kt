/*
 * Shows a CameraX preview, takes a photo or picks one from the album, and hands its file URI to
 * CropActivity together with cutMethod, fromText and toText. initView posts the start, and
 * setUpCamera asks for the ProcessCameraProvider. When its future completes, bindCameraUseCases
 * binds Preview and ImageCapture to the view lifecycle, or sets noCamera on failure. cameraCapture
 * writes to a cache file through ImageCapture, or through StandInCamera once noCamera is set.
 * onPictureTaken then scans the file and opens the crop screen. The companion's @JvmStatic
 * functions take the fragment as an argument and act on its private state, one per control or
 * posted step.
 */
package com.gq.fyi.ui.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import camera.StandInCamera
import com.common.frame.base.BaseFragment
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.google.common.util.concurrent.ListenableFuture
import com.gq.fyi.R
import com.gq.fyi.databinding.FragmentCameraBinding
import com.gq.fyi.manager.PictureManager
import com.gq.fyi.widget.SelectLanguageDialog
import com.hjq.toast.Toaster
import java.io.File

/**
 * 拍照页面：取景、拍照或从相册选图，然后交给 CropActivity 裁剪并翻译。
 * cutMethod 0 = 整图翻译，1 = 取词；fromText/toText 是有道的语言代码。
 */
class CameraFragment : BaseFragment<CameraViewModel, FragmentCameraBinding>() {

    /**
     * Read from the fragment argument in initData (default 0), changed by onModeClick and passed
     * unchanged to CropActivity.
     */
    var cutMethod = 0
    /**
     * Both codes are swapped together with the two button labels and sent as extras to
     * CropActivity.
     */
    private var fromText = "en"
    private var toText = "zh-CHS"

    /**
     * Kept across rebinds: onSwitchClick flips it, bindCameraUseCases builds the selector from it,
     * and the front value makes saved pictures mirrored.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Held apart from camera so it survives a lens switch and is re-applied after each bind.
     */
    private var torchOn = false
    /**
     * Kept so onCameraProviderReady can read the provider after the listener fires.
     */
    private var providerFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null

    // true once CameraX has found no camera to bind: pictures then come from the stand-in
    private var noCamera = false

    private lateinit var viewFinder: PreviewView

    override fun layoutId(): Int = R.layout.fragment_camera

    override fun initData() {
        // arguments may be null, hence the fallback to 0 after the safe call.
        cutMethod = arguments?.getInt("cutMethod", 0) ?: 0
        viewModel.getPictureLanguage()
    }

    override fun initView() {
        viewFinder = binding.root.findViewById(R.id.view_finder)
        updateModeUi()
        // the camera is set up once the view finder is laid out
        viewFinder.post(CameraFragmentRunnable(this, 0))
    }

    override fun initListener() {
        val root = binding.root
        root.findViewById<View>(R.id.picture_translation_button_1).setSingleClick { showLanguageDialog(true) }
        root.findViewById<View>(R.id.picture_translation_button_2).setSingleClick { showLanguageDialog(false) }
        root.findViewById<View>(R.id.left_right_replacement).setSingleClick {
            // The right side is read before also runs: with en/zh-CHS, toText becomes en inside
            // also, then fromText takes the old zh-CHS, giving zh-CHS/en.
            fromText = toText.also { toText = fromText }
            val fromView = root.findViewById<TextView>(R.id.picture_translation_button_1)
            val toView = root.findViewById<TextView>(R.id.picture_translation_button_2)
            fromView.text = toView.text.also { toView.text = fromView.text }
        }
        root.findViewById<View>(R.id.open_lighting).setOnClickListener(CameraFragmentOptionClickListener(this, 1))
        root.findViewById<View>(R.id.ivBack).setOnClickListener(CameraFragmentOptionClickListener(this, 2))
    }

    private fun showLanguageDialog(isFrom: Boolean) {
        val textView = binding.root.findViewById<TextView>(
            if (isFrom) R.id.picture_translation_button_1 else R.id.picture_translation_button_2
        )
        // Uses whatever languageData holds at the moment of the click; the pick sets the tapped
        // side's label and converts its target to a Youdao code.
        SelectLanguageDialog(viewModel.languageData.value).apply {
            listener = {
                textView.text = it.name
                if (isFrom) fromText = youdaoCode(it.target) else toText = youdaoCode(it.target)
            }
        }.show(requireActivity())
    }

    /** Youdao's code for a language of the picture list, whose target is a Microsoft code. */
    private fun youdaoCode(target: String): String = when (target) {
        "zh-Hans" -> "zh-CHS"
        "zh-Hant" -> "zh-CHT"
        else -> target
    }

    /** Listeners of the camera controls (camera_ui_container). */
    private fun updateCameraUi() {
        val root = binding.root
        // Each control gets the same listener class with its own index.
        root.findViewById<View>(R.id.camera_capture_button).setOnClickListener(CameraFragmentClickListener(this, 0))
        root.findViewById<View>(R.id.camera_switch_button).setOnClickListener(CameraFragmentClickListener(this, 1))
        root.findViewById<View>(R.id.album_layout).setOnClickListener(CameraFragmentClickListener(this, 2))
        // One listener instance serves all three mode controls, so the handler must tell them
        // apart by the view it receives.
        val modeClick = CameraFragmentOptionClickListener(this, 0)
        root.findViewById<View>(R.id.taking_layout).setOnClickListener(modeClick)
        root.findViewById<View>(R.id.taking_word_layout).setOnClickListener(modeClick)
        root.findViewById<View>(R.id.single_word_button).setOnClickListener(modeClick)
    }

    private fun updateModeUi() {
        val root = binding.root
        // The active mode shows at full opacity and the other at half.
        root.findViewById<View>(R.id.taking_layout).alpha = if (cutMethod == 0) 1f else 0.5f
        root.findViewById<View>(R.id.taking_word_layout).alpha = if (cutMethod == 1) 1f else 0.5f
        root.findViewById<View>(R.id.single_word_button).isSelected = cutMethod == 1
        binding.hintText.text = if (cutMethod == 0) "请将文字对准取景框" else "请将单词对准取景框"
    }

    private fun setUpCamera() {
        // getInstance can throw where CameraX is unavailable; then noCamera is set at once and no
        // listener is added, so captures go straight to StandInCamera.
        try {
            val future = ProcessCameraProvider.getInstance(requireContext())
            providerFuture = future
            // The main executor runs the listener, so binding and view access happen on the UI
            // thread.
            future.addListener(CameraFragmentTaskRunnable(this, 0), ContextCompat.getMainExecutor(requireContext()))
        } catch (e: Exception) {
            Log.w(TAG, "CameraX unavailable", e)
            noCamera = true
        }
    }

    /** Binds preview and capture to the view's lifecycle; without a camera the screen stays usable. */
    private fun bindCameraUseCases() {
        val provider = cameraProvider
        // Also reached when the view is gone before the provider arrives; setting noCamera stops
        // cameraCapture from returning early while it waits for a camera that will not come.
        if (provider == null || view == null) {
            noCamera = true
            return
        }
        val preview = Preview.Builder().build()
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        // Earlier use cases are dropped first, so a lens switch replaces the binding instead of
        // adding to it.
        provider.unbindAll()
        try {
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            // Throws when no camera matches lensFacing, for example a front lens that does not
            // exist; the catch then clears camera and imageCapture and sets noCamera.
            camera = provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
            preview.setSurfaceProvider(viewFinder.surfaceProvider)
            imageCapture = capture
            noCamera = false
            // A newly bound camera starts with the torch off, so the remembered state is applied
            // again.
            camera?.cameraControl?.enableTorch(torchOn)
        } catch (e: Exception) {
            Log.w(TAG, "Use case binding failed", e)
            camera = null
            imageCapture = null
            noCamera = true
        }
        viewFinder.post(CameraFragmentTaskRunnable(this, 1))
    }

    private fun hasCamera(selector: CameraSelector): Boolean =
        try {
            // A null provider or a failed query both count as no camera.
            cameraProvider?.hasCamera(selector) == true
        } catch (e: Exception) {
            false
        }

    private fun cameraCapture() {
        val capture = imageCapture
        // still starting: wait for the camera
        if (capture == null && !noCamera) return
        // Called for every shot that gets past the wait, before it is known whether saving
        // succeeds.
        viewModel.getUsageTimes("photoTrans")
        // The timestamp in the name keeps each shot's file separate in the cache dir.
        val photoFile = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        if (capture != null) {
            val metadata = ImageCapture.Metadata().apply {
                // Front-lens shots are flipped horizontally when saved.
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }
            val options = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
            // The callbacks run on the main executor, so onPictureTaken may touch views and
            // navigate.
            capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        onPictureTaken(photoFile)
                    }

                    override fun onError(exception: ImageCaptureException) {
                        Log.e(TAG, "Photo capture failed", exception)
                        Toaster.showShort("拍照失败，请重试")
                    }
                })
        } else {
            StandInCamera.takePicture(photoFile, object : StandInCamera.Callback {
                override fun onImageSaved(file: File) {
                    onPictureTaken(file)
                }

                override fun onError(e: Exception) {
                    Log.e(TAG, "Photo capture failed", e)
                    Toaster.showShort("拍照失败，请重试")
                }
            })
        }
        // shutter flash
        binding.root.postDelayed(CameraFragmentRunnable(this, 1), 100L)
    }

    private fun onPictureTaken(photoFile: File) {
        // The scan is started whether or not the fragment is still added; only the navigation
        // below is guarded.
        MediaScannerConnection.scanFile(
            context, arrayOf(photoFile.absolutePath), arrayOf("image/jpeg"), CameraMediaScanListener()
        )
        // The save can finish after the user has left; openCrop calls requireContext, which would
        // throw on a detached fragment.
        if (isAdded) {
            openCrop(Uri.fromFile(photoFile))
        }
    }

    private fun openCrop(inputUri: Uri) {
        // Each crop gets a new timestamped output file in the cache dir, passed to CropActivity as
        // outputUri.
        val outputUri = Uri.fromFile(File(requireContext().cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        navigateTo(
            CropActivity::class.java,
            "inputUri" to inputUri,
            "outputUri" to outputUri,
            "cutMethod" to cutMethod,
            "fromText" to fromText,
            "toText" to toText
        )
    }

    companion object {
        private const val TAG = "CameraFragment"

        @JvmStatic
        fun onCaptureClick(fragment: CameraFragment, view: View) {
            fragment.cameraCapture()
        }

        @JvmStatic
        fun onSwitchClick(fragment: CameraFragment, view: View) {
            // Only back and front alternate; any other value becomes back.
            fragment.lensFacing = if (fragment.lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            // Rebinding applies the new lens; if it is missing, the catch in bindCameraUseCases
            // sets noCamera.
            fragment.bindCameraUseCases()
        }

        @JvmStatic
        fun onGalleryClick(fragment: CameraFragment, view: View) {
            // The album result can arrive after the fragment is detached, hence the isAdded check;
            // realPath is wrapped as a file URI.
            PictureManager.openAlbum(activity = fragment.requireActivity()) { media ->
                if (fragment.isAdded) {
                    fragment.openCrop(Uri.fromFile(File(media.realPath)))
                }
            }
        }

        @JvmStatic
        fun onModeClick(fragment: CameraFragment, view: View) {
            // The two layout buttons set a mode directly; any other view, such as
            // single_word_button, toggles it, so 0 becomes 1 and 1 becomes 0.
            fragment.cutMethod = when (view.id) {
                R.id.taking_layout -> 0
                R.id.taking_word_layout -> 1
                else -> 1 - fragment.cutMethod
            }
            fragment.updateModeUi()
        }

        @JvmStatic
        fun onFlashClick(fragment: CameraFragment, view: View) {
            fragment.torchOn = !fragment.torchOn
            // The icon follows torchOn even without a camera; the safe calls then skip
            // enableTorch, and the next bind applies it.
            view.isSelected = fragment.torchOn
            fragment.camera?.cameraControl?.enableTorch(fragment.torchOn)
        }

        @JvmStatic
        fun onCloseClick(fragment: CameraFragment, view: View) {
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun startCamera(fragment: CameraFragment) {
            // The posted start can run after the view is destroyed; nothing is set up then.
            if (fragment.view == null) return
            fragment.updateCameraUi()
            fragment.setUpCamera()
        }

        /** Shutter flash on. */
        @JvmStatic
        fun shutterFlashOn(fragment: CameraFragment) {
            // A white foreground covers the whole page until shutterFlashOff clears it.
            val root = fragment.view ?: return
            root.foreground = ColorDrawable(Color.WHITE)
            root.postDelayed(CameraFragmentRunnable(fragment, 2), 50L)
        }

        /** Shutter flash off. */
        @JvmStatic
        fun shutterFlashOff(fragment: CameraFragment) {
            fragment.view?.foreground = null
        }

        /** CameraX is ready (or failed): bind the use cases. */
        @JvmStatic
        fun onCameraProviderReady(fragment: CameraFragment) {
            fragment.cameraProvider = try {
                // get() on the completed future returns at once. A failed initialisation throws
                // here and leaves the provider null, which bindCameraUseCases turns into noCamera.
                fragment.providerFuture?.get()
            } catch (e: Exception) {
                Log.w(TAG, "CameraX initialization failed", e)
                null
            }
            fragment.bindCameraUseCases()
        }

        /** The switch button works only where both lenses exist, the flash icon shows the torch. */
        @JvmStatic
        fun updateCameraControls(fragment: CameraFragment) {
            val root = fragment.view ?: return
            // The button is enabled only when both a back and a front camera are reported; with no
            // provider, hasCamera gives false, so it stays disabled.
            root.findViewById<View>(R.id.camera_switch_button).isEnabled =
                fragment.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) && fragment.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            root.findViewById<View>(R.id.open_lighting).isSelected = fragment.torchOn
        }

        @JvmStatic
        fun onMediaScanned(uri: Uri?, path: String?) {
            Log.d(TAG, "Image capture scanned into media store: $uri ($path)")
        }
    }
}
