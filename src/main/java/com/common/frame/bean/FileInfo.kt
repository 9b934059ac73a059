package com.common.frame.bean

/**
 * Plain data holder; data class equality compares all seven fields, so two records with the same
 * fileId but different sizes differ.
 */
data class FileInfo(
    var fileId: Int,           //文件id
    var fileName: String,      //文件名称
    var filePath: String,      //文件路径
    var fileSize: Long,        //文件大小
    var createTime: Long,      //文件创建时间
    var duration: Long,        //时长
    var fileType: Int          //文件类型
) {


}
