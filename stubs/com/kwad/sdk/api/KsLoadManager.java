// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: the ad loader and its answers.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    void loadNativeAd(KsScene scene, NativeAdListener listener);
    void loadConfigFeedAd(KsScene scene, FeedAdListener listener);
    void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);
    void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener);
    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);
    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    interface NativeAdListener { void onError(int code, String msg); void onNativeAdLoad(List<KsNativeAd> ads); }
    interface FeedAdListener { void onError(int code, String msg); void onFeedAdLoad(List<KsFeedAd> ads); }
    interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
    interface FullScreenVideoAdListener {
        void onError(int code, String msg);
        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }
    interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int count);
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }
    interface SplashScreenAdListener {
        void onError(int code, String msg);
        void onRequestResult(int count);
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
