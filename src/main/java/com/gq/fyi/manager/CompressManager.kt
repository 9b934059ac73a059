package com.gq.fyi.manager

import android.net.Uri
import com.common.frame.utils.Utils
import com.hjq.toast.Toaster
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener as CompressListener

// 压缩工具类
object CompressManager {

    /**
     * 压缩图片
     * @param file 要压缩的文件路径
     * @param compressSize 最小压缩大小
     * @param callback 回调压缩文件
     */
    fun compress(file: String, compressSize: Int = 1000, callback: CompressListener) {
        // The compressSize default of 1000 is handed to ignoreBy unchanged.
        Luban.with(Utils.app)
            .load(file)
            .ignoreBy(compressSize)
            .setCompressListener(callback)
            .launch()
    }

    /**
     * 压缩图片
     * @param file 要压缩的文件路径
     * @param compressSize 最小压缩大小
     * @param callback 回调压缩文件
     */
    fun compress(file: String, compressSize: Int = 1000, callback: ((File) -> Unit)? = null) {
        Luban.with(Utils.app)
            .load(file)
            .ignoreBy(compressSize)
            .setCompressListener(object : CompressListener {
                override fun onStart() {
                    // 压缩开始前调用
                }

                override fun onSuccess(source: String?, compressFile: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    callback?.invoke(compressFile)
                }

                // Failures show a toast with the source, and the caller still gets the original
                // uncompressed file, so the callback always runs exactly once.
                override fun onError(source: String, e: Throwable?) {
                    // 当压缩过程出现问题时调用
                    Toaster.show(source)
                    callback?.invoke(File(file))
                }
            }).launch()
    }

    /**
     * 压缩图片
     * @param file 要压缩的文件
     * @param compressSize 最小压缩大小
     * @param callback 回调压缩文件
     */
    fun compress(file: File, compressSize: Int = 1000, callback: ((File) -> Unit)? = null) {
        Luban.with(Utils.app)
            .load(file)
            .ignoreBy(compressSize)
            .setCompressListener(object : CompressListener {
                override fun onStart() {
                    // 压缩开始前调用
                }

                override fun onSuccess(source: String?, compressFile: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    callback?.invoke(compressFile)
                }

                // On failure the caller still gets the original uncompressed file, so the callback
                // always runs exactly once.
                override fun onError(source: String, e: Throwable?) {
                    // 当压缩过程出现问题时调用
                    callback?.invoke(file)
                }
            }).launch()
    }

    /**
     * 压缩图片
     * @param files 要压缩的文件集合
     * @param compressSize 最小压缩大小
     * @param callback 回调压缩文件列表
     */
    fun compress(files: List<File>, compressSize: Int = 1000, callback: ((List<File>) -> Unit)? = null) {
        // Counts both successes and errors, so the callback fires once when every input has
        // reported back, whichever way each one ended.
        var position = 0
        val list = mutableListOf<File>()
        Luban.with(Utils.app).apply {
            // The element type is File, so only the File branch can match here; the files are added
            // to the builder in list order.
            files.forEach { item ->
                when (val any: Any = item) {
                    is String -> load(any)
                    is File -> load(any)
                    is Uri -> load(any)
                    else -> throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                }
            }
        }
            .ignoreBy(compressSize)
            .setCompressListener(object : CompressListener {
                override fun onStart() {
                    // 压缩开始前调用
                }

                // Compressed files are appended in completion order, which need not match the
                // input order.
                override fun onSuccess(source: String?, compressFile: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    position++
                    list.add(compressFile)
                    // An empty input list never reaches this check, so the callback is not called
                    // for zero files.
                    if (position == files.size) {
                        callback?.invoke(list)
                    }
                }

                override fun onError(source: String, e: Throwable?) {
                    // 当压缩过程出现问题时调用
                    position++
                    Toaster.show(source)
                    // Failed items are counted but not added, so the list passed on can be shorter
                    // than the input.
                    if (position == files.size) {
                        callback?.invoke(list)
                    }
                }
            }).launch()
    }

}
