// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a native ad's video events.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onVideoStart();
    void onVideoError(AdError adError);
    void onVideoCompleted();
    void onProgressUpdate(long current, long duration);
    void onVideoPause();
    void onVideoResume();
}
