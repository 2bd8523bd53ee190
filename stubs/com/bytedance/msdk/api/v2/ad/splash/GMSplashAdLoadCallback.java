// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the answer to a splash request.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError adError);
    void onSplashAdLoadSuccess();
    void onAdLoadTimeout();
}
