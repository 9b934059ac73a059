/*
 * Open base type for objects exposed to page JavaScript as App.
 */
package com.common.frame.web

open class WebViewJS
