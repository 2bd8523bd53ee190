// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a native ad request; it answers at once with as many
// self-render ads as the slot asks for.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) { super(adUnitId); }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        post(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new GMNativeAd(adUnitId, i));
            callback.onAdLoaded(ads);
        });
    }
}
