/*
 * Hooks a host hands to WebBaseFragment to receive its WebView and events; methods with default
 * bodies may be left out, the rest must be implemented.
 */
package com.common.frame.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface WebCallback {
    fun onReceivedTitle(title: String?);

    fun interceptBack(isCanBack: Boolean)

    fun onCloseWeb(webView: WebView)

    fun initView(webView: WebView)

    fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

    }

    fun onResume() {
    }

    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
    }

}
