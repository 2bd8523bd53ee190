// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: user facts for audience segments.
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    private String gender, channel;
    private Map<String, String> customInfos;
    public void setGender(String gender) { this.gender = gender; }
    public void setChannel(String channel) { this.channel = channel; }
    public void setCustomInfos(Map<String, String> customInfos) { this.customInfos = customInfos; }
}
