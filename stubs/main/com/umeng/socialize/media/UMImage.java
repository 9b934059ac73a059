// Stand-in for the Umeng share SDK's UMImage: an image to share, from a URL, a bitmap or a resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class UMImage extends BaseMediaObject {

    private final Context context;
    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, String url) {
        this(context, url, null, 0);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(context, null, bitmap, 0);
    }

    public UMImage(Context context, int resId) {
        this(context, null, null, resId);
    }

    private UMImage(Context context, String url, Bitmap bitmap, int resId) {
        super(url);
        this.context = context;
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The picture, when it is held here (bitmap or resource); null for a URL image. */
    public Bitmap asBitmap() {
        return bitmap != null || resId == 0 ? bitmap : BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
