/*
 * Loads native ads from the ad SDK as data items and draws a chosen item into a caller's
 * ViewGroup, using one of two layouts picked by the host app's package name. loadAD(num) asks the
 * SDK for items; onADLoaded keeps the list, attaches click, exposure and error listeners to each
 * item, and hands the list to the listener's onSelfRenderAdsLoaded. The caller then passes one
 * item to showAD, which inflates a layout, binds the item's images, title and click area, and
 * binds a MediaView for items of pattern type 2. resume forwards to every stored item, and destroy
 * drops the listener so later SDK events are not passed on.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.ISelfRenderingAd;
import com.alsano.admanger.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.reflect.DensityUtil;
import adbean.AdError2;

import com.androidquery.AQuery;
import com.androidquery.AQuery;

/**
 * Acts as its own NativeADUnifiedListener, so load results and no-ad errors from nativeUnifiedAD
 * come back through onADLoaded and onNoAD below.
 */
public class GDTSelfRenderingAd extends AbsAd implements NativeADUnifiedListener, ISelfRenderingAd {

    /**
     * Read only by the close button in the second layout; nothing in this class changes it from 0.
     */
    private int pos = 0;
    private NativeUnifiedAD nativeUnifiedAD;

    private SelfRenderingAdInteractionListener adInteractionListener;
    private String mAdId;
    /**
     * Holds the latest batch from onADLoaded and is replaced on each load; it is null until the
     * first load, which makes resume a no-op.
     */
    private List<NativeUnifiedADData> mADDataList;
    
    //构造函数
    public GDTSelfRenderingAd(Activity activity, String adId) {
        super(activity);
        mAdId = adId;

        // Passing this as the listener ties every load request to this instance's callbacks.
        nativeUnifiedAD = new NativeUnifiedAD(activity, adId, this);
        // 15s和30s的范围
        nativeUnifiedAD.setMinVideoDuration(15);
        // These bounds are set before any loadData call, so they apply to every request made
        // through loadAD.
        nativeUnifiedAD.setMaxVideoDuration(30);
    }

    @Override
    public void destroy() {
        adInteractionListener = null;
        super.destroy();

    }

    /**
     * Does nothing; items are requested through loadAD with a count instead.
     */
    @Override
    public void loadAd() {

    }

    @Override
    public void loadAD(int num) {
        // num goes to the SDK as the number of items to request; the result arrives later in
        // onADLoaded or onNoAD.
        nativeUnifiedAD.loadData(num);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Log.d("showAD", "onADLoaded: ");
        mADDataList = list;
        // Each item gets its own event listener, so clicks, exposures and errors are reported per
        // item, all tagged with mAdId and 2.
        for (NativeUnifiedADData data : list) {
            data.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADClicked() {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdClicked(mAdId, 2);
                    }

                }

                @Override
                public void onADError(AdError adError) {
                    if (adInteractionListener != null) {
                        // An error on one item is reported through the same onAdFailed used for a
                        // failed load, with code and message copied into AdError2.
                        adInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
                    }
                }

                @Override
                public void onADExposed() {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdShown(mAdId, 2);
                    }
                }

