/*
 * Carries update details; all four fields are nullable and default to null.
 */
package com.gq.fyi.bean

class Upgrade(

    var isMust: Boolean? = null,
    var updateUrl: String? = null,
    var updateTitle: String? = null,
    var updateDesc: String? = null,

             )
