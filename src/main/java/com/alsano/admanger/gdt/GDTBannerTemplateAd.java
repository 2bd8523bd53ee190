/*
 * Wraps a GDT unified banner view as an IBannerAd, with this object acting as the view's own
 * listener. The constructor builds the view with the auto-refresh interval, and loadAd asks the
 * SDK to fetch an ad. The SDK's callbacks are relayed to the interaction listener set through
 * setAdInteractionListener. Each relayed callback is dropped when no listener is set or the
 * activity is finishing. destroy releases the view and then hands off to the base class.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;
import android.view.View;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IBannerAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import adbean.AdError2;

public class GDTBannerTemplateAd extends AbsAd implements IBannerAd, UnifiedBannerADListener {

    private final String mAdId;
    private final int mSlideIntervalTime;
    private UnifiedBannerView mUnifiedBannerView;
    private IAd.AdInteractionListener mAdInteractionListener;

    public GDTBannerTemplateAd(Activity context, String adId, int slideIntervalTime) {
        super(context);
        this.mSlideIntervalTime = slideIntervalTime;
        this.mAdId = adId;
        // The refresh interval is assigned above first because getBanner reads mSlideIntervalTime
        // when it configures the view.
        mUnifiedBannerView = this.getBanner(context, adId);
    }

    private UnifiedBannerView getBanner(Activity activity, String appId) {
        UnifiedBannerView unifiedBannerView = new UnifiedBannerView(activity, appId, this);
        unifiedBannerView.setRefresh(mSlideIntervalTime);
        return unifiedBannerView;
    }

    @Override
    public View getBannerView() {
        return mUnifiedBannerView;
    }

    @Override
    public void loadAd() {
        mUnifiedBannerView.loadAD();
    }

    @Override
    public void resume() {
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        this.mAdInteractionListener = adInteractionListener;

    }

    @Override
    public void destroy() {
        // The null check lets destroy be called more than once, with the view destroyed and
        // dropped only on the first call.
        if (mUnifiedBannerView != null) {
            mUnifiedBannerView.destroy();
            mUnifiedBannerView = null;
        }
        super.destroy();


    }

    @Override
    public void onADReceive() {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdLoaded();
        }
    }

    @Override
    public void onADExposure() {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdShown(mAdId, 3);
        }
    }

    @Override
    public void onADClosed() {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdClose();
        }
    }

    @Override
    public void onADClicked() {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdClicked(mAdId, 3);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onNoAD(AdError adError) {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            // Converts the SDK error into AdError2, keeping its code and message.
            mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

}
