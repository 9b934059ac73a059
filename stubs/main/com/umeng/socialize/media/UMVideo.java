// Stand-in for the Umeng share SDK's UMVideo: a video link to share.
package com.umeng.socialize.media;

public final class UMVideo extends BaseMediaObject {

    public UMVideo(String url) {
        super(url);
    }
}
