/*
 * Loads one native ad from KsAdSDK and renders it into a banner layout inflated at construction.
 * loadAd requests a single ad. On success, bindAdData fills the cover image or video, title,
 * description and action button, wires the remove and close icons, registers the root for SDK
 * click and impression tracking, and starts a pulsing button animation before reporting
 * onAdLoaded. Errors and empty results go to onAdFailed. Every callback is dropped while no
 * listener is set, so setAdInteractionListener should be called before loadAd, and destroy stops
 * the animation.
 */
package com.alsano.admanger.ks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IBannerAd;
import com.alsano.admanger.R;

import java.util.ArrayList;
import java.util.List;

import adbean.AdError2;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.reflect.DensityUtil;

import com.bumptech.glide.request.RequestOptions;

public class KSBannerSelfRenderAd extends AbsAd implements IBannerAd {

    /**
     * Inflated once with no parent, so getBannerView can hand it out before any ad arrives; each
     * bind refills this same view.
     */
    private final View mBannerView;
    private final String mAdId;
    /**
     * Created on the first bind and reused afterwards; destroy cancels it.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Stored by setAdInteractionListener and checked for null before each callback.
     */
    private IBannerAd.BannerAdInteractionListener mAdInteractionListener;

    public KSBannerSelfRenderAd(Activity activity, String adId, int width) {
        super(activity);
        mAdId = adId;
        mBannerView = View.inflate(activity, R.layout.ks_banner_self_render_ad, null);
    }

    /**
     * Views are looked up on every call, so calling this again rebinds the same layout to another
     * ad.
     */
    public void bindAdData(KsNativeAd ksNativeAd) {
        ViewGroup rootView = mBannerView.findViewById(R.id.read_bottom_ad_content_root);
        ImageView ivCover = mBannerView.findViewById(R.id.iv_ad_cover);
        ViewGroup mediaAdVideo = mBannerView.findViewById(R.id.media_view_ad_video);
        TextView tvAdTitle = mBannerView.findViewById(R.id.tv_ad_title);
        TextView toutiaoDescribe = mBannerView.findViewById(R.id.tv_ad_desc);
        TextView buttonText = mBannerView.findViewById(R.id.tv_seeDetail);
        ImageView logoIcon = mBannerView.findViewById(R.id.ks_logo);


        if (ksNativeAd.getMaterialType() == 1) {
            //如果是视频素材，添加视频view，图片view隐藏
            ivCover.setVisibility(View.GONE);
            mediaAdVideo.setVisibility(View.VISIBLE);
            ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                @Override
                public void onVideoPlayStart() {
                    // 视频开始播放
                }

                @Override
                public void onVideoPlayPause() {
                    // 视频暂停
                }

                @Override
                public void onVideoPlayResume() {
                    // 视频继续播放
                }

                @Override
                public void onVideoPlayComplete() {
                    // 视频播放完成
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // 视频播放出错
                }

                @Override
                public void onVideoPlayReady() {

                }
            });

