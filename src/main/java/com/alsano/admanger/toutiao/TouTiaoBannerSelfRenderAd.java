/*
 * Loads one native feed ad and draws it into a banner layout inflated once in the constructor.
 * getBannerView returns that layout whether or not an ad is bound. On success loadAd destroys the
 * previous ad, binds the first result through bindFeedAd and fires onAdLoaded. bindFeedAd fills
 * the cover, title and description, switches between the cover and the video area by image mode,
 * starts a pulsing animation on the detail button and registers the root layout with the SDK.
 * destroy cancels that animation and releases the current ad.
 */
package com.alsano.admanger.toutiao;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IBannerAd;
import com.alsano.admanger.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import app.reflect.DensityUtil;

import adbean.AdError2;

/**
 * 穿山甲自渲染
 */
class TouTiaoBannerSelfRenderAd extends AbsAd implements IBannerAd {
    public final TTAdNative adNative;
    public final String codeId;
    public final View bannerView;
    /**
     * The currently bound ad. It is replaced on each successful load and set to null by destroy.
     */
    public TTFeedAd feedAd;
    /**
     * Created on the first bind and reused afterwards; it is cancelled before each new start and
     * in destroy.
     */
    public AnimatorSet animatorSet;
    public BannerAdInteractionListener interactionListener;

    public TouTiaoBannerSelfRenderAd(Activity context, String adCodeId, int mSlideIntervalTime) {
        super(context);
        this.codeId = adCodeId;
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Inflated without a parent, so the caller attaches it. The same view instance is rebound
        // on every load.
        bannerView = View.inflate(context, R.layout.toutiao_banner_self_render_ad, null);
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        super.destroy();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(300, 300)
                .setAdCount(1)
                .build();
        //请求广告
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                if (interactionListener == null) return;
                // Errors are dropped when no listener is set or the activity is finishing.
                if (isActivityFinishing()) return;
                interactionListener.onAdFailed(new AdError2(code, message));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                try {
                    // The old ad is released before the result is checked, so an empty or ignored
                    // result still leaves feedAd null.
                    if (feedAd != null) {
                        feedAd.destroy();
                        feedAd = null;
                    }
                    if (ads == null || ads.isEmpty()) return;
                    // With no listener, or with a finishing activity, the new ad is neither kept
                    // nor bound.
                    if (interactionListener == null || isActivityFinishing()) {
                        return;
                    }

                    feedAd = ads.get(0);

                    //绑定广告交互监听
                    bindFeedAd(feedAd);

                    //加载完成回调
                    interactionListener.onAdLoaded();
                } catch (Exception e) {
                    // Any exception thrown while binding, such as one from an empty image list, is
                    // printed and swallowed. The caller then gets neither onAdLoaded nor a
                    // failure.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        interactionListener = (BannerAdInteractionListener) adInteractionListener;
    }

    public final void bindFeedAd(TTFeedAd data) {
        // The remove and close buttons forward straight to the listener. Each bind registers them
        // again, which replaces the earlier click listeners.
        bannerView.findViewById(R.id.iv_icon_remove_ad).setOnClickListener(view -> {
            if (interactionListener == null) return;
            interactionListener.onDislikeClick(view);
        });

        bannerView.findViewById(R.id.iv_icon_close_ad).setOnClickListener(view -> {
            if (interactionListener == null) return;
            interactionListener.onAdClose();
        });

        ViewGroup view = bannerView.findViewById(R.id.read_bottom_ad_root_layout);
        View clickView = bannerView.findViewById(R.id.read_bottom_ad_clickView);
        ArrayList<View> clickViewList = new ArrayList<>();
        clickViewList.add(clickView);

        // The cover is center-cropped, then given 4 dp rounded corners converted to pixels by
        // DensityUtil.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 4.0F)));

        ImageView ivCover = bannerView.findViewById(R.id.read_bottom_ad_cover);
        TextView tvAdTitle = bannerView.findViewById(R.id.tv_ad_title);
        TextView tvAdDesc = bannerView.findViewById(R.id.tv_ad_desc);
        FrameLayout videoLayout = bannerView.findViewById(R.id.read_bottom_ad_video);

        // Only the first image URL is loaded.
        Glide.with(mContext)
                .load(data.getImageList().get(0).getImageUrl())
                .apply(options)
                .into(ivCover);
        tvAdTitle.setText(data.getTitle());
        tvAdDesc.setText(data.getDescription());

        int imageMode = data.getImageMode();
        // Cleared first so that a video view from a previous ad is not left behind.
        videoLayout.removeAllViews();
        // Image modes 5 and 15 put the SDK's ad view into the video frame and hide the cover with
        // INVISIBLE, which keeps its layout space. Every other mode shows the cover and collapses
        // the frame with GONE.
        if (imageMode == 5 || imageMode == 15) {
            ivCover.setVisibility(View.INVISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.addView(data.getAdView());
        } else {
            ivCover.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
        }

        View mSeeDetail = bannerView.findViewById(R.id.seeDetail);
        // Scales between 0.9 and 1 with no end. With REVERSE and a 900 ms duration, one
        // grow-and-shrink cycle takes 1800 ms.
        ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(mSeeDetail, "scaleX", 0.9f, 1f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(mSeeDetail, "scaleY", 0.9f, 1f);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        } else {
            if (animatorSet.isRunning()) {
                animatorSet.cancel();
            }
        }
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(900);
        animatorSet.start();

        // The root layout is the ad container, and the single click view is passed as both the
        // click list and the creative list. Both SDK click callbacks therefore send the same
        // onAdClicked.
        data.registerViewForInteraction(view, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (null == interactionListener) return;
                interactionListener.onAdClicked(codeId, 1);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (null == interactionListener) return;
                interactionListener.onAdClicked(codeId, 1);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (null == interactionListener) return;
                interactionListener.onAdShown(codeId, 1);
            }
        });
    }
}
