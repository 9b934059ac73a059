package com.common.frame.base

import android.content.pm.ApplicationInfo
import com.common.frame.utils.Utils

/**
 * Whether the app is a debuggable build.
 */
fun isDebug(): Boolean = (Utils.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
