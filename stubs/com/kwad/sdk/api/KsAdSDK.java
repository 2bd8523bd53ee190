// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK, which no registry serves: its entry point. Every load
// answers on the main looper with ads of fixed content (a data-URL image; nothing is fetched).
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsAdSDK {
    /**
     * Every load answers with success on a later main-looper turn and never calls onError, unlike
     * the real SDK, which fetches ads over the network and can fail.
     */
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            post(() -> {
                List<KsNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(new KsNativeAd(i));
                listener.onNativeAdLoad(ads);
            });
        }
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            post(() -> {
                List<KsFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, scene.adNum); i++) ads.add(new KsFeedAd());
                listener.onFeedAdLoad(ads);
            });
        }
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            post(() -> {
                List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            });
        }
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            post(() -> {
                List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd());
                listener.onFullScreenVideoResult(ads);
                listener.onFullScreenVideoAdLoad(ads);
            });
        }
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            post(() -> {
                List<KsInterstitialAd> ads = Collections.singletonList(new KsInterstitialAd());
                listener.onRequestResult(ads.size());
                listener.onInterstitialAdLoad(ads);
            });
        }
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            post(() -> { listener.onRequestResult(1); listener.onSplashScreenAdLoad(new KsSplashScreenAd()); });
        }
    };

    public static KsLoadManager getLoadManager() { return LOAD_MANAGER; }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
    static void postDelayed(Runnable r, long millis) { new Handler(Looper.getMainLooper()).postDelayed(r, millis); }
}
