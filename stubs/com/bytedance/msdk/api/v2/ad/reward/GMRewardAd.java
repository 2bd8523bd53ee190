// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a reward video. Loading answers at once; showing plays it
// through: shown, video complete, reward granted (the slot's name and amount), closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;

    public GMRewardAd(Activity activity, String adUnitId) { super(adUnitId); }

    public void setRewardAdListener(GMRewardedAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void showRewardAd(Activity activity) {
        if (listener == null) return;
        if (!isReady()) { listener.onRewardedAdShowFail(new AdError(-1, "ad not ready")); return; }
        ready = false;
        post(() -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            // The reward is always verified here, while the real SDK can report rewardVerify as
            // false.
            listener.onRewardVerify(new RewardItem() {
                public boolean rewardVerify() { return true; }
                public float getAmount() { return slot.rewardAmount; }
                public String getRewardName() { return slot.rewardName; }
            });
            listener.onRewardedAdClosed();
        });
    }
}
