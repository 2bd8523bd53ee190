/*
 * Requests batches of feed ads from the ad SDK and renders one of them into a caller's container,
 * with layouts chosen by the host app's package name. loadAD asks for count ads and hands the list
 * to onSelfRenderAdsLoaded; the caller then passes a TTFeedAd to showAD, which inflates a layout,
 * fills cover, title and logo, puts any video view into a media container and registers the
 * clickable views with the SDK. Clicks and shows reported by the SDK, load failures and
 * block-button taps all go to the single SelfRenderingAdInteractionListener set through
 * setAdInteractionListener. destroy clears that listener, so later SDK callbacks reach no one.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.ISelfRenderingAd;
import com.alsano.admanger.R;

import java.util.ArrayList;
import java.util.List;

import app.reflect.DensityUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import adbean.AdError2;

/**
 * 自渲染广告
 */

public class TouTiaoRenderingAd extends AbsAd implements ISelfRenderingAd {
    /**
     * Read at callback time by every SDK listener in this class; while it is null, events are
     * silently dropped.
     */
    private ISelfRenderingAd.SelfRenderingAdInteractionListener adInteractionListener;
    /**
     * Index sent with onRenderFailed; it starts at 0 and nothing in this class changes it.
     */
    private int pos = 0;

    private final TTAdNative mTtAdNative;
    private String mAdId;


    public TouTiaoRenderingAd(Activity mContext, String mAdId) {
        super(mContext);
        mTtAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
        this.mAdId = mAdId;
    }

