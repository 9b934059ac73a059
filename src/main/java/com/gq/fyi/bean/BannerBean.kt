/*
 * Holds one banner entry as four mutable strings: image, name, type, target.
 */
package com.gq.fyi.bean

class BannerBean(
    var img: String,
    var name: String,
    var type: String,
    var target: String,
)
