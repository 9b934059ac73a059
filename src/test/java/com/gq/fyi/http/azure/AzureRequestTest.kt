/*
 * Checks AzureRequest's language detection and translation against the local back end.
 */
package com.gq.fyi.http.azure

import com.gq.fyi.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AzureRequestTest {
    @Test
    fun detectsByScriptAndTranslatesToTheTarget() = runBlocking {
        // Touching the server starts it and sets the translator base URL before AzureRequest is
        // first used.
        TestBackend.server
        assertEquals("zh-Hans", AzureRequest.detect("你好")!![0].language)
        // kanji beside kana are Japanese
        assertEquals("ja", AzureRequest.detect("日本語を話します")!![0].language)
        assertEquals("ru", AzureRequest.detect("Привет, мир")!![0].language)
        // The local translator answers with the text prefixed by the target code in brackets, here
        // [en] 你好.
        val translation = AzureRequest.translate("你好", "zh", "en")!![0].translations!![0]
        assertEquals("[en] 你好", translation.text)
        assertEquals("en", translation.to)
    }
}
