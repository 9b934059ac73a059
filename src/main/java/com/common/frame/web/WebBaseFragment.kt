/*
 * Shows a web page in a WebView and adds what a bare WebView leaves to its host: loading and
 * progress display, an error layout, handing non-http links and downloads to other apps, image
 * upload for file inputs, and an optional script injected after each load. initView configures
 * everything and loads the url argument; the WebViewClient and WebChromeClient then drive the view
 * through each load. failedUrl links onReceivedError to the onPageFinished that follows, and
 * loadUrl and reload reset it.
 */
package com.common.frame.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.frame.R
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.databinding.FragmentBaseWebBinding
import com.common.frame.utils.NetworkUtil

open class WebBaseFragment : BaseFragment<BaseViewModel,FragmentBaseWebBinding>() {
    /**
     * Both are read lazily from the fragment arguments; a missing or non-String entry becomes an
     * empty string, and an empty js turns injection off.
     */
    private val url :String  by lazy { arguments?.get("url") as? String ?: "" }
    private val js :String  by lazy { arguments?.get("js") as? String ?: "" }

    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var webCallback: WebCallback? = null
    // 加载失败的页面地址，它的onPageFinished仍显示错误页，reload()或loadUrl()时清除
    private var failedUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        showLoading()
        // The bridge is added before the first loadUrl below, since an interface only appears in
        // pages loaded after it is added.
        getWebViewJS()?.let {
            binding.webView.addJavascriptInterface(it, "App")
        }
        webCallback?.initView(binding.webView)
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Cached resources are used even when stale, and the network only when nothing is cached;
        // mixed content is blocked, so an https page cannot pull in http resources.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                //非http链接交由外部应用打开
                val url = request.url.toString()
                // The test is a prefix match, so https passes too; any other scheme, such as tel:,
                // goes to an ACTION_VIEW intent.
                if (!url.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // True even when no app can handle the link, so the WebView never tries to
                        // load a scheme it cannot show.
                        return true
                    }

                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)

            }

            //页面加载完成
            override fun onPageFinished(view: WebView, url: String) {
                dismissLoading()
                // onReceivedError runs before this for the same load, so the stored failedUrl
                // keeps the error layout up; a lost connection shows it too, even if the page came
                // from cache.
                if (url == failedUrl || !NetworkUtil.isConnected()) { // 本页加载失败或网络不可用
                    //打开服务器异常的页面
                    showErrorPage()
                    return
                }
                if (!TextUtils.isEmpty(js)) {
                    // Adds a script tag whose src is the js argument to head, or to the document
                    // element if there is no head, so the page fetches and runs that script after
                    // each finished load.
                    val jsCode = "(function() {\n" +
                            "                 var temp = document.createElement('script');\n" +
                            "                        temp.setAttribute('type', 'text/javascript');\n" +
                            "                         temp.src = '" + js + "'; (document.head || document.documentElement).appendChild(temp)\n" +
                            "                            })()"
                    view.loadUrl("javascript:$jsCode")
                }
                binding.webView.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
            }

            // Remembers the failing address so the onPageFinished that follows keeps the error
            // layout instead of showing the WebView.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                failedUrl = failingUrl
                dismissLoading()
                webCallback?.onReceivedError(view, errorCode, description, failingUrl)
                showErrorPage()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true means this fragment must answer filePathCallback later, which
                // onActivityResultAboveL does.
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }
        }

        // Downloads are not handled in the WebView; the url is sent to a browser through
        // downloadByBrowser.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, _ -> downloadByBrowser(url) }
        binding.webView.loadUrl(url)

    }

    fun loadUrl(url: String){
        if(url.isNotEmpty()){
            failedUrl = null
            binding.webView.loadUrl(url)
        }
    }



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

    override fun layoutId(): Int = R.layout.fragment_base_web

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null != uploadMessageAboveL) {
                onActivityResultAboveL(requestCode, resultCode, data)
            }
        }
    }
    /**
     * 回调以后的处理
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled chooser or missing data sends null; a single pick arrives as dataString and
        // a multi-select as clipData, and dataString wins when both exist, e.g. one dataString and
        // three clip items give a one-element array.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataString = data.dataString
            val clipData = data.clipData
            val list: MutableList<Uri> = ArrayList()
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    list.add(clipData.getItemAt(i).uri)
                }
            }
            // 单个结果优先于多选列表
            results = if (dataString != null) {
                arrayOf(Uri.parse(dataString))
            } else {
                list.toTypedArray()
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        // Cleared after one answer so a later result cannot reach a callback already used.
        uploadMessageAboveL = null
    }

    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }
    private fun showErrorPage() {
        binding.webView.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }


    //WebView能否返回上一层
    fun canGoBack():Boolean{
        return binding.webView.canGoBack()
    }

    fun goBack(){
        binding.webView.goBack()
    }

    override fun onResume() {
        super.onResume()
        webCallback?.onResume()
    }

    fun reload(){
        failedUrl = null
        binding.webView.reload()
    }

    fun getWebCallback(): WebCallback?=webCallback

    fun setWebCallback(webCallback: WebCallback?){
        this.webCallback = webCallback
    }

    /**
     * Request code that ties onActivityResult back to the chooser started in
     * openImageChooserActivity.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000 // 表单的结果回调


    open fun getWebViewJS(): WebViewJS? = null
}
