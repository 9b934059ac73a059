package com.gq.fyi

import org.robolectric.RuntimeEnvironment
import com.common.frame.bean.MessageEvent
import com.gq.fyi.constant.androidId
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAppTest {
    @Test
    fun startAfterTheAgreementLetsTheSplashGoOn() {
        val events = mutableListOf<String>()
        val subscriber = object {
            @Subscribe
            fun on(event: MessageEvent) {
                events += event.code
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            (RuntimeEnvironment.getApplication() as MyApp).init()
            waitUntil { "adLoad" in events }
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        assertTrue(androidId.startsWith("gqfy123"))
    }
}
