// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: the ad loader. Each load answers at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    /**
     * Loads here succeed at once with no network request and never call onError; the real SDK
     * fetches ads and can report errors.
     */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        TTAdSdk.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTFeedAd(i));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTNativeExpressAd(context));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadNativeExpressAd(slot, listener); }
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadNativeExpressAd(slot, listener); }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.post(() -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * timeoutMillis is ignored and onTimeout never fires here; in the real SDK a load that
     * outlasts the timeout ends in onTimeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        TTAdSdk.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    public interface FeedAdListener { void onError(int code, String message); void onFeedAdLoad(List<TTFeedAd> ads); }
    public interface NativeExpressAdListener { void onError(int code, String message); void onNativeExpressAdLoad(List<TTNativeExpressAd> ads); }
    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        default void onFullScreenVideoCached() { }
        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) { }
    }
    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        default void onRewardVideoCached() { }
        default void onRewardVideoCached(TTRewardVideoAd ad) { }
    }
    public interface SplashAdListener { void onError(int code, String message); void onTimeout(); void onSplashAdLoad(TTSplashAd ad); }
}
