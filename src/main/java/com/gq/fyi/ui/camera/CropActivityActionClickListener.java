/*
 * Dispatches a click to a static CropActivity handler with the activity and the view; the stored
 * kind decides which handler.
 */
package com.gq.fyi.ui.camera;

import android.view.View;

public final class CropActivityActionClickListener implements View.OnClickListener {
	public final int kind;
	public final CropActivity activity;

	public CropActivityActionClickListener(CropActivity cropActivity, int kind) {
		this.kind = kind;
		this.activity = cropActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int kind = this.kind;
		CropActivity cropActivity = this.activity;
		// Kind 0 goes to onPortraitRatioClick; any other value goes to onCaptureButtonClick.
		switch (kind) {
			case 0:
				CropActivity.onPortraitRatioClick(cropActivity, view);
				return;
			default:
				CropActivity.onCaptureButtonClick(cropActivity, view);
				return;
		}
	}
}
