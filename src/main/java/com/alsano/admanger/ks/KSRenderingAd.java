package com.alsano.admanger.ks;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.ISelfRenderingAd;

import java.util.List;

import adbean.AdError2;

/**
 * Self-rendered ads for the caller's own grid: loadAD(count) hands the List<KsNativeAd> to the
 * listener, and the caller renders each entry itself.
 */
public class KSRenderingAd extends AbsAd implements ISelfRenderingAd {
    private ISelfRenderingAd.SelfRenderingAdInteractionListener adInteractionListener;
    private final String mAdId;

    public KSRenderingAd(Activity activity, String adId) {
        super(activity);
        mAdId = adId;
    }

    /**
     * Loading goes through loadAD(count); this override does nothing.
     */
    @Override
    public void loadAd() {
    }

    @Override
    public void loadAD(int count) {
        // Same Long.decode rule for the id as the other Ks ads.
        KsScene scene = new KsScene.Builder(Long.decode(mAdId))
                .adNum(count)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                if (adInteractionListener != null) {
                    adInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if (adInteractionListener != null && list != null && !list.isEmpty()) {
                    adInteractionListener.onSelfRenderAdsLoaded(list);
                } else if (adInteractionListener != null) {
                    adInteractionListener.onAdFailed(new AdError2(-1, "no ad returned"));
                }
            }
        });
    }

    /**
     * The caller renders the loaded ads itself; this override does nothing.
     */
    @Override
    public void showAD(boolean preloadVideo, Object adObject, ViewGroup container) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // The listener must be a SelfRenderingAdInteractionListener.
        adInteractionListener = (ISelfRenderingAd.SelfRenderingAdInteractionListener) listener;
    }

    @Override
    public void destroy() {
        adInteractionListener = null;
        super.destroy();
    }
}
