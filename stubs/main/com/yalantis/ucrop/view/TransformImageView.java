// Stands in for com.yalantis.ucrop.view.TransformImageView (uCrop fork, not served), written from the app's
// callers: an ImageView that loads a picture from a Uri off the main thread (scaled down to maxBitmapSize,
// turned upright by its EXIF orientation), shows it through a matrix that can be scaled, rotated and moved,
// and reports load and transform events to a TransformImageListener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decoding reads the Uri three times: once for the bounds, once at the power-of-two sample size
 * that brings the longest side within the limit, and once for the EXIF angle. The result is posted
 * to the main thread, where onBitmapLoaded clears the placed flag. placeImage then fits the new
 * picture once, either straight away or at the next layout if the view has no size yet. Scale and
 * rotation steps act on currentMatrix and report the new values to the listener.
 */
public class TransformImageView extends ImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    /**
     * This stub uses a fixed 4096-pixel default, whereas uCrop works out the default limit from
     * the device screen when none has been set.
     */
    private static final int DEFAULT_MAX_BITMAP_SIZE = 4096;

    protected final Matrix currentMatrix = new Matrix();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Bitmap bitmap;
    protected Uri outputUri;
    protected float minScale = 1f;
    private TransformImageListener listener;
    private int maxBitmapSize;
    private boolean placed;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.listener = listener;
    }

    /** Longest side of the loaded picture in pixels; 0 means the default limit. */
    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    /** Loads inputUri in the background; outputUri is where a crop will be written. */
    public void setImageUri(@NonNull Uri inputUri, Uri outputUri) {
        this.outputUri = outputUri;
        int limit = maxBitmapSize > 0 ? maxBitmapSize : DEFAULT_MAX_BITMAP_SIZE;
        new Thread(() -> {
            try {
                Bitmap loaded = decode(inputUri, limit);
                mainHandler.post(() -> onBitmapLoaded(loaded));
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onLoadFailure(e);
                    }
                });
            }
        }, "TransformImageView").start();
    }

    private Bitmap decode(Uri uri, int limit) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > limit) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = open(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int degrees;
        try (InputStream in = open(uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return decoded;
        }
        Matrix upright = new Matrix();
        upright.setRotate(degrees);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), upright, true);
    }

    protected InputStream open(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    protected OutputStream openOutput(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }

    private void onBitmapLoaded(Bitmap loaded) {
        bitmap = loaded;
        placed = false;
        setImageBitmap(loaded);
        placeImage();
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeImage();
    }

    /** Fits the whole picture in the view, centred, once the view has a size. */
    private void placeImage() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        placed = true;
        minScale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        currentMatrix.setScale(minScale, minScale);
        currentMatrix.postTranslate((getWidth() - bitmap.getWidth() * minScale) / 2f,
                (getHeight() - bitmap.getHeight() * minScale) / 2f);
        applyMatrix();
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        currentMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        float[] values = new float[9];
        currentMatrix.getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    protected void postScale(float factor, float px, float py) {
        currentMatrix.postScale(factor, factor, px, py);
        applyMatrix();
        if (listener != null) {
            listener.onScale(getCurrentScale());
        }
    }

    protected void postRotate(float degrees, float px, float py) {
        currentMatrix.postRotate(degrees, px, py);
        applyMatrix();
        if (listener != null) {
            listener.onRotate(getCurrentAngle());
        }
    }

    protected void postTranslate(float dx, float dy) {
        currentMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    protected void applyMatrix() {
        setImageMatrix(currentMatrix);
    }
}
