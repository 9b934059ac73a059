/*
 * Reads strings, colors, dimensions, raw streams, XML and typed arrays from the application's
 * Resources through Utils.app, and decodes bitmaps from resources or files at a reduced sample
 * size. resToDrawable and fileToDrawable share getSampleSize, picking the thumbnail or the full
 * byte cap from their flag.
 */
package com.common.frame.utils

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.InputStream

object Res {

    //8M
    private const val MAX_SIZE = 8290304

    //512k
    private const val THUMBNAIL_MAX_SIZE = 524288


    fun resToDrawable(resId: Int, isThumbnail: Boolean): Drawable? {
        // The resource is decoded once at full size just to learn its byte count, and then decoded
        // again with the chosen sample size. A resource that is no bitmap (an XML drawable) gives null.
        val bitmap = BitmapFactory.decodeResource(Utils.app.resources, resId) ?: return null
        val byteCount = bitmap.byteCount
        val options = BitmapFactory.Options()
        if (isThumbnail) {
            options.inSampleSize = getSampleSize(byteCount, THUMBNAIL_MAX_SIZE)
        } else {
            options.inSampleSize = getSampleSize(byteCount, MAX_SIZE)
        }
        return BitmapDrawable(
            Utils.app.resources,
            BitmapFactory.decodeResource(Utils.app.resources, resId, options)
        )
    }

    /**
     * 用 inSampleSize 大小来计算需要缩减的尺寸大小
     */
    private fun getSampleSize(size: Int, maxSize: Int): Int {
        // Raises the sample size one step at a time until the byte count divided by its square
        // fits, since inSampleSize shrinks width and height alike. For 2,000,000 bytes against
        // 524288, step 2 gives 500,000, so 2 is returned; a size already within the cap returns 1.
        var sampleSize = 1
        var curSize = size
        while (curSize > maxSize) {
            sampleSize++
            curSize = size / (sampleSize * sampleSize)
        }
        return sampleSize
    }

    fun fileToDrawable(path: String?, isThumbnail: Boolean): Drawable? {
        // A file that is missing or cannot be decoded as an image gives null.
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // As in resToDrawable, the file is decoded twice, first at full size only to learn its
        // byte count.
        val byteCount = bitmap.byteCount
        val options = BitmapFactory.Options()
        if (isThumbnail) {
            options.inSampleSize = getSampleSize(byteCount, THUMBNAIL_MAX_SIZE)
        } else {
            options.inSampleSize = getSampleSize(byteCount, MAX_SIZE)
        }
        return BitmapDrawable(Utils.app.resources, BitmapFactory.decodeFile(path, options))
    }

    /**
     * 获取res/values下的字符串资源
     */
    fun getString(id: Int): String {
        return Utils.app.resources.getString(id)
    }

    /**
     * 获取res/values下的字符串数组资源
     */
    fun getStringArray(id: Int): Array<String> {
        return Utils.app.resources.getStringArray(id)
    }

    /**
     * 获取res/values下的字符串资源
     */
    fun getString(id: Int, vararg formatArgs: Any?): String {
        return Utils.app.resources.getString(id, *formatArgs)
    }

    /**
     * 获取res/raw下文件字节流
     */
    fun openRawResource(id: Int): InputStream {
        return Utils.app.resources.openRawResource(id)
    }


    /**
     * 获取res/values下的颜色资源
     */
    fun getColor(id: Int): Int {
        // This overload applies no theme to the color.
        return Utils.app.resources.getColor(id)
    }

    /**
     * 获取Drawable资源
     */
    fun getDrawable(id: Int): Drawable {
        // Also the theme-less overload; an unknown id throws Resources.NotFoundException, as in
        // the other lookups here.
        return Utils.app.resources.getDrawable(id)
    }

    /**
     * 获取res/values下的dimen资源，以像素为单位
     */
    fun getDimensionPixelSize(id: Int): Int {
        // The pixel value is rounded to a whole number, while getDimen returns the unrounded
        // float.
        return Utils.app.resources.getDimensionPixelSize(id)
    }

    /**
     * 获取res/values下的dimen资源
     */
    fun getDimen(dimenId: Int): Float {
        return Utils.app.resources.getDimension(dimenId)
    }


    fun getIdentifier(name: String, defType: String): Int {
        // Searches only this app's package; 0 means no resource with that name and type exists.
        return Utils.app.resources.getIdentifier(name, defType, Utils.app.packageName)
    }


    /**
     * 获取res/values下的数组资源
     */
    fun obtainTypedArray(id: Int): TypedArray {
        // The caller must recycle the returned TypedArray once read.
        return Utils.app.resources.obtainTypedArray(id)
    }

    /**
     * 获取res/xml下文件
     */
    fun getXml(id: Int): XmlResourceParser {
        // The caller owns the returned parser and should close it when done.
        return Utils.app.resources.getXml(id)
    }
}
