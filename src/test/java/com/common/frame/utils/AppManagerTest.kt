package com.common.frame.utils

import android.app.Activity
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    @Test
    fun finishingTheCurrentActivityClosesOnlyTheTopOne() {
        val (below, top) = List(2) { Robolectric.buildActivity(Activity::class.java).create().get() }
        AppManager.addActivity(below)
        AppManager.addActivity(top)
        AppManager.finishActivity()
        assertTrue(top.isFinishing)
        assertFalse(below.isFinishing)
        assertSame(below, AppManager.currentActivity())
        AppManager.finishActivity(below)
    }

    @Test
    fun aFileThatIsNoImageGivesNoDrawable() {
        ShadowBitmapFactory.setAllowInvalidImageData(false) // decode as a device does: no image, no bitmap
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "note.txt").apply { writeText("text") }
        assertNull(Res.fileToDrawable(file.path, false))
    }
}
