/*
 * Requests Android runtime permissions from the current top activity and turns permission
 * constants into a readable label for the explanation and settings texts. Callers use the require
 * helpers, which wrap permissions in an array and pass on to the five-argument requirePermission.
 * That method returns at once when the permissions are granted, first shows an explanation dialog
 * and then the system request, and sends users to system settings on denial. Denials are stored in
 * permissionDenyList under a key built from the label, so a denied group is not requested again.
 */
package com.gq.fyi.manager

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.common.frame.extension.getRawPath
import com.common.frame.extension.openSetting
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.PermissionsHelper
import com.common.frame.utils.Res
import com.common.frame.utils.Utils
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.constant.permissionDenyList
import com.gq.fyi.widget.PermissionTipsDialog
import com.gq.fyi.widget.VideoTutorialDialog
import com.hjq.permissions.XXPermissions
import com.gq.fyi.R

object PermissionManager {
    /**
     * Builds the label by adding one text per known permission, each ending in the separator. SMS
     * permissions are grouped and media permissions are grouped, so each group shows up only once.
     * Other cases are added every time they occur, and unknown permissions add nothing.
     */
    private fun getPermissionName(perms: Array<String>): String {
        val builder = StringBuilder()
        perms.apply {
            forEach {
                when (it) {
                    "android.permission.SEND_SMS",
                    "android.permission.READ_SMS",
                    "android.permission.RECEIVE_SMS",
                    "android.permission.RECEIVE_MMS",
                    "android.permission.RECEIVE_WAP_PUSH" -> {
                        if (!builder.contains("短信、")) {
                            builder.append("短信、")
                        }
                    }

                    "android.permission.RECORD_AUDIO" -> {
                        builder.append("音频(麦克风)、")
                    }

                    "android.permission.POST_NOTIFICATIONS" -> {
                        builder.append("发送通知权限、")
                    }

                    "android.permission.READ_CALL_LOG" -> {
                        builder.append("读取通话记录、")
                    }

                    "android.permission.CAMERA" -> {
                        builder.append("相机、")
                    }

                    "android.permission.READ_PHONE_STATE" -> {
                        builder.append("读取电话状态、")
                    }

                    "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE" -> {
                        builder.append("通知、")
                    }

                    "android.permission.READ_CONTACTS" -> {
                        builder.append("读取联系人、")
                    }

                    "android.permission.NOTIFICATION_SERVICE" -> {
                        builder.append("通知栏权限、")
                    }

                    "android.permission.READ_PHONE_NUMBERS" -> {
                        builder.append("读取手机号码、")
                    }

                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_AUDIO" -> {
                        if (!builder.contains("文件管理存储、")) {
                            builder.append("文件管理存储、")
                        }
                    }

                    "com.android.permission.GET_INSTALLED_APPS" -> {
                        builder.append("读取应用列表权限、")
                    }
                }
            }
        }
        // Removes the trailing separator. For example, [CAMERA, READ_MEDIA_VIDEO,
        // READ_MEDIA_IMAGES] builds "相机、文件管理存储、", which becomes "相机、文件管理存储". An empty builder
        // returns "" and skips deleteCharAt, which would fail at index -1.
        return if (builder.isEmpty()) "" else builder.deleteCharAt(builder.length - 1).toString()
    }

    /**
     * Overload for the denied-permission lists that XXPermissions and PermissionsHelper return.
     */
    private fun getPermissionName(perms: List<String>): String {
        return getPermissionName(perms.toTypedArray())
    }

    /**
     * True only if every permission in the array is granted to the application context.
     */
    private fun isGranted(permissionList: Array<String>): Boolean {
        return XXPermissions.isGranted(Utils.app, permissionList)
    }

    /**
     * Assigns the updated map back to permissionDenyList rather than only changing the map it
     * returned. The request flow only reacts to the value 1.
     */
    private fun setPermissionDenyList(key: String, value: Int) {
        val denyList = permissionDenyList
        denyList[key] = value
        permissionDenyList = denyList
    }

    fun requireAudioPermission(
        functionName: String = "音频(麦克风)",
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        requirePermission(arrayOf(Manifest.permission.RECORD_AUDIO), functionName, onDenied, onGranted)
    }

    fun requireCameraPermission(
        functionName: String = "拍摄",
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        requirePermission(arrayOf(Manifest.permission.CAMERA), functionName, onDenied, onGranted)
    }

    /**
     * Camera together with all three media-read permissions. The label becomes "相机、文件管理存储", and
     * the cache key is shared with any other call that produces the same label.
     */
    fun requireCameraStorePermission(
        functionName: String = "相机和存储",
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        requirePermission(arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO
        ), functionName, onDenied, onGranted)
    }

    fun requireManageStoragePermission(
        functionName: String = "所有文件管理",
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        requirePermission(arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE), functionName, onDenied, onGranted)
    }

    fun requirePermission(
        permission: String,
        functionName: String,
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        requirePermission(arrayOf(permission), functionName, onDenied, onGranted)
    }

    fun requireSmsPermission(
        functionName: String = "发送短信",
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        requirePermission(arrayOf(Manifest.permission.SEND_SMS), functionName, onDenied, onGranted)
    }

    fun requireStorePermission(
        functionName: String = "存储",
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        requirePermission(arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO
        ), functionName, onDenied, onGranted)
    }

    /**
     * 以权限名（去掉分隔符）作为拒绝记录的缓存键，并生成权限说明文案
     */
    fun requirePermission(
        perms: Array<String>,
        functionName: String,
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        // The cache key is the label with separators removed, so camera plus storage gives
        // "相机文件管理存储". The explanation text inserts functionName and the label.
        requirePermission(
            perms,
            getPermissionName(perms).replace("、", ""),
            "为了确保您在使用时能够实现${functionName}功能，\"${Res.getString(R.string.app_name)}\"" +
                    "需要申请${getPermissionName(perms)}权限",
            onDenied,
            onGranted
        )
    }

    fun requirePermission(
        perms: Array<String>,
        permissionCacheName: String,
        content: String,
        onDenied: (() -> Unit)? = null,
        onGranted: () -> Unit
    ) {
        // Does nothing, and calls neither callback, when the top activity is not a
        // FragmentActivity, because both dialogs need one to be shown.
        val topActivity = ActivityManager.getCurrentActivity()
        if (topActivity is FragmentActivity) {
            //① 判断是否权限已经接受。如果已经接受则直接回调
            if (!isGranted(perms)) {
                //③ 判断对应权限是否被拒绝 如果已拒绝 - 则设置跳转到系统配置页去设置
                val permissionStatus = permissionDenyList[permissionCacheName]
                // Only a stored 1 for this key blocks a new request. onDenied runs before the
                // settings tip opens, and the tip lists only the permissions that are still
                // denied.
                if (permissionStatus != null && permissionStatus == 1) {
                    //权限被拒绝 则提示去开启权限
                    onDenied?.invoke()
                    showTips(
                        topActivity, XXPermissions.getDenied(topActivity, perms),
                        "请在手机系统权限开启${getPermissionName(XXPermissions.getDenied(topActivity, perms))}权限"
                    )
                    return
                }
            }
            //如果直接能用 则直接用
            if (isGranted(perms)) {
                onGranted()
                return
            }

            //权限未被拒绝 就继续正常引导流程 现执行说明 再执行权限申请
            PermissionTipsDialog()
                .withContent(content)
                .setCallback {
                    // The system request only starts after the user confirms the explanation
                    // dialog. Closing it any other way triggers neither callback.
                    PermissionsHelper.request(topActivity, perms) {
                        onAllGranted {
                            onGranted()
                        }
                        // Any denial marks the whole key as 1. Later calls with the same label go
                        // straight to the settings tip and skip this dialog.
                        this.onDenied {
                            onDenied?.invoke()
                            //如果权限被拒绝 就不要反复申请了 导流让用户设置
                            setPermissionDenyList(permissionCacheName, 1)
                            showTips(
                                topActivity, it,
                                "请在手机系统权限开启${getPermissionName(it)}权限"
                            )
                        }
                    }
                }
                .show(topActivity)
        }
    }

    /**
     * Picks one of two dialog layouts. Both have a settings button.
     */
    private fun showTips(activity: FragmentActivity, permissionList: List<String>, content: String = "请在手机系统权限开启对应权限") {
        // Only lists that contain RECORD_AUDIO get a tutorial path, taken from the raw
        // permission_audio resource. Every other list gets the settings-only dialog.
        val url = if (permissionList.contains(Manifest.permission.RECORD_AUDIO)) R.raw.permission_audio.getRawPath() else ""
        if (url.isNotBlank()) {
            CommonTipsDialog()
                .setTitle("权限获取")
                .setContent(content)
                .setLeftText("教程")
                .setShowCloseBtn(true)
                .setLeftCallback {
                    // Plays the tutorial video from the raw resource path. The settings dialog is
                    // left as it is.
                    VideoTutorialDialog().setPath(url).show(activity)
                }
                .setRightText("设置")
                .setRightCallback {
                    activity.openSetting()
                }
                .show(activity)
            return
        }
        // Layout without a tutorial, used when no audio permission is involved.
        CommonTipsDialog()
            .setTitle("权限获取")
            .setContent(content)
            .setRightText("设置")
            .setRightCallback {
                activity.openSetting()
            }
            .show(activity)
    }
}
