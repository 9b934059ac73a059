/*
 * Checks that after CrashUtils.init, with no type given, an uncaught exception is first written as
 * a log file in the given directory and then passed on, as the same object, to the handler that
 * was set before init.
 */
package com.common.frame.crash

import java.io.File
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashUtilsTest {
    @Test
    fun theDefaultTypeWritesTheLogThenHandsTheCrashToThePreviousHandler() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.cacheDir, "crashes")
        val before = Thread.getDefaultUncaughtExceptionHandler()
        var handed: Throwable? = null
        // A recording handler is set as the previous one before init, so the test can see whether
        // the crash is passed along.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handed = e }
        try {
            CrashUtils.init(app, crashDirPath = dir.path)
            val crash = IllegalStateException("boom")
            // Calling the installed handler directly runs the crash path without ending the test
            // thread.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            assertTrue(dir.listFiles()!!.single().readText().contains("IllegalStateException: boom"))
            assertSame(crash, handed)
        } finally {
            // Puts back the handler that was set before the test, so later tests are not affected.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
