package com.gq.fyi.bean

/**
 * 职位备注实体类
 */
data class Note(
    var icon: String,  //展示的图标
    var date: String,  //填写的时间
    var uname: String,  //备注人
    var title: String,  //备注标题
    var content: String,  //备注内容
    var lable: String  //一级标签
) {
    /**
     * Builds a new list on every read; an empty lable gives one empty-string entry, not an empty
     * list.
     */
    val labelList: MutableList<String>
        get() = lable.split(",").toMutableList()
}
