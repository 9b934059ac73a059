/*
 * Hosts a WebBaseFragment that loads the url extra, and takes its page name from the title extra.
 * initView builds the fragment, wires a WebCallback into it, passes the url in its arguments and
 * adds it to the webContain container. The hardware back key goes first to the fragment's WebView
 * history, and the page can block back entirely through interceptBack. Subclasses add a JavaScript
 * bridge by overriding getWebViewJS.
 */
package com.common.frame.web

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.common.frame.R
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.databinding.ActivityBaseWebBinding

abstract class WebBaseActivity : BaseActivity<BaseViewModel, ActivityBaseWebBinding>() {
    private var webFragment: WebBaseFragment? = null

    private var canBack: Boolean = true

    val title: String by lazy { intent.getStringExtra("title") ?: "" }
    val url: String by lazy { intent.getStringExtra("url") ?: "" }


    //改写物理按键——返回的逻辑
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the page has called interceptBack(false), back is consumed and does nothing;
            // otherwise it steps back in web history, and only when no history is left does the
            // activity handle it.
            if (!canBack) return true
            if (webFragment != null && webFragment!!.canGoBack()) {//返回上一页面
                webFragment?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        val webFragment = WebBaseFragment()
        setWebFragment(webFragment)
        // The callback and the arguments are set before the transaction is committed, so both are
        // in place when the fragment builds its view.
        webFragment.setWebCallback(object :WebCallback{
            override fun onReceivedTitle(title: String?) {
            }

            override fun interceptBack(isCanBack: Boolean) {
                canBack=isCanBack
            }

            override fun onCloseWeb(webView: WebView) {
            }

            override fun initView(webView: WebView) {
                getWebViewJS()?.let {
                    // Registered as App after the fragment's own getWebViewJS object, under the
                    // same name.
                    webView.addJavascriptInterface(it,"App")
                }
            }

        })
        val bundle = Bundle()
        bundle.putString("url",url)
        webFragment.arguments=bundle
        val fragmentManager: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        ft.add(R.id.webContain, webFragment)
        ft.commit()
    }


    override fun getPageName(): String {
        return title
    }


    fun setWebFragment(webFragment: WebBaseFragment?){
        this.webFragment = webFragment
    }

    fun getWebFragment():WebBaseFragment?{
        return webFragment
    }

    fun loadUrl(url: String?){
        if(url != null && webFragment != null){
            webFragment?.loadUrl(url)
        }
    }

    open fun getWebViewJS():WebViewJS?{
        return null
    }

    override fun layoutId(): Int {
        return R.layout.activity_base_web
    }


}
