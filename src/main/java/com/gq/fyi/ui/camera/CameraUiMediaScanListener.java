/*
 * Passes a MediaScannerConnection scan result to CameraFragment.onMediaScanned, reordered so the
 * URI precedes the file path.
 */
package com.gq.fyi.ui.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class CameraUiMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	@Override // android.media.MediaScannerConnection.OnScanCompletedListener
	public final void onScanCompleted(String path, Uri uri) {
		CameraFragment.onMediaScanned(uri, path);
	}
}
