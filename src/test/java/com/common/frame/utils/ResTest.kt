/*
 * Checks that Res.fileToDrawable gives null for a file whose content is not an image.
 */
package com.common.frame.utils

import java.io.File
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class ResTest {
    @Test
    fun aFileThatIsNoImageGivesNoDrawable() {
        ShadowBitmapFactory.setAllowInvalidImageData(false) // decode as a device does: no image, no bitmap
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "note.txt").apply { writeText("text") }
        // With invalid image data disallowed, the decoder returns no bitmap for plain text, so no
        // drawable is expected.
        assertNull(Res.fileToDrawable(file.path, false))
    }
}
