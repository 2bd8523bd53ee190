// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the events of a shown reward video.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardClick();
    void onRewardVerify(RewardItem rewardItem);
    void onRewardedAdShow();
    void onRewardedAdShowFail(AdError adError);
    void onRewardedAdClosed();
    void onVideoComplete();
    void onVideoError();
    void onSkippedVideo();
}
