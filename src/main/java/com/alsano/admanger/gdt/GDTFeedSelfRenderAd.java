/*
 * Requests native feed ads from the ad SDK, draws each one into a layout inflated ahead of time,
 * and forwards show, click, failure and block-menu events to the listener. The constructor
 * inflates mAdCount views and builds the loader. loadAd asks for mAdCount ads, and onADLoaded
 * destroys the previous batch, stores the new one in mAds and pairs ad i with view i. Video ads go
 * through a cache step before showAd runs renderAdUi, binds clicks and video, and sets the action
 * button text. setAdInteractionListener must be called before a load finishes; otherwise the ads
 * are stored but never bound to views. pauseVideo, playVideo, resume and destroy act on whatever
 * mAds holds at the time of the call.
 */
package com.alsano.admanger.gdt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFeedAd;
import com.alsano.admanger.R;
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

import adbean.AdError2;

import app.reflect.DensityUtil;

import com.alsano.admanger.gdt.GDTFullVideoAd;

import com.androidquery.AQuery;

/**
 * 广点通自渲染信息流广告
 */
public class GDTFeedSelfRenderAd extends AbsAd implements IFeedAd {
    /**
     * Ads from the latest load only; each new load and destroy() destroys and clears them, and
     * pauseVideo, playVideo and resume iterate over them.
     */
    private final List<NativeUnifiedADData> mAds = new ArrayList<>();
    private final NativeUnifiedAD mNativeUnifiedAD;
    /**
     * Used both as the number of views inflated in the constructor and as the count passed to
     * loadData, so ad i from a load lines up with view i.
     */
    private final int mAdCount;
    private final String mAdId;
    /**
     * Set only through setAdInteractionListener; every callback checks it for null before use.
     */
    private IBlockAdClickListener mAdInteractionListener;
    /**
     * View i receives ad i from a load; showAd also appends a view that is not already in the
     * list, and getAdViews returns this same list to the caller.
     */
    private List<View> mAdViews;

    /**
     * Views are inflated before the loader is created, so they already exist when onADLoaded
     * indexes into them.
     */
    public GDTFeedSelfRenderAd(Context context, String adId,  int count) {
        super(context);
        mAdId = adId;
        mAdCount = count;
        initView(count);

        mNativeUnifiedAD = new NativeUnifiedAD(context, adId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // 数据返回
                destroyAllAd();

                // The earlier batch has already been destroyed by this point, so an empty or null
                // result leaves mAds empty and no views are rebound.
                if (list == null || list.isEmpty()) {
                    return;
                }

                // Ads are stored before the listener check, so pause, play, resume and destroy
                // still reach them even when nobody is listening.
                mAds.addAll(list);

                // Views are bound only when a listener is set and the activity is still alive; in
                // any other case the ads sit in mAds with no view.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();

                    // 注册一个广告数据
                    for (int i = 0; i < list.size(); i++) {
                        NativeUnifiedADData ad = list.get(i);
                        // Pairing is by position: with a count of 3 and a list of 2 ads, views 0
                        // and 1 are bound and view 2 keeps its blank layout.
                        initAd(ad, mAdViews.get(i));
                    }
                }

            }

