/*
 * Pairs an integer icon identifier with a title; both properties are mutable.
 */
package com.gq.fyi.bean

data class FunctionItem(var iconId: Int, var title: String)
