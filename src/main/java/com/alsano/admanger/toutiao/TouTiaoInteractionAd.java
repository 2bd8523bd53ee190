/*
 * Loads a single interaction (popup) express ad and shows it as soon as it renders. loadAd
 * requests one ad. The load callback destroys the previous ad, reports the load, stores the first
 * ad and hands it to bindAdListener. bindAdListener attaches the interaction listener, starts
 * rendering, and adds a download listener for download-type ads. showAd does nothing, because
 * display happens in onRenderSuccess. That display prefers the host's current activity over the
 * construction activity.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IInteractionAd;

import java.util.List;

import app.ads.AdSdkManager;
import adbean.AdError2;

public class TouTiaoInteractionAd extends AbsAd implements IInteractionAd {
    private final TTAdNative mTTAdNative;
    /**
     * The most recently loaded ad. It is destroyed when the next result arrives and on destroy,
     * and onRenderSuccess shows it.
     */
    private TTNativeExpressAd mNativeExpressAd;
    private boolean mHasShowDownloadActive = false;
    private final String mAdId;
    public IAd.AdInteractionListener mAdInteractionListener;
    public IInteractionAd.InteractionAdShowActivity mAdShowActivityListener;

    public TouTiaoInteractionAd(Activity activity, String adId) {
        super(activity);
        this.mAdId = adId;
        mTTAdNative = AdSdkManager.getAdManager().createAdNative(activity);
    }

    @Override
    public void loadAd() {
        initAd_();
    }

    /**
     * Left empty because the ad is displayed from onRenderSuccess once rendering finishes.
     */
    @Override
    public void showAd() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adListener) {
        this.mAdInteractionListener = adListener;
    }

    @Override
    public void setInteractionAdShowActivityListener(IInteractionAd.InteractionAdShowActivity activity) {
        this.mAdShowActivityListener = activity;
    }

    @Override
    public void destroy() {
        if (mNativeExpressAd != null) {
            mNativeExpressAd.destroy();
        }

        super.destroy();
    }

    /**
     * The listener is attached before render() is called below, so the render outcome reaches it.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdClose();
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdClicked(mAdId, 1);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdShown(mAdId, 1);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(code, msg));
                }
            }

            // Render success displays the ad; the show is reported by onAdShow. It prefers the
            // host's current activity and falls back to the construction activity.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Nothing is shown when no listener is set or isActivityFinishing() is true at
                // render time.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    if (mNativeExpressAd != null) {
                        if (mAdShowActivityListener != null) {
                            Activity activity = mAdShowActivityListener.getCurrentActivity();
                            if (activity != null && !activity.isFinishing()) {
                                mNativeExpressAd.showInteractionExpressAd(activity);
                            } else {
                                mNativeExpressAd.showInteractionExpressAd(((Activity) mContext));
                            }
                        } else {
                            mNativeExpressAd.showInteractionExpressAd(((Activity) mContext));
                        }
                    }
                }
            }
        });

        ad.render();
        // Only download-type ads get a download listener; for other ads binding ends after the
        // render request.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    private void initAd_() {
        // Exactly one ad is requested, at an accepted size of 300 by 450, with deep links allowed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300, 450)
                .setAdCount(1)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The previous ad is destroyed before the result is checked, so it is released
                // even when the new result is empty.
                if (mNativeExpressAd != null) {
                    mNativeExpressAd.destroy();
                }

                if (ads == null || ads.isEmpty()) {
                    return;
                }

                // Without a listener, or while isActivityFinishing() is true, the new ad is
                // neither stored nor rendered. setAdInteractionListener must be called before
                // loadAd.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();
                } else {
                    return;
                }

                // Only the first ad is used. It is stored before binding so that onRenderSuccess
                // finds mNativeExpressAd set when it shows the ad.
                mNativeExpressAd = ads.get(0);
                bindAdListener(mNativeExpressAd);
            }

            @Override
            public void onError(int code, String message) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(code, message));
                }
            }
        });
    }
}
