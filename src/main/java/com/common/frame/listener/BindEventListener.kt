package com.common.frame.listener

/**
 * Marks a page (BaseActivity / BaseFragment) that registers on EventBus for MessageEvent.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class BindEventListener
