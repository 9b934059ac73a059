/*
 * Holds a mutable type and message, both Strings, compared by value.
 */
package com.gq.fyi.bean

data class InviteRecordBean(var type: String, var msg: String)
