/*
 * Plays a tutorial video from a path in a centred dialog that holds a SurfaceView. setPath must be
 * called before the surface appears, because surfaceCreated reads it when it builds the
 * MediaPlayer, prepares it synchronously and starts it 300 ms later. Reports of the video size
 * reshape the surface to the clip's aspect ratio. When playback completes or the cover image is
 * tapped, the dialog closes, and onDismiss stops and releases the player.
 */
package com.gq.fyi.widget

import android.content.DialogInterface
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import android.view.SurfaceHolder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.tryCatch
import com.gq.fyi.R
import com.gq.fyi.databinding.DialogVideoTutorialBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoTutorialDialog : BaseDialogFragment<DialogVideoTutorialBinding>(),
    SurfaceHolder.Callback, MediaPlayer.OnVideoSizeChangedListener {

    private var title: String = "视频教程"

    /**
     * Null until a surface exists and again after dismissal; surfaceCreated and onDismiss are the
     * only places that set it.
     */
    private var mPlayer: MediaPlayer? = null
    internal var path: String = ""

    /**
     * Returns the dialog itself so setPath and setTitle can be chained before it is shown.
     */
    fun setPath(path: String): VideoTutorialDialog {
        this.path = path
        return this
    }

    fun setTitle(title: String): VideoTutorialDialog {
        this.title = title
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_video_tutorial
    }

    override fun getMargin(): Int {
        return 30.dpToPx().toInt()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initListener() {
        binding.videoSurface.holder.addCallback(this)
        binding.coverImage.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        binding.videoSurface.holder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the field after release makes a second dismiss do nothing instead of touching a
        // released player.
        mPlayer?.also {
            it.stop()
            it.release()
            mPlayer = null
        }
        super.onDismiss(dialog)
    }

    override fun onVideoSizeChanged(mp: MediaPlayer?, width: Int, height: Int) {
        val layoutParams = binding.videoSurface.layoutParams as ConstraintLayout.LayoutParams
        // A 1280×720 clip yields "1280:720", so the surface keeps a 16:9 shape; the params are
        // reassigned so that the change is applied.
        layoutParams.dimensionRatio = "${width}:${height}"
        binding.videoSurface.layoutParams = layoutParams
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The player is created here because setDisplay needs a live surface; creating it earlier
        // would leave nothing to draw on. A surface created again replaces the player made for the
        // one before, which is released first.
        mPlayer?.release()
        mPlayer = MediaPlayer().apply {
            setOnVideoSizeChangedListener(this@VideoTutorialDialog)
        }
        mPlayer?.also {
            // 设置用于播放的流媒体类型
            it.setAudioStreamType(AudioManager.STREAM_MUSIC)
            //设置SurfaceHolder
            it.setDisplay(holder)
            //设置监听器
            it.setOnCompletionListener {
                dismissAllowingStateLoss()
            }
            it.tryCatch {
                it.setDataSource(requireContext(), Uri.parse(path))
                it.prepare()
                // Start waits 300 ms in the fragment's lifecycle scope after the synchronous
                // prepare has returned.
                lifecycleScope.launch {
                    delay(300)
                    it.start()
                }
            }
        }
    }

    /**
     * Size changes and surface destruction are not handled here; the player is released only in
     * onDismiss or when a new surface arrives.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }
}
