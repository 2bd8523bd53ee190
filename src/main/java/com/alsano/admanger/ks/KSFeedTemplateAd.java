/*
 * Loads feed ads from the KS ad SDK and exposes their ready-made views. loadAd builds a scene from
 * the numeric ad id. On success, each ad gets a listener that forwards click, show and dislike
 * events to the app's listener, and its view is collected for getAdViews. The app's listener must
 * be set before the load result arrives, because a result with no listener is dropped.
 */
package com.alsano.admanger.ks;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFeedAd;

import java.util.ArrayList;
import java.util.List;

import adbean.AdError2;

/**
 * Feed ads whose views the SDK renders from templates: count ads of the given width per load.
 */
public class KSFeedTemplateAd extends AbsAd implements IFeedAd {
    private IAd.AdInteractionListener mAdInteractionListener;
    private final String mAdId;
    private final int mCount;
    private final int mWidth;
    /**
     * Holds only the views of the latest successful load; getAdViews returns this live list, not a
     * copy.
     */
    private final List<View> mViewList = new ArrayList<>();

    public KSFeedTemplateAd(Context context, String adId, int count, int width) {
        super(context);
        mAdId = adId;
        mCount = count;
        mWidth = width;
    }

    @Override
    public void loadAd() {
        // Long.decode accepts decimal, 0x-prefixed hex or leading-zero octal ids. It throws
        // NumberFormatException for anything else, before any request is sent.
        KsScene scene = new KsScene.Builder(Long.decode(mAdId))
                .width(mWidth)
                .adNum(mCount)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // Errors are reported even while the activity is finishing, unlike the success
                // path.
                if (mAdInteractionListener != null) {
                    mAdInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // An empty result, a missing listener or a finishing activity drops the load
                // silently, so the caller gets neither onAdLoaded nor onAdFailed.
                if (list == null || list.isEmpty() || mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }
                // Each load replaces the previous batch of views.
                mViewList.clear();
                for (KsFeedAd ad : list) {
                    ad.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                // The same constant 5 is passed with every click and show event in
                                // this class.
                                mAdInteractionListener.onAdClicked(mAdId, 5);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                mAdInteractionListener.onAdShown(mAdId, 5);
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                mAdInteractionListener.onAdClose();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                        }
                    });
                    mViewList.add(ad.getFeedView(mContext));
                }
                // onAdLoaded fires once per batch, after every view is in mViewList, so the caller
                // can read getAdViews right away.
                mAdInteractionListener.onAdLoaded();
            }
        });
    }

    @Override
    public List<View> getAdViews() {
        return mViewList;
    }

    @Override
    public void destroy() {
        // After destroy, getAdViews returns an empty list.
        mViewList.clear();
        super.destroy();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        mAdInteractionListener = listener;
    }

    @Override
    public void playVideo() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resume() {
    }
}
