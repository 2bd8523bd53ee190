// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: shows and clicks of a native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();
    void onAdShow();
}
