package com.common.frame.bean

/**
 * ViewModel → page event: the page's handleEvent receives action and result.
 */
data class Data(val action: String, val result: Any)
