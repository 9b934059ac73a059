// Stand-in for the Umeng share SDK's ShareAction: shares the text, or the media's title, description
// and link (and a held picture), through the system share sheet (ACTION_SEND); share() with a
// platform whose app is installed sends straight to that app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

public final class ShareAction {

    private final Activity activity;
    private BaseMediaObject media;
    private String text;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** The platforms a share panel offers; the system share sheet offers every app that can receive. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public void share() {
        Intent send = intent();
        if (platform != null && UMShareAPI.get(activity).isInstall(activity, platform)) {
            activity.startActivity(send.setPackage(platform.appPackage));
        } else {
            open(send);
        }
    }

    public void open() {
        open(intent());
    }

    private void open(Intent send) {
        activity.startActivity(Intent.createChooser(send, media == null ? null : media.getTitle()));
    }

    private Intent intent() {
        StringBuilder body = new StringBuilder();
        String[] parts = media == null ? new String[]{text}
                : new String[]{text, media.getTitle(), media.getDescription(), media.toUrl()};
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                body.append(body.length() == 0 ? "" : "\n").append(part.trim());
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (body.length() > 0) send.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (media != null && media.getTitle() != null) send.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
        Bitmap picture = media instanceof UMImage ? ((UMImage) media).asBitmap() : null;
        String stored = picture == null ? null
                : MediaStore.Images.Media.insertImage(activity.getContentResolver(), picture, media.getTitle(), null);
        if (stored != null) {
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(stored)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return send;
    }
}
