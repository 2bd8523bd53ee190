// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the answer to an interstitial request.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullAdLoad();
    void onInterstitialFullLoadFail(AdError adError);
    void onInterstitialFullCached();
}
