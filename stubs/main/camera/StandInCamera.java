// Stand-in for the camera device that CameraX drives: this host has no camera, so when CameraX finds
// none, a picture is taken of the scene put in front of the stand-in (pointAt) and written as a JPEG
// to the output file, as ImageCapture writes its own; the result comes back on the main thread. With
// nothing in front of it, the picture is a black frame (a covered lens).
package camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class StandInCamera {

    public interface Callback {
        void onImageSaved(File file);

        void onError(Exception e);
    }

    private static Bitmap scene;

    private StandInCamera() {
    }

    /** Puts a scene in front of the camera (null: covers the lens); the next pictures show it. */
    public static void pointAt(Bitmap bitmap) {
        scene = bitmap;
    }

    public static void takePicture(File file, Callback callback) {
        Bitmap frame = scene;
        if (frame == null) {
            frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
        }
        Exception error = null;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                error = new IOException("JPEG encoding failed");
            }
        } catch (IOException e) {
            error = e;
        }
        Exception result = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                callback.onImageSaved(file);
            } else {
                callback.onError(result);
            }
        });
    }
}
