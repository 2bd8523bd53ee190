package com.alsano.admanger.toutiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFeedAd;
import com.alsano.admanger.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import adbean.AdError2;
import app.reflect.DensityUtil;

/**
 * 头条信息流自渲染广告处理实现类
 */
public class TouTiaoFeedSelfRenderAd extends AbsAd implements IFeedAd {

    private final TTAdNative mTtAdNative;
    private final List<TTFeedAd> mAds = new ArrayList<>();
    private List<View> mAdViews;

    private final String mAdId;

    private final int mCount;

    private IFeedAd.IBlockAdClickListener mAdInteractionListener;

    /**
     * Inflates one item view per requested ad up front, so getAdViews returns a list of the final
     * size before any ad arrives. For a count of 3, three empty views exist right after
     * construction and are filled only once a load succeeds.
     */
    public TouTiaoFeedSelfRenderAd(Context context, String adId, int count) {
        super(context);
        // The native loader is created once from the context passed in and is reused by every
        // loadAd call on this instance.
        mTtAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mAdId = adId;
        mCount = count;
        initView(count);
    }

    /**
     * Releases every ad of the last batch through the SDK and then empties the list. It runs at
     * the start of each load result and again from destroy, so a batch is never released twice.
     */
    private void destroyAllAd() {
        if (mAds == null || mAds.isEmpty()) {
            return;
        }
        for (TTFeedAd ad : mAds) {
            ad.destroy();
        }
        mAds.clear();
    }

