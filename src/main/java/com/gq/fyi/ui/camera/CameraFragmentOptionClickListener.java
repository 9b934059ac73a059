/*
 * Sends clicks to one of three static CameraFragment handlers with the fragment and the view. The
 * constructor's kind fixes the target.
 */
package com.gq.fyi.ui.camera;

import android.view.View;

public final class CameraFragmentOptionClickListener implements View.OnClickListener {
	public final int kind;
	public final CameraFragment fragment;

	public CameraFragmentOptionClickListener(CameraFragment cameraFragment, int kind) {
		this.kind = kind;
		this.fragment = cameraFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int kind = this.kind;
		CameraFragment cameraFragment = this.fragment;
		// 0 calls onModeClick, 1 calls onFlashClick, and every other value calls onCloseClick.
		switch (kind) {
			case 0:
				CameraFragment.onModeClick(cameraFragment, view);
				return;
			case 1:
				CameraFragment.onFlashClick(cameraFragment, view);
				return;
			default:
				CameraFragment.onCloseClick(cameraFragment, view);
				return;
		}
	}
}