            @Override
            public void onNoAD(AdError adError) {
                // The SDK error is wrapped into AdError2 with the same code and message, the same
                // form used for cache and show errors.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }
        });
        //设置请求参数
        mNativeUnifiedAD.setMinVideoDuration(0);
        // Together with the minimum of 0 on the line above, this limits the video ads requested to
        // a length window of 0 to 30.
        mNativeUnifiedAD.setMaxVideoDuration(30);
        // The adapter is named by a string, so renaming or removing that class is not caught when
        // compiling.
        mNativeUnifiedAD.setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter");
    }

    /**
     * Attaches the ad's video to a MediaView using the options from GDTFullVideoAd; of all the
     * player callbacks, only the click is passed on.
     */
    private void bindMediaView(NativeUnifiedADData ad, MediaView mediaView) {
        ad.bindMediaView(mediaView, GDTFullVideoAd.createVideoOption(), new NativeADMediaListener() {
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
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoStop() {

            }

            @Override
            public void onVideoClicked() {
                // Reports the click with the same type code 3 that onADClicked and onAdShown use
                // for this feed ad.
                if(mAdInteractionListener!=null&&!isActivityFinishing()){
                    mAdInteractionListener.onAdClicked(mAdId, 3);
                }
            }
        });
    }

    /**
     * Views in mAdViews are not touched here, so they keep the last content drawn into them until
     * the next bind.
     */
    private void destroyAllAd() {
        if (mAds != null && !mAds.isEmpty()) {
            for (NativeUnifiedADData ad : mAds) {
                ad.destroy();
            }
            mAds.clear();
        }
    }


    private void initAd(NativeUnifiedADData ad, View adView) {
        // Pattern type 2 (video) is shown only after its material is cached. If caching fails,
        // this view stays unbound and the failure is reported to the listener.
        if (ad.getAdPatternType() == 2) {
            // 视频广告先预加载素材，缓存完成后再展示
            ad.preloadVideo(new VideoPreloadListener() {
                @Override
                public void onVideoCached() {

                    // This runs later, from the cache callback, which is why showAd checks again
                    // whether the activity is finishing.
                    showAd(ad, adView);
                }

                @Override
                public void onVideoCacheFailed(int i, String s) {
                    if (mAdInteractionListener != null && !isActivityFinishing()) {
                        // Cache failures reach the same onAdFailed as no-fill and show errors;
                        // only the code and message tell them apart.
                        mAdInteractionListener.onAdFailed(new AdError2(i, s));
                    }
                }
            });
        }
        else {
            showAd(ad, adView);
        }
    }

    /**
     * The parameter has the same name as the field, so the loop uses the constructor's count. Each
     * view is inflated without a parent, so its root layout attributes take effect only once the
     * caller adds it to a container.
     */
    private void initView(int mAdCount) {
        mAdViews = new ArrayList<>(mAdCount);
        for (int i = 0; i < mAdCount; ++i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.gdt_feed_self_render_ad, null, false);
            mAdViews.add(view);
        }
    }


    /**
     * Picks the layout from the picture's shape. Height strictly greater than width uses the
     * vertical layout, for example 720x1280; a square 500x500 or a wide 1280x720 uses the
     * horizontal one. It then fills text and images and wires the block menu for that layout.
     */
    private void renderAdUi(AQuery holder, NativeUnifiedADData ad) {

        final int patternType = ad.getAdPatternType();
        List<ImageView> imagesList = new ArrayList<>();
        if (ad.getPictureHeight() > ad.getPictureWidth()) {

            (holder.id(R.id.cl_vertical_ad)).visible();
            (holder.id(R.id.cl_horizontal_ad)).gone();
            // Pattern types 1 and 2 share the image view; for type 2, showAd later hides it and
            // shows the MediaView instead.
            if (patternType == 1 || patternType == 2) {
                (holder.id(R.id.iv_media_image)).visible();//视频素材和大图素材使用这个ID


                imagesList.add((holder.id(R.id.iv_media_image)).getImageView());
                // The SDK loads the ad image into these views and shows ad_default as the
                // placeholder.
                ad.bindImageViews(imagesList, R.drawable.ad_default);

                (holder.id(R.id.tv_video_ad_title)).text(ad.getTitle());
                (holder.id(R.id.tv_video_ad_desc)).text(ad.getDesc());
            }

            (holder.id(R.id.cl_vertical_block_ad)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the panel itself hides it with INVISIBLE, so it still takes up
                    // layout space.
                    v.setVisibility(View.INVISIBLE);
                }
            });

            (holder.id(R.id.tv_vertical_block_ad)).clicked(new View.OnClickListener() {
                // Opens the panel, then applies each block type from the listener in list order,
                // so later entries win. With [1, 0] the panel ends up gone, and with [0, 1] it
                // ends up visible. Types 2 to 4 hide one option each, and any other value is
                // ignored.
                @Override
                public void onClick(View v) {
                    (holder.id(R.id.cl_vertical_block_ad)).visible();
                    if(mAdInteractionListener!=null){
                        List<Integer> blockTypes=mAdInteractionListener.getBlockTypes();
                        if(blockTypes!=null&&blockTypes.size()>0){
                            for(int blockType:blockTypes){
                                switch (blockType){
                                    case 0:
                                        (holder.id(R.id.cl_vertical_block_ad)).gone();
                                        break;
                                    case 1:
                                        (holder.id(R.id.cl_vertical_block_ad)).visible();
                                        break;
                                    case 2:
                                        (holder.id(R.id.cl_vertical_block_ad).id(R.id.block_ad_watch_video_vertical)).gone();
                                        break;
                                    case 3:
                                        (holder.id(R.id.cl_vertical_block_ad).id(R.id.block_ad_open_vip_vertical)).gone();
                                        break;
                                    case 4:
                                        (holder.id(R.id.cl_vertical_block_ad).id(R.id.block_ad_report_vertical)).gone();
                                        break;
                                }
                            }
                        }
                    }

                }
            });

            (holder.id(R.id.iv_close_vertical)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (holder.id(R.id.cl_vertical_block_ad)).gone();
                }
            });

            (holder.id(R.id.close_current_ad_vertical)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        // The panel is hidden only when a listener is set; with no listener the
                        // tap does nothing.
                        mAdInteractionListener.onBlockAdReport();
                        (holder.id(R.id.cl_vertical_block_ad)).gone();
                    }
                }
            });

            (holder.id(R.id.cl_vertical_block_ad).id(R.id.block_ad_watch_video_vertical)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        // Each option in the panel only forwards to the listener and leaves the
                        // panel open.
                        mAdInteractionListener.onBlockWatchVideos();
                    }
                }
            });

            (holder.id(R.id.cl_vertical_block_ad).id(R.id.block_ad_open_vip_vertical)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        mAdInteractionListener.onShowBoth();
                    }
                }
            });

            (holder.id(R.id.cl_vertical_block_ad).id(R.id.block_ad_report_vertical)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        mAdInteractionListener.onBlockOpenVip();
                    }
                }
            });
        }
        else {

            (holder.id(R.id.cl_vertical_ad)).gone();
            (holder.id(R.id.cl_horizontal_ad)).visible();

            (holder.id(R.id.cl_horizontal_block_ad)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The horizontal branch wires the same block menu with the _horizontal ids,
                    // and the same ordering rule applies.
                    v.setVisibility(View.INVISIBLE);
                }
            });

            (holder.id(R.id.tv_horizontal_block_ad)).clicked(new View.OnClickListener() {
                // The panel is shown first and then the types are applied in list order, as in the
                // vertical branch.
                @Override
                public void onClick(View v) {
                    (holder.id(R.id.cl_horizontal_block_ad)).visible();
                    if(mAdInteractionListener!=null){
                        List<Integer> blockTypes=mAdInteractionListener.getBlockTypes();
                        if(blockTypes!=null&&blockTypes.size()>0){
                            for(int blockType:blockTypes){
                                switch (blockType){
                                    case 0:
                                        (holder.id(R.id.cl_horizontal_block_ad)).gone();
                                        break;
                                    case 1:
                                        (holder.id(R.id.cl_horizontal_block_ad)).visible();
                                        break;
                                    case 2:
                                        (holder.id(R.id.cl_horizontal_block_ad).id(R.id.block_ad_watch_video_horizontal)).gone();
                                        break;
                                    case 3:
                                        (holder.id(R.id.cl_horizontal_block_ad).id(R.id.block_ad_open_vip_horizontal)).gone();
                                        break;
                                    case 4:
                                        (holder.id(R.id.cl_horizontal_block_ad).id(R.id.block_ad_report_horizontal)).gone();
                                        break;
                                }
                            }
                        }
                    }

                }
            });

            (holder.id(R.id.iv_close_horizontal)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (holder.id(R.id.cl_horizontal_block_ad)).gone();
                }
            });

            (holder.id(R.id.close_current_ad_horizontal)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        // Reports the close through onBlockAdReport and hides the panel, as the
                        // vertical close button does.
                        mAdInteractionListener.onBlockAdReport();
                        (holder.id(R.id.cl_horizontal_block_ad)).gone();
                    }
                }
            });

            (holder.id(R.id.cl_horizontal_block_ad).id(R.id.block_ad_watch_video_horizontal)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        mAdInteractionListener.onBlockWatchVideos();
                    }
                }
            });

            (holder.id(R.id.cl_horizontal_block_ad).id(R.id.block_ad_open_vip_horizontal)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        mAdInteractionListener.onShowBoth();
                    }
                }
            });

            (holder.id(R.id.cl_horizontal_block_ad).id(R.id.block_ad_report_horizontal)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdInteractionListener!=null){
                        mAdInteractionListener.onBlockOpenVip();
                    }
                }
            });

            // Horizontal pattern types: 1 and 2 show the big image plus the app icon; 3 fills
            // three image views from positions 0 to 2 of getImgList; 4 puts getImgUrl into the
            // icon and clears the big image. For any other type the text fields are left unset.
            if (patternType == 1 || patternType == 2) {
                (holder.id(R.id.iv_native_image)).visible();//视频素材和大图素材使用这个ID
                (holder.id(R.id.iv_app_icon)).image(ad.getIconUrl(), false, true);

                imagesList.add((holder.id(R.id.iv_native_image)).getImageView());
                ad.bindImageViews(imagesList, R.drawable.ad_default);
                (holder.id(R.id.tv_native_ad_title)).text(ad.getTitle());
                (holder.id(R.id.tv_native_ad_desc)).text(ad.getDesc());
            }
            else if (patternType == 3) {
                (holder.id(R.id.img_1)).image(ad.getImgList().get(0), false, true);
                (holder.id(R.id.img_2)).image(ad.getImgList().get(1), false, true);
                (holder.id(R.id.img_3)).image(ad.getImgList().get(2), false, true);

                (holder.id(R.id.tv_native_ad_title)).text(ad.getTitle());
                (holder.id(R.id.tv_native_ad_desc)).text(ad.getDesc());
            }
            else if (patternType == 4) {
                (holder.id(R.id.iv_app_icon)).image(ad.getImgUrl(), false, true);

                (holder.id(R.id.iv_native_image)).clear();
                (holder.id(R.id.tv_native_ad_title)).text(ad.getTitle());
                (holder.id(R.id.tv_native_ad_desc)).text(ad.getDesc());
            }
        }

        // The 3dp corner radius is applied to the icon whichever layout was chosen, even when the
        // icon was not filled.
        DensityUtil.setCornerRadius((holder.id(R.id.iv_app_icon)).getView(), DensityUtil.dp2px(holder.getContext(), 3));

    }

    /**
     * 将广告视图展示
     */
    private void showAd(NativeUnifiedADData ad, View adView) {
        // Skips all binding when the activity is finishing, since this can run late from the video
        // cache callback.
        if (isActivityFinishing()) {
            return;
        }
        //代码中获取需要绑定的控件
        NativeAdContainer container = adView.findViewById(R.id.native_ad_container);

        // Views from initView are already listed, so this only adds views that came from
        // elsewhere, keeping getAdViews complete.
        if (!mAdViews.contains(adView)) {
            mAdViews.add(adView);
        }

        Button creativeButton = adView.findViewById(R.id.btn_native_creative);//广告行动按钮

        AQuery holder = new AQuery(adView);
        renderAdUi(holder, ad);
        //把需要点击的View放入列表交给sdk绑定
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        // Both layout roots are registered as click areas, but only one is visible after
        // renderAdUi; the action button goes in as the creative view.
        clickViews.add((holder.id(R.id.cl_vertical_ad)).getView());
        clickViews.add((holder.id(R.id.cl_horizontal_ad)).getView());
        creativeViews.add(creativeButton);

        //绑定广告视图和交互
        ad.bindAdToView(container.getContext(), container, null, clickViews, creativeViews);

        // This cast requires the container's layout params to be FrameLayout params. Side margins
        // are reset to 0 here and raised to 53dp only for the vertical layout.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) container.getLayoutParams();
        flp.rightMargin = flp.leftMargin = DensityUtil.dp2px(mContext, 0);
        flp.bottomMargin = 0;
        // Uses the same height-over-width test as renderAdUi, so the MediaView chosen belongs to
        // the visible layout; type 2 swaps the still image for the video.
        if (ad.getPictureHeight() > ad.getPictureWidth()) {
            if (ad.getAdPatternType() == 2) {
                MediaView mediaView = adView.findViewById(R.id.media_view_vertical);
                (holder.id(R.id.iv_media_image)).gone();
                (holder.id(R.id.media_view_vertical)).visible();
                bindMediaView(ad, mediaView);
            }
            else {
                (holder.id(R.id.iv_media_image)).visible();
                (holder.id(R.id.media_view_vertical)).gone();
            }
            flp.rightMargin = flp.leftMargin = DensityUtil.dp2px(mContext, 53);
        }
        else {
            if (ad.getAdPatternType() == 2) {
                MediaView mediaView = adView.findViewById(R.id.media_view_horizontal);
                (holder.id(R.id.iv_native_image)).gone();
                (holder.id(R.id.media_view_horizontal)).visible();
                bindMediaView(ad, mediaView);
            }
            else {
                (holder.id(R.id.iv_native_image)).visible();
                (holder.id(R.id.media_view_horizontal)).gone();
            }
        }
        DensityUtil.setCornerRadius(container, DensityUtil.dp2px(mContext, 5));
        // Set after bindAdToView, so exposure, click and status events for this ad come through
        // this listener.
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdShown(mAdId, 3);
                    // Block type 0 hides both block buttons once the ad is seen, which keeps the
                    // menu from being opened at all.
                    if (mAdInteractionListener.getBlockTypes() != null && mAdInteractionListener.getBlockTypes().contains(0)) {
                        (holder.id(R.id.tv_vertical_block_ad)).gone();
                        (holder.id(R.id.tv_horizontal_block_ad)).gone();
                    }
                }
            }

            @Override
            public void onADStatusChanged() {
                // A download status change refreshes the button text, for example while the
                // progress percentage moves.
                updateAdAction(creativeButton, ad);
            }

            @Override
            public void onADError(AdError adError) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            @Override
            public void onADClicked() {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdClicked(mAdId, 3);
                }
            }
        });
        // Sets the first button text at once instead of waiting for a status change.
        updateAdAction(creativeButton, ad);
    }

    /**
     * Non-app ads always read 浏览. For app ads the text follows the status code: 0 download, 1
     * launch, 2 update, 4 progress, 8 install, 16 retry. Status 4 with progress 37 gives "37%",
     * and any code not listed falls back to 浏览.
     */
    private void updateAdAction(Button button, NativeUnifiedADData ad) {
        if (!ad.isAppAd()) {
            button.setText("浏览");
            return;
        }
        final int status = ad.getAppStatus();
        switch (status) {
            case 0:
                button.setText("下载");
                break;
            case 1:
                button.setText("启动");
                break;
            case 2://应用有更新
                button.setText("更新");
                break;
            case 4://下载中，显示进度
                button.setText(ad.getProgress() + "%");
                break;
            case 8://下载完成
                button.setText("安装");
                break;
            case 16://下载失败，需要重新下载
                button.setText("下载失败，重新下载");
                break;
            default:
                button.setText("浏览");
                break;
        }
    }


    @Override
    public void destroy() {
        // The ads are destroyed before the base class cleans up, while their views still exist.
        destroyAllAd();
        super.destroy();
    }

    @Override
    public List<View> getAdViews() {
        // Returns the live list, so it can include views that were never bound if fewer ads
        // arrived than were requested.
        return mAdViews;
    }


    @Override
    public void loadAd() {
        if (mNativeUnifiedAD == null) {
            return;
        }
        // Asks for mAdCount ads; results come back asynchronously through onADLoaded or onNoAD.
        mNativeUnifiedAD.loadData(mAdCount);
    }

    /**
     * Only pattern type 2 ads have a player, so all other types are skipped.
     */
    @Override
    public void pauseVideo() {
        if (mAds == null || mAds.isEmpty()) {
            return;
        }
        for (NativeUnifiedADData ad : mAds) {
            if (ad.getAdPatternType() != 2) {
                continue;
            }
            ad.pauseVideo();
        }
    }

    @Override
    public void playVideo() {
        if (mAds == null || mAds.isEmpty()) {
            return;
        }
        // Starts every video ad in the current batch at once; non-video ads are skipped.
        for (NativeUnifiedADData ad : mAds) {
            if (ad.getAdPatternType() != 2) {
                continue;
            }
            ad.startVideo();
        }
    }

    @Override
    public void resume() {
        if (mAds == null || mAds.isEmpty()) {
            return;
        }
        for (NativeUnifiedADData ad : mAds) {
            // Unlike the video calls, resume is passed to every ad whatever its pattern type.
            ad.resume();
        }
    }


    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // The listener must implement IBlockAdClickListener, or this cast throws
        // ClassCastException; a null listener passes the cast and turns all callbacks off.
        mAdInteractionListener = (IBlockAdClickListener) listener;
    }
}
