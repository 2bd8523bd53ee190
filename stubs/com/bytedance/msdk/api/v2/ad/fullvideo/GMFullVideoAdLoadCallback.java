// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the answer to a full-screen video request.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {
    void onFullVideoAdLoad();
    void onFullVideoLoadFail(AdError adError);
    void onFullVideoCached();
}
