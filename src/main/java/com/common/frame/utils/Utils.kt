/*
 * Holds the Application given to init and answers package queries with it. init must run first: it
 * stores the Application and passes it on to ActivityManager and CacheManager, and every getter
 * below goes through app, which throws until then. The version getters take the app's own package
 * name and hand it to getAppVersionCode or getAppVersionName, which read the PackageManager entry
 * for that package.
 */
package com.common.frame.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import com.common.frame.cache.CacheManager
import com.common.frame.lifecycle.ActivityManager

@SuppressLint("StaticFieldLeak")
object Utils {
    private var sApplication: Application? = null
    fun init(app: Application) {
        sApplication=app
        ActivityManager.init(app)
        CacheManager.init(app)
    }
    /**
     * 获取Application类
     *
     * @return Application
     */
    val app: Application
        get() {
            // Throws instead of returning null, so a call made before init fails here rather than
            // somewhere later.
            return sApplication ?: throw NullPointerException("u should init first")
        }

    val appPackageName: String
        get() {
            return app.packageName
        }
    val appVersionCode: Int
        get() {
            val packageName = app.packageName
            return getAppVersionCode(packageName)
        }

    /**
     * 获取app版本名称
     *
     * @return String
     */
    val appVersionName: String
        get() {
            val packageName = app.packageName
            return getAppVersionName(packageName)
        }

    /**
     * True for null or when every character is whitespace, e.g. a tab and two spaces give true
     * while " a" gives false.
     */
    fun isSpace(s: String?): Boolean {
        if (s == null) {
            return true
        }
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    /**
     * Return the version code of app.
     *
     * @param packageName The name of the package.
     * @return the version code of app
     */
    fun getAppVersionCode(packageName: String): Int {
        // A blank package name and a package that isn't installed both give -1.
        if (isSpace(packageName)) return -1

        return try {
            val pm = Utils.app.packageManager
            pm?.getPackageInfo(packageName, 0)?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Return the version name of app.
     *
     * @param packageName The name of the package.
     * @return the version name of app
     */
    fun getAppVersionName(packageName: String): String {
        // Returns an empty string for a blank name, a missing package or a null versionName.
        if (isSpace(packageName)) return ""

        try {
            val pm = Utils.app.packageManager
            val pi = pm?.getPackageInfo(packageName, 0)
            return if (pi == null) "" else pi.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }

    }

}
