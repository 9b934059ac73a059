/*
 * Loads images through Glide for the picture picker's ImageEngine interface. Each load method
 * first asks ActivityCompatHelper.assertValidRequest about the context. If the answer is no, it
 * returns without touching the ImageView; otherwise it starts a Glide request tied to that
 * context. Pause and resume forward to Glide for the same context.
 */
package com.gq.fyi.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class GlideImageEngine implements ImageEngine {

    /**
     * Holder idiom: the JVM creates INSTANCE when this nested class is first initialized, which
     * happens once and is thread-safe.
     */
    public static final class ImageEngineHolder {
        public static final  GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    @Override
    public void loadAlbumCover(Context context, String url, final ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        RequestBuilder<?> builder = Glide.with(context).asBitmap().load(url);
        // The decode target is 180x180, and sizeMultiplier 0.5 halves it to about 90x90.
        // CenterCrop runs before RoundedCorners, so the 8-pixel corner radius lands on the already
        // square cover.
        builder.override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }


    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * Unlike the load methods, pause and resume skip the validity check.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
