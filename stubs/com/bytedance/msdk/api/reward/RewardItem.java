// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the reward that a reward video grants.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
    float getAmount();
    String getRewardName();
}
