/*
 * Checks three extension helpers under Robolectric: navigateTo called on a null view, openApp for
 * a package that is not installed, and turning pairs or a map into a Bundle.
 */
package com.common.frame.extension

import android.app.Activity
import android.os.Parcel
import android.view.View
import com.gq.fyi.ui.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtensionTest {
    @Test
    fun aNullViewNavigatesFromTheCurrentActivity() {
        // A set-up activity must exist so the null view has one to start from; its shadow then
        // records the intent that was started.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        (null as View?).navigateTo(FeedbackActivity::class.java, "from" to "tip")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, started.component!!.className)
        assertEquals("tip", started.getStringExtra("from"))
    }

    @Test
    fun openingAnAppThatIsNotInstalledStartsNothing() {
        val app = RuntimeEnvironment.getApplication()
        // No package is installed under this name in Robolectric, so no intent should be recorded.
        app.openApp("com.example.not.installed")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun readOnlyListsGoIntoTheBundle() {
        val pairs = arrayOf<Pair<String, Any>>("names" to listOf("a", "b"), "ids" to listOf(1, 2))
        // arrayToBundle and mapToBundle are both checked with the same pairs of read-only lists.
        for (made in listOf(arrayToBundle(pairs), mapOf(*pairs).mapToBundle())) {
            // Writing the bundle to a Parcel and reading it back shows the lists were stored as
            // types a Bundle can parcel, not only kept in memory.
            val parcel = Parcel.obtain().apply { writeBundle(made); setDataPosition(0) }
            val bundle = parcel.readBundle(javaClass.classLoader)!!.also { parcel.recycle() }
            assertEquals(arrayListOf("a", "b"), bundle.getStringArrayList("names"))
            assertEquals(arrayListOf(1, 2), bundle.getIntegerArrayList("ids"))
        }
    }
}
