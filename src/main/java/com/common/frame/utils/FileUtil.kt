/*
 * File helpers: make sure a file exists, creating missing parent directories first, and read a
 * file into Base64 text.
 */
package com.common.frame.utils

import android.util.Base64
import java.io.File
import java.io.IOException

object FileUtil {

    /**
     * 文件存在返回true，否则创建父目录及文件，创建成功返回true
     */
    fun createOrExistsFile(filePath: String?): Boolean {
        if (filePath.isNullOrBlank()) return false
        val file = File(filePath)
        // An existing path counts only if it is a regular file, so a directory of that name gives
        // false.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 图片文件转Base64(NO_WRAP)，文件不存在返回""
     */
    fun imageToBase64(path: String): String {
        val file = File(path)
        if (!file.isFile) return ""
        // The whole file is read into memory before it is encoded.
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
