package com.common.frame.bean

/**
 * EventBus message; pages annotated with BindEventListener get it through onReceiveEvent.
 */
data class MessageEvent(val code: String, val data: Any? = null)
