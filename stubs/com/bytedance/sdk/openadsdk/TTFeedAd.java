// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: a feed ad; it has no video, so no video view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(int index) { super(index); }

    public View getAdView() { return null; }
    public void setVideoAdListener(VideoAdListener listener) { }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }
}
