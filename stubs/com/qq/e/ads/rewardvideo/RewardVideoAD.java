// Stand-in for the GDT (com.qq.e) ad SDK: a reward video. Loading answers at once; showing plays it through:
// shown, exposed, video complete, reward, closed.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;
import java.util.Collections;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) { this.listener = listener; }

    public void loadAD() {
        StandIn.post(() -> { loaded = true; listener.onADLoad(); listener.onVideoCached(); });
    }

    public void showAD() {
        if (!loaded) { listener.onError(new AdError(4014, "ad not ready")); return; }
        loaded = false;
        StandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(Collections.singletonMap("transId", (Object) String.valueOf(System.currentTimeMillis())));
            listener.onADClose();
        });
    }
}
