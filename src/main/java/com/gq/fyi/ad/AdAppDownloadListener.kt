/*
 * Gives every TTAppDownloadListener callback an empty body, so a subclass overrides only the
 * download or install events it cares about.
 */
package com.gq.fyi.ad

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * Open so callers can subclass it; each override below ignores its byte counts and names unless a
 * subclass replaces it.
 */
open class AdAppDownloadListener : TTAppDownloadListener {
    override fun onIdle() {
    }

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
    }

    override fun onInstalled(fileName: String, appName: String) {
    }
}
