package com.gq.fyi.server

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the phone (the host's part of a start, not a test): runs the back end, opens the
 * app's launcher activity as a tap on its icon would, lets the main looper run for a while and
 * prints the screen: the activity and the visible texts of its window and of the dialogs over it.
 * README "Start": mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty("fyi.api.baseUrl", server.baseUrl)
        System.setProperty("fyi.translator.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // A phone keeps running, but here the main looper gets only 200 idle rounds, each followed
        // by a 10 ms sleep, and the screen is printed once.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window }
        println("== screen: ${activity.javaClass.name} (back end ${server.baseUrl})")
        (listOf(activity.window) + dialogs).flatMap { texts(it.decorView) }.forEach { println("   $it") }
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
