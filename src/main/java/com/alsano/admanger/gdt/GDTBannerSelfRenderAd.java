/*
 * Banner built from GDT native unified ad data and rendered into an inflated layout. loadAd()
 * requests one ad. onADLoaded() releases any previous data, then fills the layout with image,
 * title and description, and wires the remove and close buttons. It also registers a click area,
 * shows a MediaView with preloaded video for pattern type 2, and starts a pulsing animation on the
 * see-detail view. Exposure and click events are forwarded with ad type 3, and destroy() cancels
 * the animation and releases the data before the base cleanup.
 */
package com.alsano.admanger.gdt;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IBannerAd;
import com.alsano.admanger.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import adbean.AdError2;

import app.reflect.DensityUtil;
import com.alsano.admanger.gdt.GDTFullVideoAd;

/** * 优量汇平台Banner自渲染广告 */
public class GDTBannerSelfRenderAd extends AbsAd implements IBannerAd, NativeADUnifiedListener, LifecycleObserver {

    /**
     * Inflated once and reused, so each later load rebinds the same view the caller already
     * attached through getBannerView().
     */
    private final View mBannerView;
    private final String TAG = getClass().getSimpleName();
    /**
     * Set to null by destroy(), which turns any later loadAd() into a no-op.
     */
    private NativeUnifiedAD mNativeUnifiedAD;
    /**
     * The ad currently bound to the layout; the previous one is destroyed before each new result
     * is handled.
     */
    private NativeUnifiedADData mNativeUnifiedADData;
    /**
     * Created on the first bind and reused for later binds; destroy() cancels it if it is still
     * running.
     */
    private AnimatorSet mAnimatorSet;

    /**
     * Must be set before results arrive: while it is null, onADLoaded() releases the old data and
     * binds nothing.
     */
    private BannerAdInteractionListener mAdInteractionListener;
    private final String mAdId;

    public GDTBannerSelfRenderAd(Activity activity, String adId, int closeTime) {
        super(activity);
        mAdId = adId;
        // Registers this object as the SDK's load listener, so loadAd() results arrive in
        // onADLoaded() or onNoAD().
        mNativeUnifiedAD = new NativeUnifiedAD(activity, adId, this);
        // Uses mContext, which the super call has just set to the activity; there is no parent, so
        // the view gets layout params only when the caller attaches it.
        mBannerView = View.inflate(mContext, R.layout.gdt_banner_self_render_ad, null);
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        // A listener that is not a BannerAdInteractionListener makes this cast throw
        // ClassCastException.
        mAdInteractionListener = (BannerAdInteractionListener) adInteractionListener;
    }

    @Override
    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public void loadAd() {
        if (mNativeUnifiedAD != null) {
            // Asks the SDK for a count of one ad.
            mNativeUnifiedAD.loadData(1);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {

        // The old data is released before the checks, so an empty or ignored result leaves no ad
        // bound and resume() then does nothing.
        if (mNativeUnifiedADData != null) {
            mNativeUnifiedADData.destroy();
            mNativeUnifiedADData = null;
        }
        // With no listener, or with a finishing or destroyed activity, the result is dropped and
        // nothing is bound.
        if (list == null || list.isEmpty() || mAdInteractionListener == null || isActivityFinishing()) {
            return;
        }
        // Fires before binding, so the listener hears of the load even if bindAdData later fails
        // inside its catch.
        mAdInteractionListener.onAdLoaded();
        // Only the first item is used if more than one comes back.
        mNativeUnifiedADData = list.get(0);
        bindAdData(mNativeUnifiedADData);
        setupAdListener(mNativeUnifiedADData);
    }

    @Override
    public void onNoAD(AdError adError) {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            // Copies the SDK error code and message into AdError2.
            mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

    @Override
    public void resume() {
        // Reached on ON_RESUME through the base class, which passes resume to the bound ad.
        if (null != mNativeUnifiedADData) {
            mNativeUnifiedADData.resume();
        }
    }

    @Override
    public void destroy() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        if (null != mNativeUnifiedADData) {
            mNativeUnifiedADData.destroy();
        }
        // Without the loader, any later loadAd() call does nothing.
        mNativeUnifiedAD = null;
        // Runs last, so the observer is unregistered and the context cleared only after the ad
        // resources are released.
        super.destroy();
    }

    private void bindAdData(NativeUnifiedADData data) {
        // Any exception while binding is printed and swallowed. The layout can then be left partly
        // filled after onAdLoaded has already been sent.
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 4.0F)));
            ImageView ad_cover = mBannerView.findViewById(R.id.read_bottom_ad_cover);
            TextView titleView = mBannerView.findViewById(R.id.read_bottom_ad_title);
            TextView contentView = mBannerView.findViewById(R.id.read_bottom_ad_desc);
            MediaView mediaView = mBannerView.findViewById(R.id.media_view);
            //图片视图
            List<View> imgViews = new ArrayList<>();
            imgViews.add(ad_cover);
            // The SDK loads the ad image into ad_cover, with R.drawable.ad_default as its default
            // image.
            data.bindImageViews(imgViews, R.drawable.ad_default);
            // The 4 dp radius is converted to pixels using the cover view's own context.
            DensityUtil.setCornerRadius(ad_cover, DensityUtil.dp2px(ad_cover.getContext(), 4.0F));