            KsAdVideoPlayConfig videoConfig = new KsAdVideoPlayConfig.Builder()
                    .videoSoundEnable(false) //视频声音
                    .dataFlowAutoStart(true) //非 WiFi 环境下,是否自动播放
                    .build();
            View videoView = ksNativeAd.getVideoView(mContext, videoConfig);
            // Clearing first keeps a rebind from stacking a second video view; if the SDK returns
            // no view, the container stays visible but empty.
            mediaAdVideo.removeAllViews();
            if (videoView != null) {
                mediaAdVideo.addView(videoView);
            }
        } else {
            // Only the first image is shown, center-cropped and then rounded with 4dp corners
            // converted to pixels; with no images the cover is still made visible and keeps
            // whatever it showed before.
            if (ksNativeAd.getImageList() != null && ksNativeAd.getImageList().size() > 0) {
                RequestOptions requestOptions = new RequestOptions()
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtil.dp2px(mBannerView.getContext(), 4.0F))
                        );
                Glide.with(mBannerView.getContext())
                        .load(ksNativeAd.getImageList().get(0).getImageUrl())
                        .apply(requestOptions)
                        .into(ivCover);
            }
            ivCover.setVisibility(View.VISIBLE);
            mediaAdVideo.setVisibility(View.GONE);
        }

        //广告描述setText
        String appName = ksNativeAd.getAppName();
        // Falls back to the product name when the app name is null or empty.
        tvAdTitle.setText(TextUtils.isEmpty(appName) ? ksNativeAd.getProductName() : appName);
        toutiaoDescribe.setText(ksNativeAd.getAdDescription());
        //推广详情button
        buttonText.setText(ksNativeAd.getActionDescription());
        //品牌logo
        logoIcon.setImageResource(R.mipmap.ic_ks_banner);

        // The remove and close icons only forward to the listener; hiding or destroying the banner
        // is left to the listener.
        mBannerView.findViewById(R.id.iv_icon_remove_ad).setOnClickListener(v -> {
            if (mAdInteractionListener == null) {
                return;
            }
            mAdInteractionListener.onDislikeClick(v);
        });

        mBannerView.findViewById(R.id.iv_icon_close_ad).setOnClickListener(v -> {
            if (mAdInteractionListener == null) {
                return;
            }
            mAdInteractionListener.onAdClose();
        });

        // Only the root container is registered as a click view; the SDK's click and show
        // callbacks are forwarded with the ad id and the fixed value 5.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(rootView);

        ksNativeAd.registerViewForInteraction(rootView, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                if (mAdInteractionListener == null) {
                    return;
                }
                mAdInteractionListener.onAdClicked(mAdId, 5);
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                if (mAdInteractionListener == null) {
                    return;
                }
                mAdInteractionListener.onAdShown(mAdId, 5);
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });

        // Scale goes from 0.9 to 1 and back forever on both axes, giving a pulsing button. The 900
        // ms duration set on the AnimatorSet applies to each animator, so one full shrink-and-grow
        // cycle takes 1800 ms.
        ValueAnimator buttonScaleAnimX = ObjectAnimator.ofFloat(buttonText, "scaleX", 0.9f, 1f);
        buttonScaleAnimX.setRepeatMode(ValueAnimator.REVERSE);
        buttonScaleAnimX.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator buttonScaleAnimY = ObjectAnimator.ofFloat(buttonText, "scaleY", 0.9f, 1f);
        buttonScaleAnimY.setRepeatMode(ValueAnimator.REVERSE);
        buttonScaleAnimY.setRepeatCount(ValueAnimator.INFINITE);

        // The set is created once, and a running set is cancelled before the new animators are
        // added and it is restarted.
        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
        } else if (mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet.playTogether(buttonScaleAnimX, buttonScaleAnimY);
        mAnimatorSet.setDuration(900);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }
        });
        mAnimatorSet.start();

        // onAdLoaded is reported only after the view is filled and registered, so the listener can
        // attach a complete banner.
        if (mAdInteractionListener != null) {
            mAdInteractionListener.onAdLoaded();
        }
    }

    @Override
    public void destroy() {
        // Cancelling matters because both animators repeat infinitely and would otherwise keep
        // running after destroy.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        super.destroy();
    }

    @Override
    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public void loadAd() {
        // Long.decode parses the ad id, so decimal, 0x or # hex, and leading-zero octal forms are
        // accepted; a non-numeric id throws NumberFormatException here before any request is sent.
        KsScene scene = new KsScene.Builder(Long.decode(mAdId))
                .adNum(1)//一次拉取1条广告
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK error code and message are wrapped unchanged in AdError2.
                if (mAdInteractionListener != null) {
                    mAdInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null or empty result is reported through onAdFailed.
                if (list != null && list.size() > 0) {
                    KsNativeAd ksNativeAd = list.get(0);
                    bindAdData(ksNativeAd);
                } else if (mAdInteractionListener != null) {
                    mAdInteractionListener.onAdFailed(new AdError2(-1, "no ad returned"));
                }
            }
        });
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        // The cast requires a BannerAdInteractionListener; any other listener type throws
        // ClassCastException, while null is stored and silences all callbacks.
        mAdInteractionListener = (IBannerAd.BannerAdInteractionListener) adInteractionListener;
    }
}
