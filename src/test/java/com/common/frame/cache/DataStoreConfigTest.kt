/*
 * Checks DataStoreConfig property delegates for Int, Long, Double, Float, Boolean, String, a data
 * class and a map read through a Gson TypeToken. Each property first reads its default; after
 * writes and CacheManager.init, a new Store must read the written values back. NullDefault
 * declares a profile property just like Store's, and is expected to read what Store wrote.
 */
package com.common.frame.cache

import com.common.frame.utils.Utils
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataStoreConfigTest {

    data class Profile(val name: String = "", val vip: Boolean = false)

    class Store {
        var count by DataStoreConfig.property(0)
        var time by DataStoreConfig.property(-1L)
        var ratio by DataStoreConfig.property(0.0)
        var scale by DataStoreConfig.property(1f)
        var first by DataStoreConfig.property(true)
        var lang by DataStoreConfig.property("zh-CN")
        var profile by DataStoreConfig.property(Profile())
        /**
         * The generic map type needs an explicit TypeToken; an empty LinkedHashMap is the default.
         */
        var denied by DataStoreConfig.jsonProperty(
            object : TypeToken<MutableMap<String, Int>>() {},
            LinkedHashMap()
        )
    }

    class NullDefault {
        var profile: Profile? by DataStoreConfig.property(null)
    }

    @Test
    fun everyKindOfValueIsKeptAcrossARestart() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Store().apply {
            // A fresh store reads each property's default.
            assertEquals(listOf(0, -1L, 0.0, 1f, true, "zh-CN", Profile()), listOf(count, time, ratio, scale, first, lang, profile))
            count = 3
            time = 1_700_000_000_000L
            ratio = 2.5
            scale = 0.75f
            first = false
            lang = "en-US"
            profile = Profile("张三", true)
            denied = mutableMapOf("录音" to 1)
        }

        // Re-initialising the cache plays the part of a restart, so the new Store must read from
        // storage and not from memory.
        CacheManager.init(app)
        Store().apply {
            assertEquals(
                listOf(3, 1_700_000_000_000L, 2.5, 0.75f, false, "en-US", Profile("张三", true)),
                listOf(count, time, ratio, scale, first, lang, profile)
            )
            assertEquals(mapOf("录音" to 1), denied)
        }
    }

    @Test
    fun aNullDefaultReadsTheValueStoredUnderItsKey() {
        Utils.init(RuntimeEnvironment.getApplication())
        Store().profile = Profile("李四")
        // This passes only when the two classes' profile properties share one key.
        assertEquals(Profile("李四"), NullDefault().profile)
    }
}
