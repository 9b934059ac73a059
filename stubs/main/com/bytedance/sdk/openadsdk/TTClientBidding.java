// Stand-in for the Pangle ad SDK's TTClientBidding: common type of the loaded ads, with their extra
// request info (e.g. "request_id", "tag_id").
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTClientBidding {

    Map<String, Object> getMediaExtraInfo();
}
