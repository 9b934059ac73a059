/*
 * Bitmap helpers: read the EXIF rotation of an image file, decode a file, rotate a bitmap through
 * a matrix, and decode Base64 text into a bitmap. getImageDegree and rotate can be combined to
 * turn a photo upright by the angle its EXIF tag reports.
 */
package com.common.frame.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

object BitmapUtil {

    /**
     * 读取图片EXIF旋转角度：0/90/180/270
     */
    fun getImageDegree(path: String): Int = try {
        // Flipped and transposed orientations fall to else and give 0. Unreadable files also give
        // 0 through the IOException branch.
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        0
    }

    fun getBitmap(file: File): Bitmap? = BitmapFactory.decodeFile(file.absolutePath)

    fun rotate(bitmap: Bitmap?, angle: Int): Bitmap? {
        // Any multiple of 360, including 0 and -360, returns the same bitmap without copying.
        // Other angles, such as 90, build a new bitmap with width and height swapped.
        if (bitmap == null || angle % 360 == 0) return bitmap
        val matrix = Matrix().apply { postRotate(angle.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Base64(可带 "data:image/...;base64," 前缀)转Bitmap，失败返回null
     */
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrBlank()) return null
        return try {
            // Everything up to and including "base64," is dropped, so a data URL and a bare string
            // decode the same way. Invalid Base64 ends in the catch and gives null.
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
