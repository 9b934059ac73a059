/*
 * Checks whether an intent can reach an activity and whether the overlay permission is held, lists
 * the permissions the app's manifest requests, and runs runtime permission requests through
 * XXPermissions. A request fills a fresh OnPermissionListener from the caller's builder block,
 * then the anonymous OnPermissionCallback forwards the granted and denied results to the handlers
 * it stored.
 */
package com.common.frame.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.common.frame.lifecycle.ActivityManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.security.Permission

object PermissionsHelper {

    /**
     * 判断是否有Activity能够接收此Intent
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun areActivityIntent(context: Context, intent: Intent?): Boolean {
        // A null intent cannot resolve, so it counts as having no receiver.
        if (intent == null) {
            return false
        }
        val packageManager = context.packageManager
        // From API 33 the flags go through ResolveInfoFlags; below it the int overload is used.
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit startActivity could launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val list = packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
            //常规查询方法 判断是否有Activity能够接收此Intent
            if (list.isEmpty()) {
                return false
            }
        } else {
            //常规查询方法 判断是否有Activity能够接收此Intent
            val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * 判断是否有悬浮窗权限，Android 8.0 上额外检查 AppOps 的状态
     */
    fun checkFloatPermission(context: Context): Boolean {
        // Only on API 26 is the AppOps mode for the overlay op also consulted, and there
        // MODE_ALLOWED or MODE_IGNORED counts as granted even if canDrawOverlays says false; every
        // other version relies on canDrawOverlays alone.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            val service = context.getSystemService(Context.APP_OPS_SERVICE)
            val appOpsManager = service as AppOpsManager
            val status = appOpsManager.checkOpNoThrow(
                "android:system_alert_window", Process.myUid(), context.packageName
            )
            return Settings.canDrawOverlays(context) || status == AppOpsManager.MODE_ALLOWED ||
                    status == AppOpsManager.MODE_IGNORED
        }
        return Settings.canDrawOverlays(context)
    }

    fun getAllPermissions(): Array<String> {
        val packageName = Utils.app.packageName
        var permissions: Array<String>
        val pm = Utils.app.packageManager
        try {
            val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            // requestedPermissions is null when the manifest requests none; that case and an
            // unknown package both yield an empty array.
            permissions = packageInfo.requestedPermissions ?: return arrayOf()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return arrayOf()
        }
        return permissions
    }

    /**
     * 获取权限名称的集合
     */
    fun getPermissionStr(vararg permissions: Permission): Array<String> {
        return Array(permissions.size) { permissions[it].name }
    }

    /**
     * 申请权限
     */
    fun request(permissions: Array<String>, callback: OnPermissionListener.() -> Unit) {
        // With no current activity the request is silently dropped and no handler is ever called.
        ActivityManager.getCurrentActivity()?.apply {
            request(this, permissions, callback)
        }
    }

    /**
     * 申请权限
     */
    fun request(
        activity: Activity,
        permissions: Array<String>,
        callback: OnPermissionListener.() -> Unit
    ) {
        val listener = OnPermissionListener()
        // The builder runs before the request starts, so its handlers are stored when results
        // arrive; unset handlers stay null and are skipped.
        callback(listener)
        XXPermissions.with(activity)
            .permission(arrayOf(*permissions))
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // onAllGranted fires before onGranted, and only when every permission was
                    // granted; onGranted still gets the granted list after a partial grant.
                    if (allGranted) {
                        listener.onAllGranted?.invoke()
                    }
                    listener.onGranted?.invoke(permissions)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    listener.onDenied?.invoke(permissions)
                    // Each denied permission is checked with isPermanentDenied, and
                    // onPermanentDenied gets that subset after onDenied, even when it is empty.
                    val permanentPermissions = arrayListOf<String>()
                    permissions.forEach {
                        if (XXPermissions.isPermanentDenied(activity, it)) {
                            permanentPermissions.add(it)
                        }
                    }
                    listener.onPermanentDenied?.invoke(permanentPermissions)
                }
            })
    }


    /**
     * The internal constructor keeps creation inside this module; each public function stores its
     * block, replacing any earlier one.
     */
    class OnPermissionListener internal constructor() {
        internal var onAllGranted: (() -> Unit)? = null
        internal var onGranted: ((List<String>) -> Unit)? = null
        internal var onDenied: ((List<String>) -> Unit)? = null
        internal var onPermanentDenied: ((List<String>) -> Unit)? = null

        fun onAllGranted(block: () -> Unit) {
            onAllGranted = block
        }

        fun onGranted(block: (List<String>) -> Unit) {
            onGranted = block
        }

        fun onDenied(block: (List<String>) -> Unit) {
            onDenied = block
        }

        fun onPermanentDenied(block: (List<String>) -> Unit) {
            onPermanentDenied = block
        }

    }

}
