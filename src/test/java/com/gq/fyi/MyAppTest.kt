/*
 * Checks that MyApp.init posts the adLoad event and sets an androidId that begins with the app's
 * prefix.
 */
package com.gq.fyi

import org.robolectric.RuntimeEnvironment
import com.gq.fyi.constant.androidId
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAppTest {
    @Test
    fun startAfterTheAgreementLetsTheSplashGoOn() {
        // Events are collected only while the block runs, so the wait has to stay inside it.
        withAppEvents { events ->
            (RuntimeEnvironment.getApplication() as MyApp).init()
            waitUntil { "adLoad" in events }
        }
        assertTrue(androidId.startsWith("gqfy123"))
    }
}
