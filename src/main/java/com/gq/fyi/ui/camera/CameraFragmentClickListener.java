/*
 * Routes clicks to static CameraFragment handlers, passing the fragment and the clicked view. The
 * kind given at construction selects the handler, so one class covers three buttons.
 */
package com.gq.fyi.ui.camera;

import android.view.View;

public final class CameraFragmentClickListener implements View.OnClickListener {
	public final int kind;
	public final CameraFragment fragment;

	public CameraFragmentClickListener(CameraFragment cameraFragment, int kind) {
		this.kind = kind;
		this.fragment = cameraFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int kind = this.kind;
		CameraFragment cameraFragment = this.fragment;
		// 0 calls onCaptureClick, 1 calls onSwitchClick, and any other value calls onGalleryClick.
		switch (kind) {
			case 0:
				CameraFragment.onCaptureClick(cameraFragment, view);
				return;
			case 1:
				CameraFragment.onSwitchClick(cameraFragment, view);
				return;
			default:
				CameraFragment.onGalleryClick(cameraFragment, view);
				return;
		}
	}
}
