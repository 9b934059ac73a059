/*
 * Turns a View click into a call on one of two static CropActivity handlers, chosen by the kind
 * fixed at construction.
 */
package com.gq.fyi.ui.camera;

import android.view.View;

public final class CropActivityClickListener implements View.OnClickListener {
	public final int kind;
	public final CropActivity activity;

	public CropActivityClickListener(CropActivity cropActivity, int kind) {
		this.kind = kind;
		this.activity = cropActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int kind = this.kind;
		CropActivity cropActivity = this.activity;
		// 0 reaches onTranslateButtonClick; anything else reaches onBackClick.
		switch (kind) {
			case 0:
				CropActivity.onTranslateButtonClick(cropActivity, view);
				return;
			default:
				CropActivity.onBackClick(cropActivity, view);
				return;
		}
	}
}
