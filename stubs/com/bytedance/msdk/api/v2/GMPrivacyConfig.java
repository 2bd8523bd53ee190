// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the privacy answers the app gives the SDK.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
}
