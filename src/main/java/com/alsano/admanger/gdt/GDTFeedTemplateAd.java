/*
 * Loads one or more template ads through the ad SDK and wraps each in its own full-width
 * FrameLayout, so the host can put them into a feed. The constructor builds a single
 * NativeExpressAD with the given width and a height of 0. Each loadAd asks it for mCount ads. On a
 * successful load, the views held from the previous load are destroyed, the new ones are stored,
 * wrapped and rendered, and onAdLoaded is fired. getAdViews hands out the wrappers. SDK events
 * reach the AdInteractionListener only when one is set and isActivityFinishing() is false. destroy
 * releases both the wrappers and every held ad view.
 */
package com.alsano.admanger.gdt;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFeedAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import adbean.AdError2;

import com.alsano.admanger.gdt.GDTFullVideoAd;

/**
 * 模板信息流广告
 */
public class GDTFeedTemplateAd extends AbsAd implements IFeedAd {

    /**
     * Built once in the constructor and reused by every loadAd call, so the width and video
     * settings stay fixed for this object's lifetime.
     */
    private final NativeExpressAD mNativeExpressAD;
    /**
     * Ad views from the latest successful load; this class owns them and destroys them on the next
     * load or in destroy().
     */
    private final List<NativeExpressADView> mExpressADViewList = new ArrayList<>();
    /**
     * Wrappers in the same order as the ads they hold; null until the first render, and each
     * render builds a new list instead of refilling the old one.
     */
    private List<View> mViewList;
    private IAd.AdInteractionListener mAdInteractionListener;
    /**
     * Number of ads requested per loadAd; the constructor always overwrites this initial 1 with
     * its count argument.
     */
    private int mCount = 1;// 加载广告个数
    private final int mWidth;// 广告宽度
    private final String mAdId;

    public GDTFeedTemplateAd(Context context, String adId, int count, int width) {
        super(context);
        this.mCount = count;
        this.mWidth = width;
        this.mAdId = adId;
        // Every callback below may run after the host screen has gone, hence the repeated listener
        // and isActivityFinishing() guard.
        mNativeExpressAD = new NativeExpressAD(context, new ADSize(width, 0), adId, new NativeExpressAD.NativeExpressADListener() {
            /**
             * 广告数据加载成功回调
             */
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {

                // Runs even when ads is empty, so an empty load leaves no previous views held.
                destroyAllAd();

                if (ads != null && !ads.isEmpty()) {

                    mExpressADViewList.addAll(ads);
                    // The ads are stored first, so destroy() can still release them when no
                    // listener is set; in that case no wrappers are built and getAdViews keeps
                    // returning the previous list.
                    if (null == mAdInteractionListener || isActivityFinishing()) {
                        return;
                    }
                    // Rendering before notifying means getAdViews already returns the new wrappers
                    // inside onAdLoaded.
                    renderAd(ads);
                    mAdInteractionListener.onAdLoaded();
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }
                // Each failed view produces its own onAdFailed with code 0; for example, two
                // failed views from one load give two calls.
                mAdInteractionListener.onAdFailed(new AdError2(0, "渲染失败"));
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }
                // Exposure and click both report the ad id with the same constant 3.
                mAdInteractionListener.onAdShown(adId, 3);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }
                mAdInteractionListener.onAdClicked(adId, 3);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }
                mAdInteractionListener.onAdClose();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onNoAD(AdError adError) {
                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }
                // Copies the SDK's error code and message into the app's own AdError2 type.
                mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
            }
        });

        // Uses the same VideoOption settings as the full-screen and interstitial ads, so muting
        // and detail-page behaviour match across formats.
        VideoOption videoOption = GDTFullVideoAd.createVideoOption();
        mNativeExpressAD.setVideoOption(videoOption);
        /**最小视频时长**/
        mNativeExpressAD.setMinVideoDuration(15);
        /**最大视频时长**/
        mNativeExpressAD.setMaxVideoDuration(15);
    }

    /***
     *  释放所有广告资源
     */
    private void destroyAllAd() {

        // Each view is destroyed before the list is cleared, so the list never keeps a destroyed
        // view.
        if (mExpressADViewList != null && !mExpressADViewList.isEmpty()) {

            for (NativeExpressADView expressADView : mExpressADViewList) {
                expressADView.destroy();
            }

            mExpressADViewList.clear();
        }
    }

    /***
     * 渲染广告数据
     * @param ads
     */
    private void renderAd(List<NativeExpressADView> ads) {

        // An empty list leaves mViewList untouched.
        if (ads.size() > 0) {

            mViewList = new ArrayList<>();

            for (int i = 0; i < ads.size(); i++) {

                // Width MATCH_PARENT with WRAP_CONTENT height, so the container fills the feed row
                // and takes the ad's own height.
                ViewGroup viewGroup = new FrameLayout(mContext);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewGroup.setLayoutParams(params);
                mViewList.add((View) viewGroup);
            }

            // This second pass pairs ad i with wrapper i and relies on the first pass having made
            // exactly ads.size() wrappers.
            for (int i = 0; i < ads.size(); i++) {

                // 需要渲染的广告
                NativeExpressADView ad = ads.get(i);
                //视频的生命周期监听事件
                ad.setMediaListener(new NativeExpressMediaListener() {
                    @Override
                    public void onVideoInit(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                    }

                    @Override
                    public void onVideoStart(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPause(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                    }

                    @Override
                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoCached(NativeExpressADView nativeExpressADView) {

                    }
                });
                ad.setViewBindStatusListener(new NativeExpressADView.ViewBindStatusListener() {
                    @Override
                    public void onFinishTemporaryDetach() {

                    }

                    @Override
                    public void onAttachedToWindow() {

                    }

                    @Override
                    public void onStartTemporaryDetach() {

                    }

                    @Override
                    public void onDetachedFromWindow() {

                    }
                });
                //将广告View加载到ViewGroup
                ViewGroup viewGroup = (ViewGroup) mViewList.get(i);
                // Adding the ad first makes the FrameLayout give it FrameLayout.LayoutParams,
                // which the cast on the next line depends on.
                viewGroup.addView(ad);
                // These are the view's own params, so changing gravity in place takes effect at
                // the next layout without calling setLayoutParams.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
                // 设置为水平居中显示
                params.gravity = Gravity.CENTER_HORIZONTAL;
                // 调用ad.render()进行绑定
                ad.render();
            }
        }
    }

    @Override
    public void destroy() {
        // After a render, getAdViews returns this now-empty list rather than null.
        if (null != mViewList) {
            mViewList.clear();
        }

        // 释放数据并销毁广告
        destroyAllAd();
        // The base class is torn down only after this class's own resources are released.
        super.destroy();
    }

    @Override
    public List<View> getAdViews() {
        // Returns the live list, not a copy; it is null if nothing has been rendered yet.
        return mViewList;
    }

    @Override
    public void loadAd() {
        // Ends in onADLoaded or onNoAD; a successful result destroys the ads from the previous
        // call.
        mNativeExpressAD.loadAD(mCount);
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // Setting null silences every callback, and a load that completes then is stored but not
        // rendered.
        this.mAdInteractionListener = listener;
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