    /**
     * Does nothing; ads for this class are requested through loadAD(int) instead.
     */
    @Override
    public void loadAd() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void showAD(boolean isAD2, Object data, ViewGroup container) {
        // Anything that is not a feed ad, including null, returns before the container is touched.
        if (mContext == null || !(data instanceof TTFeedAd)) {
            return;
        }
        String packageName = mContext.getApplicationContext().getPackageName();
        // Cleared before the package check, so for a package name matching neither branch the
        // container ends up empty.
        container.removeAllViews();
        TTFeedAd ad = (TTFeedAd) data;
        if ("com.dpx.quatetix".equals(packageName)) {
            View adV = null;
            List<View> clickViewList = new ArrayList<>();
            ImageView adCover = null;
            FrameLayout adMediaContainer = null;
            // isAD2 picks the grid cell layout; otherwise the list row, which also shows the
            // description, is used.
            if (isAD2) {
                adV = View.inflate(mContext, R.layout.quatetix_toutiao_grid_item_feed_ad, null);
                ViewGroup adContainer = adV.findViewById(R.id.ad_container);
                ViewGroup contentRoot = adContainer.findViewById(R.id.content_root);
                // Fits three cells across the screen after subtracting two 15dp and two 29dp
                // margins: if those come to 45px and 87px on a 1080px screen, (1080 - 90 - 174) /
                // 3 = 272px.
                contentRoot.getLayoutParams().width = (DensityUtil.getScreenWidth(adContainer.getContext()) - DensityUtil.dp2px(adContainer.getContext(), 15) * 2 - DensityUtil.dp2px(adContainer.getContext(), 29) * 2) / 3;
                // Height keeps a 3:4 ratio with integer division first: 272 / 3 = 90, times 4 =
                // 360.
                contentRoot.getLayoutParams().height = contentRoot.getLayoutParams().width / 3 * 4;
                adCover = adV.findViewById(R.id.ad_cover);
                adMediaContainer = adV.findViewById(R.id.ad_media_container);
                TextView adTitle = adV.findViewById(R.id.ad_title);
                adCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Assumes the ad carries at least one image; get(0) throws on an empty list, here
                // and in the other layouts.
                Glide.with(mContext).load(ad.getImageList().get(0).getImageUrl()).into(adCover);
                adTitle.setText(ad.getTitle());
                ImageView ivAdLogo = adV.findViewById(R.id.ad_logo);
                // The grid cell shows the logo bitmap taken from the ad, while the list row and
                // the second layout use the bundled ic_toutiao image.
                ivAdLogo.setImageBitmap(ad.getAdLogo());
                container.addView(adV);
                clickViewList.add(adContainer);
            } else {
                adV = View.inflate(mContext, R.layout.quatetix_toutiao_list_item_feed_ad, null);
                ViewGroup adContainer = adV.findViewById(R.id.ad_container);
                adCover = adV.findViewById(R.id.ad_cover);
                adMediaContainer = adV.findViewById(R.id.ad_media_container);
                TextView adTitle = adV.findViewById(R.id.ad_title);
                TextView adDesc = adV.findViewById(R.id.ad_desc);
                Glide.with(mContext).load(ad.getImageList().get(0).getImageUrl()).into(adCover);
                adTitle.setText(ad.getTitle());
                adDesc.setText(ad.getDescription());
                ImageView ivAdLogo = adV.findViewById(R.id.ad_logo);
                ivAdLogo.setImageResource(R.mipmap.ic_toutiao);
                container.addView(adV);
                clickViewList.add(adContainer);
            }
            //视频广告添加到视频容器中
            if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO || ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
                adMediaContainer.setVisibility(View.VISIBLE);
                adCover.setVisibility(View.INVISIBLE);
                View adView2 = ad.getAdView();
                if (adView2 != null) {
                    adMediaContainer.addView(adView2);
                }
            } else {
                adMediaContainer.setVisibility(View.INVISIBLE);
                adCover.setVisibility(View.VISIBLE);
            }

            // The container is the registered root, and the same list serves as both the click
            // views and the creative-click views, so either kind of tap becomes the same
            // onAdClicked call with the fixed value 1.
            ad.registerViewForInteraction(container, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdClicked(mAdId, 1);
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdClicked(mAdId, 1);
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdShown(mAdId, 1);
                    }
                }
            });
        } else if ("com.huashengxiaoshuo.reader".equals(packageName)) {
            View adV = View.inflate(mContext, R.layout.toutiao_bookshelf_grid_ad, null);
            ViewGroup adImgRoot = adV.findViewById(R.id.toutiao_ad_img_root);
            ViewGroup adClickView = adV.findViewById(R.id.toutiao_ad_clickView);
            ViewGroup adView = adV.findViewById(R.id.media_view);
            ImageView adImg = adV.findViewById(R.id.toutiao_ad_img);
            TextView adText = adV.findViewById(R.id.toutiao_ad_name);
            ImageView adBlock = adV.findViewById(R.id.tv_block_ad);
            // Taps on the block button are reported as onRenderFailed(pos), not as clicks, and
            // this button is not registered with the SDK.
            adBlock.setOnClickListener(v -> {
                if (adInteractionListener != null) {
                    adInteractionListener.onRenderFailed(pos);
                }
            });
            List<TTImage> imageList = ad.getImageList();
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(adClickView);
            //设置圆角
            DensityUtil.setCornerRadius(adImgRoot, DensityUtil.dp2px(adImgRoot.getContext(), 5));
            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 6)));
            Glide.with(mContext).load(imageList.get(0).getImageUrl()).apply(options).into(adImg);
            adText.setText(ad.getTitle());
            // Here both cases use GONE: video hides the image, a still image hides the media view,
            // unlike the INVISIBLE toggling of the first layout.
            if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO || ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
                adImg.setVisibility(View.GONE);
                View video = ad.getAdView();
                if (video != null) {
                    adView.addView(video);
                }
            } else {
                adView.setVisibility(View.GONE);
            }
            ImageView ivAdLogo = adV.findViewById(R.id.ad_logo);
            ivAdLogo.setImageResource(R.mipmap.ic_toutiao);
            container.addView(adV);
            Log.d("ttFeedAd", "start: ");
            // Video playback events are only logged; nothing is forwarded to the listener.
            ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd ttFeedAd) {
                    Log.d("ttFeedAd", "onVideoLoad: ");
                }

                @Override
                public void onVideoError(int i, int i1) {
                    Log.d("ttFeedAd", "onVideoError: " + i1 + "==" + i);

                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                    Log.d("ttFeedAd", "onVideoAdStartPlay: ");

                }

                @Override
                public void onVideoAdPaused(TTFeedAd ttFeedAd) {

                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {


                }

                @Override
                public void onProgressUpdate(long l, long l1) {

                }

                @Override
                public void onVideoAdComplete(TTFeedAd ttFeedAd) {

                }
            });
            // adImgRoot is passed as the registered root and only adClickView as the click and
            // creative-click view; both click kinds again map to one onAdClicked.
            ad.registerViewForInteraction(adImgRoot, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdClicked(mAdId, 1);
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdClicked(mAdId, 1);
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdShown(mAdId, 1);
                    }
                }
            });
        }
    }

    @Override
    public void loadAD(int count) {
        // Every request uses the same 640x320 accepted image size, and the caller's count goes to
        // the SDK unchanged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdId)
                .setImageAcceptedSize(640, 320)
                .setAdCount(count)
                .build();
        mTtAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int i, String s) {
                if (adInteractionListener != null) {
                    // The SDK's error code and message are wrapped into AdError2 as they arrive,
                    // with no check on the activity state.
                    adInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (adInteractionListener != null) {
                    // The whole list is handed over unfiltered; the caller decides which entries
                    // go to showAD.
                    adInteractionListener.onSelfRenderAdsLoaded(list);
                }
            }
        });
    }




    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // The listener must implement SelfRenderingAdInteractionListener; any other
        // IAd.AdInteractionListener fails this cast with ClassCastException, while null is stored
        // as is.
        adInteractionListener = (ISelfRenderingAd.SelfRenderingAdInteractionListener) listener;
    }

    @Override
    public void destroy() {
        // Cleared first, so SDK callbacks that arrive after destroy are dropped by their null
        // checks.
        adInteractionListener = null;
        super.destroy();
    }
}
