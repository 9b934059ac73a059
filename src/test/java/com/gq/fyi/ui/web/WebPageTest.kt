/*
 * Robolectric tests of the app's web screens: WebActivity, WebFragment and WebBaseFragment. They
 * check the "App" JavaScript bridge opening the plan screen and the My page and closing the page,
 * links the web view cannot load going to the system, and the error layout after a failed load and
 * its retry. They also check that the bridge is attached only while the page is on the host the
 * screen was opened for, and that mixed content is never allowed. Robolectric's shadow WebView
 * only records loads, so the tests call the WebViewClient callbacks directly, in the order a real
 * load would.
 */
package com.gq.fyi.ui.web

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.common.frame.web.WebBaseFragment
import com.gq.fyi.TestBackend
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.ui.mine.MineActivity
import com.gq.fyi.ui.vip.VipActivity
import com.gq.fyi.util.AndroidXunJS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    /**
     * startTo is given the application context, so the screen it starts is read from the
     * application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Opens the page as WebActivity.startTo asks for it. */
    private fun open(url: String, title: String): WebActivity {
        WebActivity.startTo(app, url, title)
        // The activity is built from the intent startTo produced, with its extras, as the system
        // would launch it.
        return Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Shows a web fragment in a plain activity, as a screen holds it. */
    private fun <F : Fragment> hold(fragment: F): F {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow makes the fragment's view exist by the time it is returned.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** A main-frame link the user follows to [url]. */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The phone's network: online has a network that reaches the internet; offline has none. */
    private fun online(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A new capabilities object has no capabilities, so offline means no INTERNET capability
        // on the active network.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun aPageReachesTheAppThroughItsBridge() {
        TestBackend.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = open("https://app.example/translate/gqfyi/dist/memberlock.html", "支付")
        val webView = shadowOf(page.binding.webView)
        assertEquals("https://app.example/translate/gqfyi/dist/memberlock.html", webView.lastLoadedUrl)
        // The cast throws if nothing, or something other than AndroidXunJS, is registered under
        // "App".
        val bridge = webView.getJavascriptInterface("App") as AndroidXunJS

        bridge.toAppPay()
        assertEquals(VipActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // toAppMe brings back the main screen (singleTask: a new intent), which opens the My page
        bridge.toAppMe()
        // The intent is taken from the web page's shadow and handed to MainActivity as a new
        // intent.
        main.newIntent(shadowOf(page).nextStartedActivity)
        assertEquals(MineActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)

        // a link the page cannot load itself (an app's scheme) goes to the system
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(page.binding.webView, link("weixin://wap/pay?prepayid=1")))
        val outside = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "weixin://wap/pay?prepayid=1", outside.action to outside.dataString)

        bridge.closePage()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aFailedLoadShowsTheErrorPageWhichRetries() {
        // Set before the page opens, so the whole load sees a network without internet.
        online(false)
        val page = open("https://app.example/translate/gqfyi/userAgree.html", "用户协议")
        val webView = page.binding.webView
        val client = shadowOf(webView).webViewClient
        // a failed load: the error, then the end of the page
        client.onReceivedError(webView, -2, "net::ERR_INTERNET_DISCONNECTED", "https://app.example/translate/gqfyi/userAgree.html")
        client.onPageFinished(webView, "https://app.example/translate/gqfyi/userAgree.html")
        // The error must still be showing after onPageFinished, so the end of a failed load does
        // not hide it.
        assertEquals(View.VISIBLE to View.GONE, page.binding.relativeLayout.visibility to webView.visibility)

        online(true)
        page.binding.relativeLayout.performClick()
        // Tapping the error page reloads the web view once.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        // A finish with no error this time brings the web view back and hides the error page.
        client.onPageFinished(webView, "https://app.example/translate/gqfyi/userAgree.html")
        assertEquals(View.GONE to View.VISIBLE, page.binding.relativeLayout.visibility to webView.visibility)
    }

    @Test
    fun theBridgeAnswersOnlyPagesOfTheHostTheScreenWasOpenedFor() {
        val url = "https://app.example/translate/gqfyi/dist/memberlock.html"
        // WebBaseFragment takes its URL from the "url" argument.
        val base = hold(WebBaseFragment().apply { arguments = Bundle().apply { putString("url", url) } })
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, base.binding.webView.settings.mixedContentMode)
        // WebActivity and WebFragment are each held to the same checks.
        for (webView in listOf<WebView>(open(url, "支付").binding.webView, hold(WebFragment(url)).binding.webView)) {
            assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
            val client = shadowOf(webView).webViewClient
            // the user follows a link to another site: it opens in the page, without the bridge
            assertFalse(client.shouldOverrideUrlLoading(webView, link("https://other.example/news.html")))
            client.onPageStarted(webView, "https://other.example/news.html", null)
            // Once a page on another host starts, no "App" interface is registered.
            assertNull(shadowOf(webView).getJavascriptInterface("App"))
            // back on the app's own pages the bridge answers again
            client.shouldOverrideUrlLoading(webView, link("https://app.example/translate/gqfyi/userAgree.html"))
            client.onPageStarted(webView, "https://app.example/translate/gqfyi/userAgree.html", null)
            assertTrue(shadowOf(webView).getJavascriptInterface("App") is AndroidXunJS)
        }
    }

    @Test
    fun aLoadThatFailsWhileOnlineKeepsTheErrorPageUntilARetryLoads() {
        // The network is up, so the error page must stay because of the failed load itself, until
        // a retry loads.
        online(true)
        val url = "https://app.example/translate/gqfyi/userAgree.html"
        val page = open(url, "用户协议")
        val fragment = hold(WebFragment(url))
        val base = hold(WebBaseFragment().apply { arguments = Bundle().apply { putString("url", url) } })
        // each screen: its web view, its error page and its retry
        for ((webView, error, retry) in listOf(
            Triple(page.binding.webView, page.binding.relativeLayout) { page.binding.relativeLayout.performClick() },
            Triple(fragment.binding.webView, fragment.binding.toolbar) { fragment.binding.toolbar.performClick() },
            Triple(base.binding.webView, base.binding.errorLayout) { base.reload() },
        )) {
            val client = shadowOf(webView).webViewClient
            // the host is not found: the error, then the end of the page
            client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", url)
            client.onPageFinished(webView, url)
            assertEquals(View.VISIBLE to View.GONE, error.visibility to webView.visibility)
            retry()
            // The retry's load starts and finishes with no error, which should hide the error page
            // again.
            client.onPageStarted(webView, url, null)
            client.onPageFinished(webView, url)
            assertEquals(View.GONE to View.VISIBLE, error.visibility to webView.visibility)
        }
    }
}
