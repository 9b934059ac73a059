package com.common.frame.bean

/**
 * A custom toast: its text and how long it stays, in milliseconds.
 */
data class ToastBean(val msg: String, val duration: Long = 2000L)
