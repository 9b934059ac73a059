package com.gq.fyi.manager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.R
import com.gq.fyi.TestBackend
import com.gq.fyi.constant.permissionDenyList
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.widget.PermissionTipsDialog
import com.gq.fyi.widget.VideoTutorialDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PermissionPromptTest {
    /**
     * Runs only what is already due on the main looper; delayed tasks need idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRefusedMicrophoneOffersTheSettingsOrTheTutorialVideo() {
        TestBackend.server
        // a stored empty list, so the refusal is not counted into the delegate's shared default map
        permissionDenyList = LinkedHashMap()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager
        // The voice button needs the microphone: first the app's own explanation dialog appears.
        main.binding.ivVoice.performClick()
        idle()
        (fragments.findFragmentByTag("PermissionTipsDialog") as PermissionTipsDialog).binding.confirmButton.performClick()
        idle()
        // the system prompt, refused
        val prompt = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.action)
        // Robolectric delivers the refusal as the result of the permission request activity.
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.RECORD_AUDIO))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        idle()
        val tips = fragments.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog
        // The left button offers the tutorial, the right one the app's settings.
        assertEquals("教程" to "设置", tips.binding.btnLeft.text.toString() to tips.binding.btnRight.text.toString())

        // 教程 plays the tutorial video, which closes its dialog when it ends
        val video = Uri.parse("android.resource://com.gq.fyi/${R.raw.permission_audio}")
        // Without media info for this source the shadow player cannot prepare it; 3000 ms long, no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, video), ShadowMediaPlayer.MediaInfo(3000, 0))
        tips.binding.btnLeft.performClick()
        idle()
        val tutorial = fragments.findFragmentByTag("VideoTutorialDialog") as VideoTutorialDialog
        val surface = shadowOf(tutorial.binding.videoSurface).fakeSurfaceHolder
        // Robolectric's fake surface never calls its callbacks, so they are fired by hand to start
        // playback.
        surface.callbacks.forEach { it.surfaceCreated(surface) }
        // Four seconds outlast the 3-second video, so playback has completed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(tutorial.isAdded)

        // asked again, the app does not prompt again: it goes straight to 设置
        Thread.sleep(1000)
        main.binding.ivVoice.performClick()
        idle()
        // No explanation dialog the second time.
        assertNull(fragments.findFragmentByTag("PermissionTipsDialog"))
        (fragments.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog).binding.btnRight.performClick()
        val settings = shadowOf(main).nextStartedActivityForResult.intent
        // Settings open on this app's own details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:com.gq.fyi", settings.action to settings.dataString)
    }

    @Test
    fun aTutorialVideoWhoseSurfaceIsMadeAgainReleasesItsFirstPlayer() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every player created from here on is recorded.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val video = "android.resource://com.gq.fyi/${R.raw.permission_audio}"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(video)), ShadowMediaPlayer.MediaInfo(3000, 0))
        // Shown on a plain activity, without the permission flow.
        val tutorial = VideoTutorialDialog().setPath(video).also { it.show(activity) }
        idle()
        val surface = shadowOf(tutorial.binding.videoSurface).fakeSurfaceHolder
        surface.callbacks.forEach { it.surfaceCreated(surface) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the app goes to the background and comes back while the video plays
        surface.callbacks.forEach { it.surfaceDestroyed(surface); it.surfaceCreated(surface) }
        // The recreated surface gets a second player.
        assertEquals(2, players.size)
        // The first player has been released: END is the state after release().
        assertEquals(ShadowMediaPlayer.State.END, players.first().state)
    }
}
