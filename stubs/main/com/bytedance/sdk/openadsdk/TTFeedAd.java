// Stand-in for the Pangle ad SDK's TTFeedAd (a feed ad). The stand-in never loads one.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTClientBidding {

    void destroy();
}
