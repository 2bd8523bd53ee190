/*
 * Requests a full-screen video ad and shows it as soon as the SDK reports it cached. loadAd sends
 * the request, and fullScreenLoadListener stores the ad and reports the load.
 * fullScreenInteractionListener forwards show, click and close events to the host listener. showAd
 * picks the activity to display in, and destroy drops the stored ad so later showAd calls do
 * nothing.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFullVideoAd;

import app.ads.AdSdkManager;
import adbean.AdError2;

class TouTiaoFullVideoAd extends AbsAd implements IFullVideoAd {
  /**
   * Set by the load callback and cleared by destroy; showAd returns early while it is null.
   */
  public TTFullScreenVideoAd fullVideoAd;
  public final TTAdNative adNative;
  public final String adId;
  public IAd.AdInteractionListener adListener;
  public IFullVideoAd.FullVideoAdShowActivityListener showActivityListener;
  public final TTAdNative.FullScreenVideoAdListener fullScreenLoadListener = new TTAdNative.FullScreenVideoAdListener() {
    @Override
    public void onError(int code, String message) {
      if (adListener != null && !isActivityFinishing()) {
        adListener.onAdFailed(new AdError2(code, message));
      }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
      fullVideoAd = ad;
      if (adListener != null && !isActivityFinishing()) {
        adListener.onAdLoaded();
        // The interaction listener is attached only when the load is reported. Shows, clicks and
        // closes are therefore forwarded only for ads loaded while a listener was set and
        // isActivityFinishing() was false.
        fullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenInteractionListener);
      }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
      // Display starts automatically on caching, so loadAd alone leads to the ad being shown
      // without the host calling showAd.
      showAd();
    }

    @Override
    public void onFullScreenVideoCached() {
      //返回视频预加载完成信息，开发者可根据该时机触发显示广告
    }
  };

  public final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
    @Override
    public void onAdShow() {
      if (adListener != null && !isActivityFinishing()) {
        adListener.onAdShown(adId, 1);
      }
    }

    @Override
    public void onAdVideoBarClick() {
      if (adListener != null && !isActivityFinishing()) {
        adListener.onAdClicked(adId, 1);
      }
    }

    @Override
    public void onAdClose() {
      if (adListener != null && !isActivityFinishing()) {
        adListener.onAdClose();
      }
    }

    @Override
    public void onVideoComplete() {
      //视频播放完毕的回调
    }

    @Override
    public void onSkippedVideo() {
      //视频跳过的回调
    }
  };

  public TouTiaoFullVideoAd(Context context, String adId) {
    super(context);
    this.adId = adId;
    adNative = AdSdkManager.getAdManager().createAdNative(context);
  }

  @Override
  public void setFullVideoAdShowActivityListener(IFullVideoAd.FullVideoAdShowActivityListener listener) {
    showActivityListener = listener;
  }

  @Override
  public void destroy() {
    if (fullVideoAd != null) {
      fullVideoAd = null;
    }
    super.destroy();
  }

  @Override
  public void resume() {

  }

  public final void loadFullScreenAd() {
    AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(adId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setExpressViewAcceptedSize(500, 500)
            .build();
    // Requests with the LOAD type and a fixed 500 by 500 accepted size; the result goes to
    // fullScreenLoadListener.
    adNative.loadFullScreenVideoAd(adSlot, fullScreenLoadListener);
  }

  @Override
  public void loadAd() {
    loadFullScreenAd();
  }

  @Override
  public void setAdInteractionListener(IAd.AdInteractionListener adListener) {
    this.adListener = adListener;
  }

  @Override
  public void showAd() {
    if (fullVideoAd == null) {
      return;
    }
    // Without a show-activity listener, the construction context is used below.
    Activity activity = showActivityListener != null ? showActivityListener.getCurrentActivity() : null;
    if (activity != null && !activity.isFinishing()) {
      fullVideoAd.showFullScreenVideoAd(activity);
    } else {
      // This branch casts mContext to Activity, so the ad can only be shown here when the
      // construction context is one.
      fullVideoAd.showFullScreenVideoAd(((Activity) mContext));
    }
  }
}
