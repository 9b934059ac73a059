/*
 * Wraps the PictureSelector library so callers can pick or capture images and videos without
 * touching its builder API. Each function first asks PermissionManager for storage or camera
 * permission and builds the selector only inside that grant callback, so a denied request opens
 * nothing and never reaches the caller's callback. The result goes to an optional callback, while
 * cancelling is silently ignored. The default activity comes from ActivityManager when the
 * function is called, and a null activity means no picker opens. A shared style object is built
 * once, when PictureManager is first accessed.
 */
package com.gq.fyi.manager

import android.app.Activity
import com.common.frame.base.getImageWidthHeight
import com.common.frame.extension.getColor
import com.common.frame.lifecycle.ActivityManager
import com.gq.fyi.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureManager {

    /**
     * Picks one image from the gallery. The list is limited to jpeg, png and jpg types and has no
     * camera tile.
     */
    fun openAlbum(
        functionName: String = "查看相册",
        activity: Activity? = ActivityManager.getCurrentActivity(),
        callback: ((LocalMedia) -> Unit)? = null
    ) {
        PermissionManager.requireStorePermission(functionName) {
            activity?.let {
                PictureSelector.create(it)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.ImageEngineHolder.INSTANCE)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDisplayCamera(false)
                    .setQueryOnlyMimeType("image/jpeg", "image/png", "image/jpg")
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            // An empty result skips the callback, so the caller only ever receives
                            // a real item, result[0].
                            if (result.isNotEmpty()) {
                                callback?.invoke(result[0])
                            }
                        }

                        // Cancelling never calls the callback, so callers get no signal and must
                        // not wait on one.
                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    /**
     * Takes one photo with the camera. No image engine is set here, unlike the gallery paths.
     */
    fun openCamera(
        functionName: String = "拍摄",
        activity: Activity? = ActivityManager.getCurrentActivity(),
        callback: ((LocalMedia) -> Unit)? = null
    ) {
        PermissionManager.requireCameraPermission(functionName) {
            activity?.let {
                PictureSelector.create(it)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.isNotEmpty()) {
                                // The captured item's width and height are filled from the file at
                                // realPath before the callback runs. The callback is therefore
                                // invoked from inside getImageWidthHeight's completion, not
                                // directly from onResult.
                                getImageWidthHeight(activity, result[0].realPath) {
                                    result[0].width = it.width
                                    result[0].height = it.height
                                    callback?.invoke(result[0])
                                }
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }
    }

    /**
     * Picks up to num images, with a default of 9, using the same MIME filter and no-camera setup
     * as openAlbum.
     */
    fun openMultipleAlbum(
        functionName: String = "查看相册",
        activity: Activity? = ActivityManager.getCurrentActivity(),
        num: Int = 9,
        callback: ((java.util.ArrayList<LocalMedia>) -> Unit)? = null
    ) {
        PermissionManager.requireStorePermission(functionName) {
            activity?.let {
                PictureSelector.create(it)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.ImageEngineHolder.INSTANCE)
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .isDisplayCamera(false)
                    .setQueryOnlyMimeType("image/jpeg", "image/png", "image/jpg")
                    .setMaxSelectNum(num)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            // Unlike openAlbum, the whole list is forwarded even when it is empty,
                            // so callers must handle zero items.
                            callback?.invoke(result)
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }


    /**
     * Records a video with the camera. There is no activity parameter.
     */
    fun openVideo(
        functionName: String = "录像",
        callback: ((LocalMedia) -> Unit)? = null
    ) {
        PermissionManager.requireCameraPermission(functionName) {
            // The current activity is looked up only after permission is granted. It can therefore
            // differ from the activity that was on top when openVideo was called.
            ActivityManager.getCurrentActivity()?.let {
                PictureSelector.create(it)
                    .openCamera(SelectMimeType.ofVideo())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.isNotEmpty()) {
                                callback?.invoke(result[0])
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }

    /**
     * Picks up to num videos from the gallery, with a default of 9. It applies no MIME filter and
     * does not set isDisplayCamera.
     */
    fun selectVideo(
        functionName: String = "选择视频",
        activity: Activity? = ActivityManager.getCurrentActivity(),
        num: Int = 9,
        callback: ((java.util.ArrayList<LocalMedia>) -> Unit)? = null,
    ) {
        PermissionManager.requireStorePermission(functionName) {
            activity?.let {
                PictureSelector.create(it)
                    .openGallery(SelectMimeType.ofVideo())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setImageEngine(GlideImageEngine.ImageEngineHolder.INSTANCE)
                    .setMaxSelectNum(num)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            // An empty selection is dropped here, whereas openMultipleAlbum
                            // forwards it.
                            if (result.isNotEmpty()) {
                                callback?.invoke(result)
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
        }
    }


    /**
     * Built once when PictureManager is first accessed. The run block returns the configured
     * PictureSelectorStyle as its value.
     */
    val pictureSelectorStyle = run {
        val selectorStyle = PictureSelectorStyle()
//标题栏样式
        val color999999 = R.color.color_999999.getColor()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleLeftBackResource(R.drawable.back_image_icon)
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.back_image_icon)
        selectorStyle.titleBarStyle = titleBarStyle

//选择图片样式
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectNormalTextColor(color999999) //选择文本颜色
        selectMainStyle.selectTextColor = color999999
        selectMainStyle.setPreviewSelectTextColor(color999999)
        // Enables the numbered selection style in both the list view and the preview.
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(true)
        selectorStyle.selectMainStyle = selectMainStyle

//底部 NavBar样式
        val bottomNavBarStyle = BottomNavBarStyle()
        // The preview, editor and original-image labels in the bottom bar all use the same grey in
        // both normal and selected states.
        bottomNavBarStyle.bottomPreviewNormalTextColor = color999999
        bottomNavBarStyle.bottomPreviewSelectTextColor = color999999
        bottomNavBarStyle.bottomEditorTextColor = color999999
        bottomNavBarStyle.bottomOriginalTextColor = color999999
        selectorStyle.bottomBarStyle = bottomNavBarStyle

        selectorStyle
    }

}
