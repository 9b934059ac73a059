/*
 * Carries the eight mutable string fields of a push message.
 */
package com.gq.fyi.bean

data class PushBean(
    var after_open: String,
    var ticker: String,
    var custom: String,
    var title: String,
    var play_sound: String,
    var activity: String,
    var url: String,
    var text: String
) {
    /**
     * Overrides the generated data-class toString to wrap each field's value in single quotes,
     * while equals, hashCode and copy stay generated.
     */
    override fun toString(): String {
        return "PushBean(after_open='$after_open', ticker='$ticker', custom='$custom', title='$title', play_sound='$play_sound', activity='$activity', url='$url', text='$text')"
    }
}
