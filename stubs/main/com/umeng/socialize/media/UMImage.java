// Stand-in for the Umeng share SDK's UMImage: an image to share, from a URL or a bitmap, or a
// resource image, which the app gives only as a thumbnail (not kept, see BaseMediaObject.setThumb).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public final class UMImage extends BaseMediaObject {

    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.bitmap = null;
    }

    /** The picture, when a bitmap is shared; null for a URL image. */
    public Bitmap asBitmap() {
        return bitmap;
    }
}