                @Override
                public void onADStatusChanged() {
                }
            });
        }
        // Listeners are attached before the list is handed out, so an item the caller shows right
        // away already reports its events.
        if (adInteractionListener != null) {
            adInteractionListener.onSelfRenderAdsLoaded(list);
        }
    }

    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {

        Log.d("showAD", "onNoAD: ");
        if (adInteractionListener != null) {
            adInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

    @Override
    public void resume() {
        if (mADDataList == null)
            return;

        // Every stored item is resumed, whether or not it was ever shown.
        for (NativeUnifiedADData data : mADDataList) {
            data.resume();
        }
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        // The cast throws ClassCastException for any other AdInteractionListener type.
        this.adInteractionListener = (SelfRenderingAdInteractionListener) listener;
    }

    @Override
    public void showAD(boolean showGroup, Object data, ViewGroup viewGroup) {

        Log.d("showAD", "showAD: ");
        // Nothing is drawn once the activity is finishing.
        if(isActivityFinishing()){
            return;
        }

        // Rejects null and any object that is not an SDK data item, drawing nothing.
        if (!(data instanceof NativeUnifiedADData))
            return;


        // The application package name picks the layout; any package other than the two checked
        // below renders nothing and leaves viewGroup unchanged.
        final String packageName = mContext.getApplicationContext().getPackageName();
        NativeUnifiedADData ad2 = (NativeUnifiedADData) data;
        MediaView mediaView;
        ImageView imageView;
        if ("com.dpx.quatetix".equals(packageName)) {

            View container = null;
            NativeAdContainer nativeAdContainer = null;
            List<ImageView> clickableViews1 = new ArrayList<>();

            // showGroup picks the grid cell layout; otherwise a list row with icon, title and
            // description is used.
            if (showGroup) {

                container = View.inflate(mContext, R.layout.quatetix_gdt_grid_item_feed_ad, null);
                ViewGroup v = container.findViewById(R.id.ad_root);
                // Cell width is a third of the screen after removing two 15 dp and two 29 dp
                // margins: if dp2px gives 45 and 87 on a 1080 px screen, (1080 - 90 - 174) / 3 =
                // 272 px.
                v.getLayoutParams().width = (DensityUtil.getScreenWidth(container.getContext()) - (DensityUtil.dp2px(container.getContext(), 15) * 2) - (DensityUtil.dp2px(container.getContext(), 29) * 2)) / 3;
                // Height is width times 4/3 with the integer division done first, so 272 gives 90
                // * 4 = 360 px rather than 362.
                v.getLayoutParams().height = (v.getLayoutParams().width / 3) * 4;
                AQuery holder = new AQuery(container);
                nativeAdContainer = container.findViewById(R.id.gdt_grid_content);
                holder.id(R.id.gdt_grid_item_name).text("[广告]" + ad2.getTitle());
                clickableViews1.add(holder.id(R.id.gdt_grid_item_img_bookcover).getImageView());
                // The SDK fills the cover image, with ad_default shown until it loads.
                ad2.bindImageViews(clickableViews1, R.drawable.ad_default);
                List<View> clickableViews2 = new ArrayList<>();
                clickableViews2.add(holder.id(R.id.ad_root).getView());
                mediaView = container.findViewById(R.id.gdt_grid_item_mediaView);
                imageView = container.findViewById(R.id.gdt_grid_item_img_bookcover);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The whole ad_root is the click area; null layout params are passed here, unlike
                // the 1×1 params in the other layout.
                ad2.bindAdToView(mContext, nativeAdContainer, null, clickableViews2);
                // viewGroup is emptied before adding, so it holds only this ad's view.
                viewGroup.removeAllViews();
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewGroup.addView(container);


            } else {
                container = View.inflate(mContext, R.layout.quatetix_gdt_list_item_feed_ad, null);
                AQuery holder = new AQuery(container);
                ImageView icon = holder.id(R.id.gdt_list_item_feed_ad_icon).getImageView();
                clickableViews1.add(icon);
                ad2.bindImageViews(clickableViews1, R.drawable.ad_default);
                // A 2 dp corner radius is applied to the icon after the image is bound.
                DensityUtil.setCornerRadius(icon, DensityUtil.dp2px(icon.getContext(), 2));
                holder.id(R.id.gdt_list_item_feed_ad_name).text("[广告]" + ad2.getTitle());
                holder.id(R.id.gdt_list_item_feed_ad_desc).text(ad2.getDesc());
                nativeAdContainer = container.findViewById(R.id.native_ad_container);

                mediaView = container.findViewById(R.id.gdt_list_item_feed_ad_mediaView);
                imageView = container.findViewById(R.id.gdt_list_item_feed_ad_icon);
                List<View> clickableViews2 = new ArrayList<>();
                clickableViews2.add(holder.id(R.id.native_ad_container_content_layout).getView());
                // Clicks are taken from the content layout inside the native container.
                ad2.bindAdToView(mContext, nativeAdContainer, null, clickableViews2);
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewGroup.removeAllViews();
                viewGroup.addView(container);

            }
            // Both branches above set imageView and mediaView, so the switch between image and
            // video below works for either layout.
            if (ad2.getAdPatternType() == 2) {
                //初始化各种广告形式的视频
                imageView.setVisibility(View.GONE);
                mediaView.setVisibility(View.VISIBLE);
                // The same muted video options are built in both layouts.
                VideoOption videoOption =
                        new VideoOption.Builder()
                                .setAutoPlayMuted(true) // 自动播放時，是否靜音
                                .setAutoPlayPolicy(1) // 自动播放策略
                                .build();
                // Every media callback is empty, so video progress and errors are not passed to
                // the listener.
                ad2.bindMediaView(mediaView,
                        videoOption, new NativeADMediaListener() {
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
                            public void onVideoError(com.qq.e.comm.util.AdError adError) {
                            }

                            @Override
                            public void onVideoStop() {

                            }

                            @Override
                            public void onVideoClicked() {
                            }
                        });

            } else {
                // Items of any other pattern type show only the image and hide the media view.
                imageView.setVisibility(View.VISIBLE);
                mediaView.setVisibility(View.GONE);
            }
        } else if ("com.huashengxiaoshuo.reader".equals(packageName)) {
            if (mContext == null)
                return;

            // This layout draws one grid cell: the cover goes in bookAdImg, the title in
            // bookAdName, and clicks are taken from bookAdClick.
            View container = View.inflate(mContext, R.layout.gdt_bookshelf_grid_ad, null);
            NativeAdContainer nativeAdContainer = container.findViewById(R.id.bookshelf_book_ad_img_root);
            ImageView bookAdImg = container.findViewById(R.id.bookshelf_book_ad_img);
            TextView bookAdName = container.findViewById(R.id.bookshelf_book_ad_name);

            List<ImageView> clickableViews = new ArrayList<>();
            clickableViews.add(bookAdImg);
            ad2.bindImageViews(clickableViews, R.drawable.ad_default);
            bookAdName.setText(ad2.getTitle());

            List<View> clickableViews2 = new ArrayList<>();
            ViewGroup bookAdClick = container.findViewById(R.id.bookshelf_book_ad_clickView);
            clickableViews2.add(bookAdClick);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(1, 1);
            // The 1×1 FrameLayout params are passed to bindAdToView together with bookAdClick as
            // the only click view.
            ad2.bindAdToView(mContext, nativeAdContainer, layoutParams, clickableViews2);

            ImageView ivClose = container.findViewById(R.id.tv_block_ad);
            // The close view hides nothing itself; it reports onRenderFailed with pos and then
            // records the click through the analytics helper.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

                    if (adInteractionListener != null) {
                        adInteractionListener.onRenderFailed(pos);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Rounds the native container's corners by 5 dp.
            DensityUtil.setCornerRadius(nativeAdContainer, DensityUtil.dp2px(nativeAdContainer.getContext(), 5));
            if (ad2.getAdPatternType() == 2) {
                // Unlike the first layout, the MediaView is created here and added inside
                // bookAdClick, filling it, so the video sits in the click area.
                MediaView videoView = new MediaView(mContext);
                videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                bookAdClick.addView(videoView);

                VideoOption videoOption =
                        new VideoOption.Builder()
                                .setAutoPlayMuted(true) // 自动播放時，是否靜音
                                .setAutoPlayPolicy(1) // 自动播放策略
                                .build();
                // The media callbacks are again all empty.
                ad2.bindMediaView(videoView,
                        videoOption, new NativeADMediaListener() {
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
                            public void onVideoLoaded(int videoDuration) {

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
                            public void onVideoError(com.qq.e.comm.util.AdError adError) {

                            }

                            @Override
                            public void onVideoStop() {
                            }

                            @Override
                            public void onVideoClicked() {
                            }
                        });

            }

            // As in the other layout, viewGroup is cleared first so it holds only this ad.
            viewGroup.removeAllViews();
            viewGroup.addView(container);
        }
    }

}
