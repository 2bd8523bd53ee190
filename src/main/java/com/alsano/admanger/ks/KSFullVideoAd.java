/*
 * Requests one full-screen video ad by numeric ad id and keeps the first ad of the result. When
 * the app's listener is set and the activity is live, it reports onAdLoaded and attaches a
 * listener that forwards click, dismiss and play-start events. showAd then runs whether or not
 * that happened. It prefers the activity from the show-activity listener and falls back to the
 * construction activity.
 */
package com.alsano.admanger.ks;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFullVideoAd;

import java.util.List;

import adbean.AdError2;

/**
 * The full-screen video ad shows itself as soon as it is loaded, like its siblings.
 */
public class KSFullVideoAd extends AbsAd implements IFullVideoAd {
    private IAd.AdInteractionListener mAdInteractionListener;
    private IFullVideoAd.FullVideoAdShowActivityListener mShowActivityListener;
    private final String mAdId;
    /**
     * The first ad of the last successful load. It is null before any load and after destroy, and
     * in both cases showAd does nothing.
     */
    private KsFullScreenVideoAd mFullScreenVideoAd;

    public KSFullVideoAd(Activity activity, String adId) {
        super(activity);
        mAdId = adId;
    }

    @Override
    public void loadAd() {
        // Long.decode throws NumberFormatException for an id that is not a decimal, hex or octal
        // number.
        KsScene scene = new KsScene.Builder(Long.decode(mAdId)).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // An empty result returns without calling onAdFailed, so the caller gets neither a
                // loaded nor a failed callback.
                if (list == null || list.isEmpty()) {
                    return;
                }
                mFullScreenVideoAd = list.get(0);
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    // Both onAdLoaded and the event listener depend on this check. When it fails,
                    // the ad is still shown below, but no events are forwarded.
                    mAdInteractionListener.onAdLoaded();
                    mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                mAdInteractionListener.onAdClicked(mAdId, 5);
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                mAdInteractionListener.onAdClose();
                            }
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onVideoPlayStart() {
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                // The shown event is raised when the video starts playing, not
                                // when the ad is loaded.
                                mAdInteractionListener.onAdShown(mAdId, 5);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });
                }
                showAd();
            }
        });
    }

    @Override
    public void showAd() {
        // isAdEnable gates showing; a missing or disabled ad is skipped without notifying the
        // listener.
        if (mFullScreenVideoAd == null || !mFullScreenVideoAd.isAdEnable()) {
            return;
        }
        Activity activity = mShowActivityListener != null ? mShowActivityListener.getCurrentActivity() : null;
        // The cast below relies on mContext being the Activity that was passed to the constructor.
        if (activity == null || activity.isFinishing()) {
            // Falls back to the construction context, which is an Activity.
            activity = (Activity) mContext;
        }
        if (activity != null) {
            mFullScreenVideoAd.showFullScreenVideoAd(activity, null);
        }
    }

    @Override
    public void setFullVideoAdShowActivityListener(IFullVideoAd.FullVideoAdShowActivityListener listener) {
        mShowActivityListener = listener;
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        mAdInteractionListener = listener;
    }

    @Override
    public void destroy() {
        // Dropping the ad makes a later showAd return early. It does not cancel a load already in
        // flight, and that load's callback can set the ad again.
        mFullScreenVideoAd = null;
        super.destroy();
    }

    @Override
    public void resume() {
    }
}
