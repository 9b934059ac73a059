/*
 * Shows one web page in a WebView, opened through startTo with url, title and optional script
 * extras. initView reads the extras, configures settings and clients, loads the url, and keeps the
 * view hidden until onPageFinished reveals it or the error layout. failedUrl links
 * onReceivedError, onPageFinished and the retry click, so a failed address keeps the error layout
 * up until retry clears it. The "App" script bridge is added or removed on each main-frame
 * navigation by comparing hosts with the starting url. The back key walks WebView history before
 * finishing.
 */
package com.gq.fyi.ui.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.NetworkUtil
import com.gq.fyi.R
import com.gq.fyi.databinding.ActivityWebBinding
import com.gq.fyi.util.AndroidXunJS
import org.greenrobot.eventbus.EventBus

class WebActivity : BaseActivity<BaseViewModel,ActivityWebBinding>() {

    var title = ""

    // 加载失败的页面地址，它的onPageFinished仍显示错误页，点击重试时清除
    private var failedUrl: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        val url = intent.getStringExtra("url") ?: ""
        // title must be set before setWebSettings, because that method picks the user agent by
        // comparing title.
        title = intent.getStringExtra("title") ?: ""
        setToolbarTitle(title)
        setWebSettings()
        binding.webView.loadUrl(url)
        // The page stays invisible while loading; onPageFinished shows it or leaves the error
        // layout in its place.
        binding.webView.visibility = View.INVISIBLE
    }

    override fun initData() {

    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; a null context
         * makes the safe call start nothing.
         */
        fun startTo(context: Context?, url:String?, toTitle:String?, isUnlock:Boolean = false) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url",url)
            intent.putExtra("title",toTitle)
            intent.putExtra("isUnlock",isUnlock)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }

        /**
         * Passes a script address under "js", which onPageFinished injects into every page that
         * finishes loading.
         */
        fun startTo(context: Context,url: String?,toTitle: String?,js: String?) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("js", js)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * Hands the url to any app that can view it; if none can, or the launch fails, the exception
     * is only printed so the download click cannot crash the screen.
     */
    private fun downloadByBrowser(url: String) {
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
     * Queues the file with the system DownloadManager, limited to Wi-Fi and unmetered networks,
     * under a file name guessed from the url, content disposition and mime type.
     */
    private fun downloadBySystem(url: String, contentDisposition: String, mimeType: String) {
        // 指定下载地址
        val request = DownloadManager.Request(Uri.parse(url))
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner()
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // 不允许在计费流量下下载
        request.setAllowedOverMetered(false)
        // 该记录在下载管理界面不可见
        request.setVisibleInDownloadsUi(false)
        // 允许漫游时下载
        request.setAllowedOverRoaming(true)
        // 允许下载的网路类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        // 设置下载文件保存的路径和文件名
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileName
        )
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // 添加一个下载任务
        downloadManager.enqueue(request)
    }

    // 设置Webview
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebSettings() {
        val webView = binding.webView
        // The bridge is attached before the first load; bridgeFor later keeps it only while the
        // page host matches the starting url.
        webView.addJavascriptInterface(AndroidXunJS(), "App")
        val settings = webView.settings
        settings.javaScriptEnabled = true//支持js
        settings.domStorageEnabled = true
        // Only a page opened with exactly this title gets the desktop-style user agent; every
        // other title keeps the default.
        if ("微信网页版" == title) {
            settings.userAgentString =
                "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.108 Safari/537.36 UCBrowser/12.0.4.984"
        }
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setGeolocationEnabled(true)
        settings.setDatabaseEnabled(true) //开启数据库
        //设置可以访问文件
        settings.useWideViewPort = true
        settings.allowFileAccess = true
        settings.setSupportZoom(true) //支持缩放

        //生效WebView中的插件
        settings.pluginState = WebSettings.PluginState.ON
        //不使用缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //https页面不加载不安全的http内容
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // webClient is a property initializer, so it already exists when initView calls this
        // method after construction.
        webView.webViewClient = webClient
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完网页进度条消失
                } else {
                    binding.progressBar.visibility = View.VISIBLE//开始加载网页时显示进度条
                    binding.progressBar.progress = newProgress//设置进度值
                }
            }
        }
        // Every download link goes to the browser; contentDisposition, mimeType and the other
        // arguments are ignored here.
        webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            // 调起浏览器下载
            downloadByBrowser(url)
        })
    }

    /**
     * Drives the error page, the script bridge and scheme handling; its callbacks read and write
     * failedUrl and the activity's views.
     */
    var webClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            // Recorded before showing the error page, so the onPageFinished that still follows for
            // this same url keeps the error layout instead of revealing the WebView.
            failedUrl = failingUrl
            dismissLoading()
            showErrorPage()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // loadUrl and reload do not pass through shouldOverrideUrlLoading, so the bridge is
            // also re-checked here for every page start.
            bridgeFor(view, url)
        }


        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (url.contains("alipays://platformapi")) {
            }
            if (url.contains("weixin://wap/pay")) {
            }
            // Any scheme not starting with "http" (https also passes as http) is sent to the
            // system as a view intent. Returning true in both branches means the WebView never
            // tries to load it, even when no app handles it.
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
            // Only main-frame navigations switch the bridge, so a subframe from another host does
            // not strip it from the page. super returns the default, letting the WebView load the
            // url itself.
            if (request.isForMainFrame) bridgeFor(view, url)
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Example: the load of X fails, so failedUrl is X; onPageFinished(X) still fires,
            // matches, and the error layout stays. With no connection the error layout also shows,
            // even if no error callback fired.
            if (url == failedUrl || !NetworkUtil.isConnected()) {
                showErrorPage()
                return
            }
            // Set only by the second startTo. When present, it is added as a script tag whose src
            // is this value, appended to head or, if there is none, to the document element. This
            // repeats after each successful page finish.
            val js = intent.getStringExtra("js")
            if (!TextUtils.isEmpty(js)) {
                view.loadUrl(
                    "javascript:" + """(function() {
                 var temp = document.createElement('script');
                        temp.setAttribute('type', 'text/javascript');
                         temp.src = '$js'; (document.head || document.documentElement).appendChild(temp)
                            })()""".trimIndent()
                )
            }
            binding.relativeLayout.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }

    }

    // 应用的JS桥只给本页面打开时所在域名的页面使用
    private fun bridgeFor(view: WebView, url: String) {
        // Hosts are compared ignoring case, and Kotlin's nullable equals treats two null hosts as
        // equal. An interface added or removed here applies to the page being loaded, which is why
        // this runs as navigation starts.
        if (Uri.parse(url).host.equals(Uri.parse(intent.getStringExtra("url") ?: "").host, true)) view.addJavascriptInterface(AndroidXunJS(), "App")
        else view.removeJavascriptInterface("App")
    }

    /**
     * The click listener is reset on every call. Clearing failedUrl first lets the reload's
     * onPageFinished reveal the page when the same url now loads.
     */
    private fun showErrorPage() {
        binding.webView.visibility = View.GONE
        binding.relativeLayout.visibility = View.VISIBLE
        binding.relativeLayout.setOnClickListener{
            failedUrl = null
            binding.webView.reload()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    /**
     * Back first steps through WebView history and consumes the key. With no history, a page
     * opened under the fixed payment title posts "fresh" on EventBus, then the activity finishes
     * and the key still goes to super; other keys go straight to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            } else { //无法回退时退出web页面
                if (title == "支付") {
                    EventBus.getDefault().post("fresh")
                }
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
