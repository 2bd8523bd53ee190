// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the answer to a banner request.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {
    void onAdLoaded();
    void onAdFailedToLoad(AdError adError);
}
