package com.common.frame.bean

/**
 * showRedDot and redDotCount are mutable while icons and text stay fixed after construction.
 */
data class NavigationItem (
    val selectIcon: Int,
    val normalIcon: Int,
    val text: String ,
    var showRedDot:Boolean = false,    //是否显示小红点（默认不显示）
    var redDotCount:Int = 0
){
}
