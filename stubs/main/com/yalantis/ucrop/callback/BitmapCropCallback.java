// Stands in for com.yalantis.ucrop.callback.BitmapCropCallback (uCrop fork, not served), written from the
// app's callers: the outcome of GestureCropImageView.cropAndSaveImage, delivered on the main thread.
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {

    /** The crop was written to resultUri; offsets are in the loaded picture's pixels. */
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
