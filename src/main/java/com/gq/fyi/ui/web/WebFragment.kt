/*
 * Embeds the same WebView setup as a fragment, with the url kept in arguments by the one-argument
 * constructor. initView configures settings, clients and the back icon, and initData loads the
 * url. As in the activity, failedUrl ties onReceivedError, onPageFinished and the retry click
 * together; here the toolbar view serves as the error and retry surface. bridgeFor keeps the "App"
 * bridge only on pages whose host matches the starting url. It uses cached content when present,
 * sets no user agent, and injects no script.
 */
package com.gq.fyi.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.NetworkUtil
import com.gq.fyi.R
import com.gq.fyi.databinding.FragmentWebBinding
import com.gq.fyi.util.AndroidXunJS

class WebFragment : BaseFragment<BaseViewModel,FragmentWebBinding> {
    // 加载失败的页面地址，它的onPageFinished仍显示错误页，点击重试时清除
    private var failedUrl: String? = null

    /**
     * The system recreates fragments through this no-argument constructor; the url survives
     * because it lives in arguments rather than a field.
     */
    constructor() : super()

    constructor(url: String): super() {
        val bundle = Bundle()
        bundle.putString("url", url)
        arguments = bundle
    }

    override fun layoutId(): Int {
        return R.layout.fragment_web
    }

    override fun initView() {
        setUpView()
        // The back icon only moves within WebView history and does nothing on the first page.
        binding.backIcon.setOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack()
        }
    }

    override fun initData() {
        // A missing argument loads an empty string.
        val url = arguments?.getString("url") ?: ""
        binding.webView.loadUrl(url)
    }


    private fun setUpView() {
        binding.webView.addJavascriptInterface(AndroidXunJS(), "App")
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
        webSettings.domStorageEnabled = true
        // A cached copy is used whenever one exists, even if stale; the network is used only when
        // nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        //设置支持缩放
        webSettings.setSupportZoom(true)
        //设置显示缩放按钮
        webSettings.builtInZoomControls = true
        //设置不显示webView缩放按钮
        webSettings.displayZoomControls = false
        //使用宽视口
        webSettings.useWideViewPort = true
        //缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        //https页面不加载http资源
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW //不允许加载不安全的内容
        binding.webView.webViewClient = webClient
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完网页进度条消失
                } else {
                    binding.progressBar.visibility = View.VISIBLE//开始加载网页时显示进度条
                    binding.progressBar.progress = newProgress//设置进度值
                }
            }
        }
        /**
         * 监听webView点击下载按钮
         */
        binding.webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            downloadByBrowser(url)
        })
    }

    /**
     * A launch failure, including no app to handle the url, is only printed.
     */
    private fun downloadByBrowser(url: String) {
        //通过系统浏览器打开进行下载
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the WebView and shows the toolbar as the retry target. A click clears failedUrl so the
     * reload's onPageFinished can reveal the page again.
     */
    fun showErrorPage() {
        binding.webView.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.toolbar.setOnClickListener{
            failedUrl = null
            binding.webView.reload()
        }
    }

    // 应用的JS桥只给本页面打开时所在域名的页面使用
    private fun bridgeFor(view: WebView, url: String) {
        // Hosts are compared ignoring case, and two null hosts count as equal; the result decides
        // whether the page being loaded gets the bridge.
        if (Uri.parse(url).host.equals(Uri.parse(arguments?.getString("url") ?: "").host, true)) view.addJavascriptInterface(AndroidXunJS(), "App")
        else view.removeJavascriptInterface("App")
    }

    /**
     * Does nothing when there is no history, so callers need no check of their own.
     */
    fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
    }

    var webClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            // Kept so the onPageFinished that still follows for this url leaves the error view
            // showing.
            failedUrl = failingUrl
            showErrorPage()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Also covers loadUrl and reload, which skip shouldOverrideUrlLoading.
            bridgeFor(view, url)
        }


        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // Schemes other than http and https go to the system, and true is returned even on
            // failure, so the WebView never loads them.
            if (!url.startsWith("http")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return true
                }
            }
            // Only main-frame navigations switch the bridge; super lets the WebView load http urls
            // itself.
            if (request.isForMainFrame) bridgeFor(view, url)
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // A recorded failure for this url, or no connection, keeps the error view instead of
            // showing the page.
            if (url == failedUrl || !NetworkUtil.isConnected()) {
                showErrorPage()
                return
            }
            // A successful finish hides the retry view and shows the page.
            binding.toolbar.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
    }


}
