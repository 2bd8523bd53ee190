/*
 * Loads a template banner through the SDK and exposes the rendered view once rendering succeeds.
 * loadAd requests an express banner sized to the full screen width by 19 dp. On load, the previous
 * ad is destroyed and the first result is stored and handed to bindAd. bindAd sets the carousel
 * interval, wires the click, show, render and dislike callbacks, then calls render. getBannerView
 * returns null until onRenderSuccess has run, and that callback is also where onAdLoaded is
 * reported.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IBannerAd;

import java.util.List;

import app.ads.AdSdkManager;
import app.reflect.DensityUtil;

import adbean.AdError2;

public class TouTiaoBannerTemplateAd extends AbsAd implements IBannerAd {

    private final TTAdNative mTTAdNative;
    private final String mAdId;
    private final int mWidth;
    /**
     * 19 dp converted to pixels. Together with mWidth it forms the accepted express view size.
     */
    private final int mHeight;
    private final int mSlideIntervalTime;
    private IAd.AdInteractionListener mAdInteractionListener;
    private TTNativeExpressAd mTTNativeExpressAd;
    private View mBannerView;

    public TouTiaoBannerTemplateAd(Activity activity, String adId, int slideIntervalTime) {
        super(activity);

        mAdId = adId;
        mSlideIntervalTime = slideIntervalTime;
        mWidth = DensityUtil.getScreenWidth(activity);
        mHeight = DensityUtil.dp2px(activity, 19.0F);

        mTTAdNative = AdSdkManager.getAdManager().createAdNative(activity);
    }

    @Override
    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public void resume() {
    }

    @Override
    public void loadAd() {
        // Delegates with the id given at construction.
        loadAd(mAdId);
    }

    @Override
    public void destroy() {
        if (mTTNativeExpressAd != null) {
            mTTNativeExpressAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        mAdInteractionListener = adInteractionListener;
    }

    private void loadAd(String adCodeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(mWidth, mHeight)
                .setImageAcceptedSize(300, 45)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (mAdInteractionListener == null) return;
                mAdInteractionListener.onAdFailed(new AdError2(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The previous ad is released before the listener check. A load that arrives with
                // no listener, or with a finishing activity, therefore drops the old ad without
                // binding the new one.
                if (mTTNativeExpressAd != null) {
                    mTTNativeExpressAd.destroy();
                    mTTNativeExpressAd = null;
                }
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }

                // Only the first ad in the list is used.
                TTNativeExpressAd ad = ads.get(0);
                mTTNativeExpressAd = ad;
                bindAd(ad);
            }
        });
    }

    private void bindAd(TTNativeExpressAd ad) {
        if (mSlideIntervalTime != 0) {
            // The interval is stored in seconds and converted to milliseconds here, so 30 becomes
            // 30000. A value of 0 leaves the interval unset.
            ad.setSlideIntervalTime(mSlideIntervalTime * 1000);//设置轮播间隔 ms
        }

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                if (mAdInteractionListener == null || isActivityFinishing()) return;
                mAdInteractionListener.onAdClicked(mAdId, 1);
            }

            @Override
            public void onAdShow(View view, int type) {
                if (mAdInteractionListener == null || isActivityFinishing()) return;
                mAdInteractionListener.onAdShown(mAdId, 1);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (mAdInteractionListener == null || isActivityFinishing()) return;
                mAdInteractionListener.onAdFailed(new AdError2(code, msg));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The view is stored before the listener check, so getBannerView returns it even
                // when no listener is set.
                mBannerView = ad.getExpressAdView();
                if (mAdInteractionListener == null || isActivityFinishing()) return;
                mAdInteractionListener.onAdLoaded();
            }
        });

        // Choosing a dislike reason is reported as onAdClose; cancel and show do nothing.
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (mAdInteractionListener == null || isActivityFinishing()) return;
                mAdInteractionListener.onAdClose();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

        // All callbacks are attached before render, so its success or failure reaches the listener
        // above.
        ad.render();
    }
}
