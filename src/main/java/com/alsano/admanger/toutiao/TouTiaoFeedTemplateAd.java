/*
 * Loads a fixed number of express feed ads and places each into its own prebuilt container view.
 * The constructor inflates the containers up front, so getAdViews can be placed in a layout before
 * any ad exists. loadAd sends one request sized to the expected width. Each returned ad is then
 * bound to the container at the same index and rendered. A successful render swaps the ad view
 * into its container with rounded corners. Listener callbacks are forwarded only while a listener
 * is set and isActivityFinishing() is false, and earlier ads are destroyed on each new result and
 * on destroy.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFeedAd;
import com.alsano.admanger.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdSdkManager;
import adbean.AdError2;
import app.reflect.DensityUtil;

/**
 * 这里的逻辑主要是处理拿到TTNativeExpressAd后怎么处理广告出来
 */
public class TouTiaoFeedTemplateAd extends AbsAd implements IFeedAd {
  private final TTAdNative mTTAdNative;
  /**
   * Expected width in dp, sent as the accepted express-view width on every request.
   */
  private final int mAdWidth;
  private final int mAdCount;
  private final String mAdId;
  /**
   * Filled once in the constructor with templateAdNum containers; getAdViews returns these same
   * objects, which are filled in later as ads render.
   */
  private final List<View> mAdViews;
  private IAd.AdInteractionListener mAdInteractionListener;
  /**
   * Ads from the latest load result; they are destroyed and cleared before each new result is
   * applied, and on destroy.
   */
  private final List<TTNativeExpressAd> mAds = new ArrayList<>();

  /**
   * @param adId           广告位Id
   * @param templateAdNum  容器中模板广告数量
   * @param expectedWidth  模板广告的期望宽度
   */
  public TouTiaoFeedTemplateAd(Context context, String adId, int templateAdNum, int expectedWidth) {
    super(context);
    mAdId = adId;
    mAdCount = templateAdNum;
    // The request size is given in dp (see loadListAd), so the caller's width is converted through
    // DensityUtil.px2dp.
    mAdWidth = DensityUtil.px2dp(context, expectedWidth);
    //step1:创建TTAdNative对象,用于调用广告请求接口
    mTTAdNative = AdSdkManager.getAdManager().createAdNative(context);
    mAdViews = new ArrayList<>(templateAdNum);
    initView(templateAdNum);
  }

  @Override
  public void loadAd() {
    loadListAd(mAdId, mAdCount);
  }


  @Override
  public void resume() {

  }

  @Override
  public void destroy() {
    destroyAllAd();
    super.destroy();
  }

  @Override
  public void setAdInteractionListener(IAd.AdInteractionListener adListener) {
    mAdInteractionListener = adListener;
  }

  @Override
  public void playVideo() {
  }

  @Override
  public void pauseVideo() {
  }

  @Override
  public List<View> getAdViews() {
    return mAdViews;
  }

  private void bindAdListener(final FrameLayout adContainer, TTNativeExpressAd ad) {
    // The listener is attached before render() is called below, because rendering reports success
    // or failure through it.
    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
      @Override
      public void onAdClicked(View view, int type) {
        // Clicks and shows are reported with the ad id and a constant 1. Every callback here is
        // dropped when no listener is set or isActivityFinishing() is true.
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

      @Override
      public void onRenderSuccess(View view, float width, float height) {
        if (adContainer == null) {
          return;
        }
        //返回view的宽高 单位 dp
        //渲染成功后将广告creative添加容器中显示容器必须不为空
        adContainer.removeAllViews();
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Vertical video creatives keep their own background; every other image mode gets the
        // ad_bg colour behind it.
        if (ad.getImageMode() != TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
          view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.ad_bg));
        }
        adContainer.addView(view, lp);
        // The reported width is in dp and is converted back to pixels for the outline. The height
        // is read from the laid-out view each time the outline is computed.
        int width2 = DensityUtil.dp2px(view.getContext(), width);
        view.setOutlineProvider(new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            outline.setRoundRect(
                    0,
                    0,
                    width2,
                    view.getHeight(),
                    DensityUtil.dp2px(view.getContext(), 5.0F));
          }
        });
        // Clipping to the outline is what makes the 5 dp rounded corners visible on the content,
        // not only in the shadow.
        view.setClipToOutline(true);
      }
    });

    //渲染广告
    ad.render();

    bindDislike(adContainer, ad);
  }


  /**
   * mContext is cast to Activity, so it must be one for the dislike dialog to attach. Choosing a
   * reason empties this ad's container and reports a close; cancelling or showing the dialog
   * changes nothing.
   */
  private void bindDislike(ViewGroup container, TTNativeExpressAd ad) {
    //注册用户取消点击事件
    //使用默认模板中默认dislike弹出样式
    ad.setDislikeCallback(((Activity) mContext), new TTAdDislike.DislikeInteractionCallback() {
      @Override
      public void onSelected(int position, String value, boolean enforce) {
        container.removeAllViews();
        if (mAdInteractionListener != null && !isActivityFinishing()) {
          mAdInteractionListener.onAdClose();
        }
      }

      @Override
      public void onCancel() {
        //用户取消的回调
      }

      @Override
      public void onShow() {
        //dislike弹窗show的回调
      }
    });
  }

  //销毁广告
  private void destroyAllAd() {
    // Runs at the start of every load result, so ads from an earlier request are released even
    // when the new result is empty.
    if (mAds != null && !mAds.isEmpty()) {
      for (TTNativeExpressAd ad : mAds) {
        ad.destroy();
      }
      mAds.clear();
    }
  }

  private void initView(int num) {
    for (int i = 0; i < num; i++) {
      // Inflated without a parent, so the root's XML layout params are not applied. loadListAd
      // later casts each view to FrameLayout, so ad_container's root must be one.
      View adView = LayoutInflater.from(mContext).inflate(R.layout.ad_container, null, false);
      mAdViews.add(adView);
    }
  }

  /**
   * Asks for adNum ads at mAdWidth dp wide with a height of 0, deep links allowed. The result
   * arrives asynchronously on the listener below.
   */
  private void loadListAd(@NonNull String codeId, int adNum) {
    //设置广告请求参数
    AdSlot adSlot = new AdSlot.Builder()
            //广告位id
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            //模板广告需要设置期望个性化模板广告的大小,单位dp
            .setExpressViewAcceptedSize(mAdWidth, 0)
            //请求广告数量
            .setAdCount(adNum)
            .build();
    //请求广告，调用feed广告异步请求接口
    mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
      @Override
      public void onError(int code, String message) {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
          mAdInteractionListener.onAdFailed(new AdError2(code, message));
        }
      }

      @Override
      public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        destroyAllAd();
        if (ads == null || ads.isEmpty()) {
          return;
        }
        mAds.addAll(ads);
        // Without a listener, or while isActivityFinishing() is true, the new ads stay in mAds but
        // are never bound or rendered. setAdInteractionListener must therefore be called before
        // loadAd.
        if (mAdInteractionListener != null && !isActivityFinishing()) {
          mAdInteractionListener.onAdLoaded();
        } else {
          return;
        }
        // 每条广告绑定到对应位置的容器中
        for (int k = 0; k < ads.size(); k++) {
          TTNativeExpressAd ad = ads.get(k);
          FrameLayout container = (FrameLayout) mAdViews.get(k);
          bindAdListener(container, ad);
        }
      }
    });
  }

}
