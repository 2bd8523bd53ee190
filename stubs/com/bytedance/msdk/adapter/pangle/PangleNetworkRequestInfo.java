// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the fallback network of a splash request.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public final String appId, adnSlotId;
    public PangleNetworkRequestInfo(String appId, String adnSlotId) { this.appId = appId; this.adnSlotId = adnSlotId; }
}