    private void initView(int count) {
        // Views are inflated with no parent, so they carry no attachment until the host adds them;
        // item i of a loaded batch is later rendered into view i of this list.
        mAdViews = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            View contentView = LayoutInflater.from(mContext)
                    .inflate(R.layout.toutiao_feed_self_render_ad, null, false);
            mAdViews.add(contentView);
        }
    }

    /**
     * Binds one ad into one inflated view, picks the vertical or horizontal layout from the image
     * mode, and registers the view with the SDK. Any exception is caught and printed, and false is
     * returned, since the view is then only partly set up.
     */
    private boolean renderUi(View contentView, TTFeedAd ad) {
        try {
            // 根据广告类型，进行相应的处理
            int mode = ad.getImageMode();
            // Image modes 15 and 16 take the vertical layout and every other mode takes the
            // horizontal one. The same test is repeated below to choose between a video view and a
            // cover image.
            if (mode == 16 || mode == 15) {
                // 竖屏广告
                contentView.findViewById(R.id.cl_vertical_ad).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.cl_horizontal_ad).setVisibility(View.GONE);

                // Tapping the block overlay itself hides it, so any tap outside its option buttons
                // dismisses the panel.
                contentView.findViewById(R.id.cl_vertical_block_ad).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Tapping the block text first shows the overlay and then applies each block type
                // from the listener in list order. 0 hides the overlay again, 1 keeps it shown,
                // and 2, 3 and 4 hide the watch-video, open-VIP and report options. For types [2,
                // 4] the overlay opens with only the open-VIP option. For [0] the tap shows
                // nothing. With no listener, or an empty list, all options stay visible.
                contentView.findViewById(R.id.tv_vertical_block_ad).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        contentView.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.VISIBLE);
                        if (null != mAdInteractionListener) {
                            List<Integer> types = mAdInteractionListener.getBlockTypes();
                            if (types != null && types.size() > 0) {
                                for (int type : types) {
                                    switch (type) {
                                        case 0:
                                            if(contentView.findViewById(R.id.cl_vertical_block_ad) != null) {
                                                contentView.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            if(contentView.findViewById(R.id.cl_vertical_block_ad) != null) {
                                                contentView.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 2:
                                            if(contentView.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && contentView.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_watch_video_vertical) != null) {
                                                // Options hidden here are never set back to visible
                                                // anywhere in this class, so they stay hidden for
                                                // later taps on the same view.
                                                contentView.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_watch_video_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 3:
                                            if(contentView.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && contentView.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_open_vip_vertical) != null) {
                                                contentView.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_open_vip_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 4:
                                            if(contentView.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && contentView.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_report_vertical) != null) {
                                                contentView.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_report_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The close icon only hides the overlay and tells the listener nothing.
                contentView.findViewById(R.id.iv_close_vertical).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        contentView.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Each option inside the overlay forwards to the matching listener method and does
                // nothing when no listener is set.
                ConstraintLayout verticalBlockAdContainer = contentView.findViewById(R.id.cl_vertical_block_ad);
                verticalBlockAdContainer.findViewById(R.id.block_ad_watch_video_vertical).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onBlockWatchVideos();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                verticalBlockAdContainer.findViewById(R.id.block_ad_open_vip_vertical).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onShowBoth();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                verticalBlockAdContainer.findViewById(R.id.block_ad_report_vertical).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onBlockAdReport();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                contentView.findViewById(R.id.close_current_ad_vertical).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Hiding the overlay sits inside the null check, so with no listener this
                        // button leaves the overlay open.
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onBlockAdReport();
                            contentView.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Only the first image of the ad is used. An empty image list throws here, which
                // the catch turns into a false result and the caller reports as a render failure.
                Glide.with(contentView).load(ad.getImageList().get(0).getImageUrl()).into((ImageView) contentView.findViewById(R.id.iv_ad_cover_vertical));
                ((TextView) contentView.findViewById(R.id.tv_video_ad_title)).setText(ad.getTitle());
                ((TextView) contentView.findViewById(R.id.tv_video_ad_desc)).setText(ad.getDescription());
                ((ImageView) contentView.findViewById(R.id.ad_logo_vertical)).setImageResource(R.mipmap.ic_toutiao);
            } else {
                // 横屏广告
                contentView.findViewById(R.id.cl_vertical_ad).setVisibility(View.GONE);
                // The horizontal branch repeats the vertical wiring with the horizontal view ids.
                contentView.findViewById(R.id.cl_horizontal_ad).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.iv_ad_cover_horizontal).setVisibility(View.VISIBLE);

                contentView.findViewById(R.id.cl_horizontal_block_ad).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                contentView.findViewById(R.id.tv_horizontal_block_ad).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        contentView.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.VISIBLE);
                        if (null != mAdInteractionListener) {
                            List<Integer> types = mAdInteractionListener.getBlockTypes();
                            if (types != null && types.size() > 0) {
                                for (int type : types) {
                                    switch (type) {
                                        case 0:
                                            if(contentView.findViewById(R.id.cl_horizontal_block_ad) != null) {
                                                contentView.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            if(contentView.findViewById(R.id.cl_horizontal_block_ad) != null) {
                                                contentView.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 2:
                                            if(contentView.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && contentView.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_watch_video_horizontal) != null) {
                                                contentView.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_watch_video_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 3:
                                            if(contentView.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && contentView.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_open_vip_horizontal) != null) {
                                                contentView.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_open_vip_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 4:
                                            if(contentView.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && contentView.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_report_horizontal) != null) {
                                                contentView.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_report_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                contentView.findViewById(R.id.iv_close_horizontal).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        contentView.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                ConstraintLayout horizontalBlockAdContainer = contentView.findViewById(R.id.cl_horizontal_block_ad);
                horizontalBlockAdContainer.findViewById(R.id.block_ad_watch_video_horizontal).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onBlockWatchVideos();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                horizontalBlockAdContainer.findViewById(R.id.block_ad_open_vip_horizontal).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onShowBoth();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                horizontalBlockAdContainer.findViewById(R.id.block_ad_report_horizontal).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onBlockAdReport();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                contentView.findViewById(R.id.close_current_ad_horizontal).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (null != mAdInteractionListener) {
                            mAdInteractionListener.onBlockAdReport();
                            contentView.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The horizontal layout also shows the app icon. A missing icon throws and ends in
                // the same false result as a missing image.
                Glide.with(contentView).load(ad.getIcon().getImageUrl()).into((ImageView) contentView.findViewById(R.id.iv_app_icon));
                ((ImageView) contentView.findViewById(R.id.ad_logo_horizontal)).setImageResource(R.mipmap.ic_toutiao);
                Glide.with(contentView).load(ad.getImageList().get(0).getImageUrl()).into((ImageView) contentView.findViewById(R.id.iv_ad_cover_horizontal));
                ((TextView) contentView.findViewById(R.id.tv_native_ad_title)).setText(ad.getTitle());
                ((TextView) contentView.findViewById(R.id.tv_native_ad_desc)).setText(ad.getDescription());
            }
            FrameLayout nativeAdContainer = contentView.findViewById(R.id.native_ad_container);
            Button creative = contentView.findViewById(R.id.btn_native_creative);
            // Both layout containers go into the click list whichever one is visible, so the
            // hidden one is included as well.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(creative);
            clickViews.add(contentView.findViewById(R.id.cl_vertical_ad));
            clickViews.add(contentView.findViewById(R.id.cl_horizontal_ad));
            // The container's layout params are changed in place, with all three margins set to 0.
            FrameLayout.LayoutParams nativeAdParams = (FrameLayout.LayoutParams) nativeAdContainer.getLayoutParams();
            DensityUtil.dp2px(mContext, 15.0F);
            nativeAdParams.leftMargin = 0;
            nativeAdParams.rightMargin = 0;
            nativeAdParams.bottomMargin = 0;
            // Mode 15 swaps the vertical cover for the SDK's video view, while mode 16 keeps the
            // cover image. In the horizontal layout only mode 5 gets the video view and every
            // other mode shows the cover.
            if (mode == 16 || mode == 15) {
                if (mode == 15) {
                    // 视频类
                    contentView.findViewById(R.id.iv_ad_cover_vertical).setVisibility(View.GONE);
                    contentView.findViewById(R.id.media_view_vertical).setVisibility(View.VISIBLE);
                    View videoView = ad.getAdView();
                    FrameLayout mediaView = contentView.findViewById(R.id.media_view_vertical);
                    // Clearing the media frame first means rendering into the same view again
                    // holds one video view, not two.
                    mediaView.removeAllViews();
                    mediaView.addView(videoView);
                } else {
                    // 图片类
                    contentView.findViewById(R.id.iv_ad_cover_vertical).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.media_view_vertical).setVisibility(View.GONE);
                }
            } else {
                if (mode == 5) {
                    // 视频类
                    contentView.findViewById(R.id.iv_ad_cover_horizontal).setVisibility(View.GONE);
                    contentView.findViewById(R.id.media_view_horizontal).setVisibility(View.VISIBLE);
                    View videoView = ad.getAdView();
                    FrameLayout mediaView = contentView.findViewById(R.id.media_view_horizontal);
                    mediaView.removeAllViews();
                    mediaView.addView(videoView);
                } else {
                    // 图片类
                    contentView.findViewById(R.id.iv_ad_cover_horizontal).setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.media_view_horizontal).setVisibility(View.GONE);
                }
            }
            updateAdAction(creative, ad);
            // The same list is passed as both the click views and the creative views. Both click
            // callbacks therefore report the same onAdClicked call with this ad id and 1.
            ad.registerViewForInteraction(nativeAdContainer, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    if (null != mAdInteractionListener && !isActivityFinishing()) {
                        mAdInteractionListener.onAdClicked(mAdId, 1);
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    if (null != mAdInteractionListener && !isActivityFinishing()) {
                        mAdInteractionListener.onAdClicked(mAdId, 1);
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    // Shown events are dropped while the activity is finishing, like the click
                    // events.
                    if (null != mAdInteractionListener && !isActivityFinishing()) {
                        mAdInteractionListener.onAdShown(mAdId, 1);

                        // When the block types contain 0, both block texts are hidden once the ad
                        // shows, so the overlay cannot be opened at all. The list is fetched from
                        // the listener twice, once for the null check and once for the lookup.
                        if (null != mAdInteractionListener.getBlockTypes() && mAdInteractionListener.getBlockTypes().contains(0)) {
                            contentView.findViewById(R.id.tv_vertical_block_ad).setVisibility(View.GONE);
                            contentView.findViewById(R.id.tv_horizontal_block_ad).setVisibility(View.GONE);
                        }

                    }
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets the button label from the SDK interaction type. 4 gives "download", 5 gives "call", and
     * 2 or 3 give "view details". Any other value leaves the text from the layout.
     */
    private void updateAdAction(Button button, TTFeedAd ad) {
        switch (ad.getInteractionType()) {
            case 4:
                button.setText("下载");
                break;
            case 5:
                button.setText("拨打电话");
                break;
            case 3:
            case 2:
                button.setText("查看详情");
                break;
            default:
                break;
        }
    }

    @Override
    public void destroy() {
        // The view list is emptied, not set to null, so getAdViews still returns a list
        // afterwards. The views are not inflated again.
        if (mAdViews != null) {
            mAdViews.clear();
        }
        // The SDK ads are released before the base class tears down.
        destroyAllAd();
        super.destroy();
    }

    @Override
    public List<View> getAdViews() {
        // Returns the live list rather than a copy, so the views in it are the ones that later
        // loads render into.
        return mAdViews;
    }

    /**
     * Left empty, so resuming has no effect on the rendered ads.
     */
    @Override
    public void resume() {

    }

    /**
     * Left empty, so video in the SDK's own view is not paused by this call.
     */
    @Override
    public void pauseVideo() {

    }

    /**
     * Left empty, so video in the SDK's own view is not started by this call.
     */
    @Override
    public void playVideo() {

    }

    @Override
    public void loadAd() {
        // Asks for as many ads as views were inflated, with an accepted image size of 640 by 320.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(mAdId)
                .setImageAcceptedSize(640, 320)
                .setAdCount(mCount)
                .build();

        mTtAdNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Errors are only reported while a listener is set and the activity is still
                // running. Otherwise the failure is dropped without any callback.
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(code, msg));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // The previous batch is released before the empty check, so an empty result still
                // clears the old ads. It then returns without calling the listener at all.
                destroyAllAd();
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                mAds.addAll(ads);
                // Without a listener, or while the activity is finishing, the new ads are stored
                // but no view is rendered and no callback fires.
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    int size = ads.size();
                    for (int i = 0; i < size; ++i) {
                        TTFeedAd ad = ads.get(i);
                        View itemView = mAdViews.get(i);
                        // The first failed render reports one error and stops. Later ads are not
                        // rendered and onAdLoaded is not called, while views filled before the
                        // failure keep their content.
                        if (!renderUi(itemView, ad)) {
                            mAdInteractionListener.onAdFailed(new AdError2(-1, "ad render failed"));
                            return;
                        }

                        // 转化为圆角
                        DensityUtil.setCornerRadius(itemView,
                                DensityUtil.dp2px(mContext, 5.0F));
                    }
                    // Only reached after every ad in the batch rendered successfully. For two ads
                    // it follows two successful renders and two corner-radius calls.
                    mAdInteractionListener.onAdLoaded();
                }
            }
        });
    }

    // 基类替换成IFeedAd.IBlockAdClickListener
    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // The listener is narrowed to the block-aware type when it is set. A listener that does
        // not implement it throws ClassCastException here rather than later, during rendering.
        mAdInteractionListener = (IFeedAd.IBlockAdClickListener) listener;
    }
}
