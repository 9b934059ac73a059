/*
 * Receives the outcome of the crop started by UCropActivity's lock button. On success it records
 * the uCrop-style result extras, shows a loading state and gives the activity's view model the
 * cropped file's path and a rotated bitmap. On failure it stores the error and closes the
 * activity.
 */
package com.gq.fyi.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.net.UriKt;

import com.common.frame.utils.BitmapUtil;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;

public final class CropResultCallback implements BitmapCropCallback {
	public final UCropActivity activity;

	@Override // com.yalantis.ucrop.callback.BitmapCropCallback
	public final void onBitmapCropped(@NonNull Uri uri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
		// setResult alone does not close the activity; unlike onCropFailure, this path leaves it
		// open.
		UCropActivity uCropActivity = this.activity;
		// The extras carry the output URI, the target ratio, the size and the offsets.
		uCropActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", uri).putExtra("com.yalantis.ucrop.CropAspectRatio", uCropActivity.cropImageView.getTargetAspectRatio()).putExtra("com.yalantis.ucrop.ImageWidth", imageWidth).putExtra("com.yalantis.ucrop.ImageHeight", imageHeight).putExtra("com.yalantis.ucrop.OffsetX", offsetX).putExtra("com.yalantis.ucrop.OffsetY", offsetY));
		// UriKt.toFile requires a file-scheme URI and throws IllegalArgumentException otherwise.
		File file = UriKt.toFile(uri);

		uCropActivity.showLoading("翻译中");
		uCropActivity.getViewModel().setPhotoString(file.getAbsolutePath());

		// The degree read from the image file is passed to rotate, so the bitmap set on the view
		// model is already turned by that angle.
		int angle = BitmapUtil.INSTANCE.getImageDegree(file.getAbsolutePath());
		uCropActivity.getViewModel().getBitmap().setValue(BitmapUtil.INSTANCE.rotate(BitmapUtil.INSTANCE.getBitmap(file), angle));

	}

	@Override // com.yalantis.ucrop.callback.BitmapCropCallback
	public final void onCropFailure(@NonNull Throwable throwable) {
		UCropActivity uCropActivity = this.activity;
		uCropActivity.setResultError(throwable);
		uCropActivity.finish();
	}

	public CropResultCallback(UCropActivity uCropActivity) {
		this.activity = uCropActivity;
	}
}
