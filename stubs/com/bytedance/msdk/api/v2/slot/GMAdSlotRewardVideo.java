// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a request for a reward video.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    public String rewardName;
    public int rewardAmount;

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private String rewardName;
        private int rewardAmount;
        public Builder setRewardName(String name) { rewardName = name; return this; }
        public Builder setRewardAmount(int amount) { rewardAmount = amount; return this; }
        /**
         * Ignores its argument in this stub; the real builder records it on the slot.
         */
        public Builder setUseSurfaceView(boolean use) { return this; }
        public GMAdSlotRewardVideo build() {
            GMAdSlotRewardVideo slot = fill(new GMAdSlotRewardVideo());
            slot.rewardName = rewardName;
            slot.rewardAmount = rewardAmount;
            return slot;
        }
    }
}