            //标题
            titleView.setText(data.getTitle());
            //描述
            contentView.setText(data.getDesc());


            // The remove and close buttons only notify the listener; hiding or detaching the
            // banner is up to it.
            mBannerView.findViewById(R.id.iv_icon_remove_ad).setOnClickListener(view -> {
                if (mAdInteractionListener == null) {
                    return;
                }
                mAdInteractionListener.onDislikeClick(view);
            });
            mBannerView.findViewById(R.id.iv_icon_close_ad).setOnClickListener(view -> {
                if (mAdInteractionListener == null) {
                    return;
                }
                mAdInteractionListener.onAdClose();
            });
            //使用 FrameLayout.LayoutParams 对象来设置视图的大小和位置
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1);
            List<View> clickView = new ArrayList<>();
            // Only this area is registered as clickable, so taps elsewhere in the banner are not
            // ad clicks.
            clickView.add(mBannerView.findViewById(R.id.read_bottom_ad_clickView));
            NativeAdContainer container = mBannerView.findViewById(R.id.read_bottom_ad_content_root);
            // The 1x1 params built above go in as the layout params argument of bindAdToView.
            data.bindAdToView(mContext, container, params, clickView);
            //查看详情动画
            View seeDetailView = mBannerView.findViewById(R.id.seeDetail);
            // X and Y scale between 0.9 and 1.0 in reverse, forever. With the 900 ms duration set
            // below, each pulse out and back takes 1.8 s.
            ValueAnimator valueAnimator = ObjectAnimator.ofFloat(seeDetailView, "scaleX", 0.9f, 1.0f);
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ValueAnimator valueAnimator2 = ObjectAnimator.ofFloat(seeDetailView, "scaleY", 0.9f, 1.0f);
            valueAnimator2.setRepeatMode(ValueAnimator.REVERSE);
            valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);

            //显示视频
            if (data.getAdPatternType() == 2) {
                // Only pattern type 2 shows the MediaView and binds video; every other type hides
                // it and relies on the image view.
                mediaView.setVisibility(View.VISIBLE);
                // Reuses the full video ad's option builder, so both ad kinds share the same video
                // settings.
                VideoOption option = GDTFullVideoAd.createVideoOption();
                // The cache callbacks are empty, so a failed preload is not reported to anyone.
                data.preloadVideo(new VideoPreloadListener() {
                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onVideoCacheFailed(int errorCode, String msg) {

                    }
                });

                // Every media event is ignored, so video start, completion or errors never reach
                // the banner listener.
                data.bindMediaView(mediaView, option, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {

                    }

                    @Override
                    public void onVideoLoading() {

                    }

                    @Override
                    public void onVideoReady() {

                    }

                    @Override
                    public void onVideoError(AdError adError) {

                    }

                    @Override
                    public void onVideoLoaded(int i) {

                    }

                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoCompleted() {

                    }

                    @Override
                    public void onVideoStop() {

                    }

                    @Override
                    public void onVideoClicked() {

                    }
                });
            } else {
                mediaView.setVisibility(View.GONE);
            }
            //动画
            if (mAnimatorSet == null) {
                // An existing set that is still running is cancelled before the new animators are
                // added and started.
                mAnimatorSet = new AnimatorSet();
            } else if (mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            mAnimatorSet.playTogether(valueAnimator, valueAnimator2);
            mAnimatorSet.setDuration(900);
            mAnimatorSet.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupAdListener(NativeUnifiedADData nativeUnifiedADData) {
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // Exposure and click both carry ad type 3. They are dropped once the activity is
                // finishing or destroy() has cleared the context.
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }
                mAdInteractionListener.onAdShown(mAdId, 3);
            }

            @Override
            public void onADClicked() {
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }
                mAdInteractionListener.onAdClicked(mAdId, 3);
            }

            // SDK ad errors and status changes are not forwarded to the listener.
            @Override
            public void onADError(AdError adError) {

            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }
}
