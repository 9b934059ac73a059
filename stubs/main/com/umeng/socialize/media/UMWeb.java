// Stand-in for the Umeng share SDK's UMWeb: a web link to share.
package com.umeng.socialize.media;

public final class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
