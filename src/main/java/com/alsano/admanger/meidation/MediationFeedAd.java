/*
 * Loads a batch of native feed ads through GMMediationAdSdk and binds each returned ad into one of
 * a fixed set of views that were inflated in the constructor. loadAd either requests at once, when
 * the SDK reports its config as loaded, or registers configCallback so the request starts once
 * config arrives. The load callback stores the ads in nativeAds and, index by index, either
 * renders a template ad into the express container or fills the self-render layout and registers
 * it with the SDK. Ad events are forwarded to blockAdClickListener only while it is set and the
 * activity is not finishing. destroy unregisters the callback and destroys every ad object.
 */
package com.alsano.admanger.meidation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import adbean.AdError2;
import app.reflect.DensityUtil;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFeedAd;
import com.alsano.admanger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合信息流广告
 */
class MediationFeedAd extends AbsAd implements IFeedAd {

    /**
     * Set only through setAdInteractionListener. Every forwarding site checks it for null, so
     * events that arrive before a listener is set are dropped.
     */
    private IFeedAd.IBlockAdClickListener blockAdClickListener;
    /**
     * Holds the ads from the latest successful load. It is emptied, with each ad destroyed, at the
     * start of every onAdLoaded and in destroy. pauseVideo and resume iterate it.
     */
    private final List<GMNativeAd> nativeAds = new ArrayList<>();
    /**
     * Replaced on every loadNativeAds call, which destroys the previous instance first.
     */
    private GMUnifiedNativeAd unifiedNativeAd;
    private final String slotId;// 广告位ID
    private final int adCount;// 加载广告个数
    /**
     * Holds the constructor argument after DensityUtil.px2dp conversion. loadNativeAds passes it
     * as the width to setImageAdSize, with 0 as the height.
     */
    private final int imageWidth;// 广告图片加载大小
    /**
     * Filled in the constructor with one inflated view per requested ad. In onAdLoaded, the ad at
     * index i of the returned list is bound into adViews.get(i).
     */
    List<View> adViews;// 最后显示的容器

    /**
     * Registered by loadAdWhenReady only when the SDK config is not yet loaded, and unregistered
     * in destroy.
     */
    private final GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // When the config arrives after the host activity has started finishing, no request is
            // made.
            if (isActivityFinishing()) {
                return;
            }
            loadNativeAds();
        }
    };

    /**
     * The fields are assigned before initView runs, so adCount is known when the views are
     * inflated.
     */
    public MediationFeedAd(Context context, String slotId, int adCount, int imageWidth) {
        super(context);
        this.slotId = slotId;
        this.adCount = adCount;
        this.imageWidth = DensityUtil.px2dp(mContext, imageWidth);
        // Inflating here, before any request, means getAdViews returns adCount unbound views right
        // away, and callers can place them in their layout before the ads arrive.
        initView(adCount);
    }

    @Override
    public void destroy() {
        if (adViews != null) {
            adViews.clear();
        }
        // Unregistering first means a config load that completes later cannot start loadNativeAds
        // on this torn-down object.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        destroyAllAd();
        // The unified loader is destroyed after its ads and set to null, so a later destroy call
        // skips it.
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
            unifiedNativeAd = null;
        }
        super.destroy();
    }

    private void destroyAllAd() {
        // Each ad is destroyed before the list is cleared. This runs from destroy and at the start
        // of every successful load, so a new batch never sits alongside ads from an older one.
        if (nativeAds != null && !nativeAds.isEmpty()) {
            for (GMNativeAd ad : nativeAds) {
                ad.destroy();
            }
            nativeAds.clear();
        }
    }

    @Override
    public List<View> getAdViews() {
        return adViews;
    }

    /**
     * Each layout is inflated with a null parent and attachToRoot false, so the views start out
     * detached and the caller decides where they go. With a null parent, the root's layout_
     * attributes are not turned into LayoutParams.
     */
    private void initView(int adCount) {
        adViews = new ArrayList<>(adCount);
        for (int i = 0; i < adCount; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mediation_feed_ad, null, false);
            adViews.add(view);
        }
    }

    @Override
    public void loadAd() {
        loadAdWhenReady();
    }

    /**
     * Forwards onPause to every loaded ad. It does nothing before the first successful load or
     * after destroy.
     */
    @Override
    public void pauseVideo() {
        if (nativeAds != null && !nativeAds.isEmpty()) {
            for (GMNativeAd ad : nativeAds) {
                ad.onPause();
            }
        }
    }

    @Override
    public void playVideo() {
    }

    /**
     * Forwards resume to every ad in the current batch, mirroring pauseVideo.
     */
    @Override
    public void resume() {
        if (nativeAds != null && !nativeAds.isEmpty()) {
            for (GMNativeAd ad : nativeAds) {
                ad.resume();
            }
        }
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // Precondition: the listener must implement IFeedAd.IBlockAdClickListener, otherwise this
        // cast throws ClassCastException.
        blockAdClickListener = (IFeedAd.IBlockAdClickListener) listener;
    }

    // 绑定广告中的dislike按钮
    private void bindDislike(final ViewGroup container, GMNativeAd nativeAd) {
        // setDislikeCallback takes an Activity, so mContext must be an Activity here or the cast
        // throws.
        nativeAd.setDislikeCallback((Activity) mContext, new GMDislikeCallback() {
            @Override
            public void onSelected(int position, String value) {
                // Picking a dislike reason empties the given container, which removes the rendered
                // template view, and then reports onAdClose.
                container.removeAllViews();
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    blockAdClickListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void onShow() {
            }
        });
    }

    // 渲染模板广告
    private void bindExpressAd(final FrameLayout container, final GMNativeAd nativeAd) {
        // The root of mediation_feed_ad holds both an express container and a native container.
        // INVISIBLE hides the native one while it keeps its layout space.
        FrameLayout expressContainer = container.findViewById(R.id.express_ad_container);
        expressContainer.setVisibility(View.VISIBLE);
        container.findViewById(R.id.native_ad_container).setVisibility(View.INVISIBLE);
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {

            @Override
            public void onAdClick() {
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    // The template path reports the raw platform id, while registerNativeView
                    // passes it through AdSourceMapper.map first.
                    blockAdClickListener.onAdClicked(nativeAd.getAdNetworkRitId(), nativeAd.getAdNetworkPlatformId());
                }
            }

            @Override
            public void onAdShow() {
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    blockAdClickListener.onAdShown(nativeAd.getAdNetworkRitId(), nativeAd.getAdNetworkPlatformId());
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    blockAdClickListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    View expressView = nativeAd.getExpressView();
                    // Without an express view nothing is added, and the container stays empty.
                    if (expressView == null) {
                        return;
                    }
                    // 渲染成功后把模版view添加到广告容器中
                    expressContainer.removeAllViews();
                    FrameLayout.LayoutParams gravity = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    gravity.gravity = Gravity.CENTER_HORIZONTAL;
                    // The ad_bg background is applied for every image mode except 15.
                    if (nativeAd.getAdImageMode() != 15) {
                        container.setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.ad_bg));
                    }
                    expressContainer.addView(expressView, gravity);
                    // The rendered width is converted to pixels and fixed in i. The outline's
                    // height is read from the view each time it is computed. For example, a render
                    // width of 300 gives a rounded rect from (0,0) to (dp2px(300), current height)
                    // with 5 dp corners.
                    int i = DensityUtil.dp2px(expressView.getContext(), width);
                    ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, i, view.getHeight(), DensityUtil.dp2px(view.getContext(), 5));
                        }
                    };
                    // The outline is set on the outer container, and clipToOutline then trims its
                    // corners and cuts off any content wider than i.
                    container.setOutlineProvider(viewOutlineProvider);
                    container.setClipToOutline(true);
                }
            }
        });
        // The video listener is registered with empty callbacks, so video events are received but
        // have no effect here.
        nativeAd.setVideoListener(new GMVideoListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoError(@NonNull AdError adError) {

            }

            @Override
            public void onVideoCompleted() {

            }

            @Override
            public void onProgressUpdate(long current, long duration) {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }
        });
        // 如果有Dislike按钮则设置Dislike按钮
        if (nativeAd.hasDislike()) {
            bindDislike(expressContainer, nativeAd);
        }
        // 调用render方法开始渲染广告
        nativeAd.render();
    }

    // 渲染自渲染广告
    private void bindSelfRenderAd(final View root, final GMNativeAd ad) {
        // Any exception thrown during binding, such as a null from a missing view id, is printed
        // and stops the binding partway, and then registerNativeView is not reached for this ad.
        try {
            int rid;
            // Maps the platform id to a logo resource. Unlisted ids give 0, which the rid > 0
            // check below treats as no logo.
            switch (ad.getAdNetworkPlatformId()) {
                case 3://GDT
                    rid = R.mipmap.ic_gdt;
                    break;
                case 6://BU
                    rid = R.mipmap.ic_baidu;
                    break;
                case 1://穿山甲
                    rid = R.mipmap.ic_toutiao;
                    break;
                case 7://KS
                    rid = R.mipmap.ic_ks;
                    break;
                default:
                    rid = 0;
            }
            // 隐藏模板渲染的View
            root.findViewById(R.id.express_ad_container).setVisibility(View.INVISIBLE);
            // 显示自渲染的View
            root.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
            // The builder starts from the self-render layout. The branches below add view ids to
            // it, and it is built only at the end in registerNativeView's call.
            GMViewBinder.Builder builder = new GMViewBinder.Builder(R.layout.mediation_feed_self_render_ad);
            int imageMode = ad.getAdImageMode();
            Log.d("imageMode", "imageMode is " + imageMode);
            // Image modes 15 and 16 use the vertical layout, and every other mode uses the
            // horizontal one. The mode also decides the media-view handling after the branch.
            if (imageMode == 15 || imageMode == 16) {
                root.findViewById(R.id.cl_vertical_ad).setVisibility(View.VISIBLE);
                root.findViewById(R.id.cl_horizontal_ad).setVisibility(View.GONE);

                // 广告点击关闭区域
                root.findViewById(R.id.cl_vertical_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });
                // Opens the block overlay and then applies getBlockTypes in list order: 0 hides
                // the whole overlay, 1 shows it, and 2 to 4 hide single options. Later entries
                // override earlier ones, so [1,0] ends hidden while [0,1] ends visible. Unknown
                // ids are ignored.
                root.findViewById(R.id.tv_vertical_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 广告点击关闭区域
                        root.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.VISIBLE);
                        if (blockAdClickListener != null) {
                            // 获取屏蔽类型ids
                            List<Integer> typeIds = blockAdClickListener.getBlockTypes();
                            if (typeIds != null && typeIds.size() > 0) {
                                // 根据typeId显示屏蔽类型
                                for (int typeId : typeIds) {
                                    switch (typeId) {
                                        case 0:
                                            if (root.findViewById(R.id.cl_vertical_block_ad) != null) {
                                                root.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            if (root.findViewById(R.id.cl_vertical_block_ad) != null) {
                                                root.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 2:
                                            if (root.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && root.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_watch_video_vertical) != null) {
                                                root.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_watch_video_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 3:
                                            if (root.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && root.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_open_vip_vertical) != null) {
                                                root.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_open_vip_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 4:
                                            if (root.findViewById(R.id.cl_vertical_block_ad) != null
                                                    && root.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_report_vertical) != null) {
                                                root.findViewById(R.id.cl_vertical_block_ad).findViewById(R.id.block_ad_report_vertical).setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });
                // The close icon hides only the overlay, and the ad stays in place.
                root.findViewById(R.id.iv_close_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        root.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                    }
                });

                // The overlay is looked up once, and its three option views forward their clicks
                // to the matching listener method, each guarded against a null listener.
                ConstraintLayout vertical_block_ad = root.findViewById(R.id.cl_vertical_block_ad);
                // 看视频免广告点击
                vertical_block_ad.findViewById(R.id.block_ad_watch_video_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onBlockWatchVideos();
                        }
                    }
                });

                // 开通会员点击
                vertical_block_ad.findViewById(R.id.block_ad_open_vip_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onBlockOpenVip();
                        }
                    }
                });

                // 广告举报点击
                vertical_block_ad.findViewById(R.id.block_ad_report_vertical).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onBlockAdReport();
                        }
                    }
                });

                // 关闭当前广告区域点击
                root.findViewById(R.id.close_current_ad_vertical).setOnClickListener(new View.OnClickListener() {
                    // onShowBoth is called and the overlay hidden only when a listener is set;
                    // with none, the tap does nothing.
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onShowBoth();
                            root.findViewById(R.id.cl_vertical_block_ad).setVisibility(View.GONE);
                        }
                    }
                });

                // Title, description and main image are filled directly here, and the builder
                // below also tells the SDK which ids hold them.
                Glide.with(root).load(ad.getImageUrl()).into((ImageView) root.findViewById(R.id.iv_media_image));
                ((TextView) root.findViewById(R.id.tv_video_ad_title)).setText(ad.getTitle());
                ((TextView) root.findViewById(R.id.tv_video_ad_desc)).setText(ad.getDescription());

                // The vertical layout gives the SDK a logo container id, while the horizontal one
                // gives an icon id instead and sets its logo image by hand.
                builder.titleId(R.id.tv_video_ad_title)
                        .mainImageId(R.id.iv_media_image)
                        .logoLayoutId(R.id.ad_logo_vertical)
                        .descriptionTextId(R.id.tv_video_ad_desc);
            } else {
                root.findViewById(R.id.cl_vertical_ad).setVisibility(View.GONE);
                root.findViewById(R.id.cl_horizontal_ad).setVisibility(View.VISIBLE);
                // The horizontal main image starts visible. Mode 5 hides it again below in favour
                // of the media view.
                root.findViewById(R.id.iv_native_image).setVisibility(View.VISIBLE);

                root.findViewById(R.id.cl_horizontal_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view.setVisibility(View.GONE);
                    }
                });
                root.findViewById(R.id.tv_horizontal_block_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 广告点击关闭区域
                        root.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.VISIBLE);
                        if (blockAdClickListener != null) {
                            // 获取屏蔽类型ids
                            List<Integer> typeIds = blockAdClickListener.getBlockTypes();
                            if (typeIds != null && typeIds.size() > 0) {
                                // 根据typeId显示屏蔽类型
                                for (int typeId : typeIds) {
                                    switch (typeId) {
                                        case 0:
                                            if (root.findViewById(R.id.cl_horizontal_block_ad) != null) {
                                                root.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            if (root.findViewById(R.id.cl_horizontal_block_ad) != null) {
                                                root.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case 2:
                                            if (root.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && root.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_watch_video_horizontal) != null) {
                                                root.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_watch_video_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 3:
                                            if (root.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && root.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_open_vip_horizontal) != null) {
                                                root.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_open_vip_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                        case 4:
                                            if (root.findViewById(R.id.cl_horizontal_block_ad) != null
                                                    && root.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_report_horizontal) != null) {
                                                root.findViewById(R.id.cl_horizontal_block_ad).findViewById(R.id.block_ad_report_horizontal).setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                });

                root.findViewById(R.id.iv_close_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        root.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                    }
                });

                ConstraintLayout horizontal_block_ad = root.findViewById(R.id.cl_horizontal_block_ad);
                // 看视频免广告点击
                horizontal_block_ad.findViewById(R.id.block_ad_watch_video_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onBlockWatchVideos();
                        }
                    }
                });

                // 开通会员点击
                horizontal_block_ad.findViewById(R.id.block_ad_open_vip_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onBlockOpenVip();
                        }
                    }
                });

                // 广告举报点击
                horizontal_block_ad.findViewById(R.id.block_ad_report_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onBlockAdReport();
                        }
                    }
                });

                // 关闭当前广告区域点击
                root.findViewById(R.id.close_current_ad_horizontal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockAdClickListener != null) {
                            blockAdClickListener.onShowBoth();
                            root.findViewById(R.id.cl_horizontal_block_ad).setVisibility(View.GONE);
                        }
                    }
                });
                // ad_logo_horizontal is only changed through setImageResource below, and otherwise
                // keeps whatever the layout defines.
                ImageView ad_logo = root.findViewById(R.id.ad_logo_horizontal);
                Glide.with(root).load(ad.getIconUrl()).into((ImageView) root.findViewById(R.id.iv_app_icon));
                Glide.with(root).load(ad.getImageUrl()).into((ImageView) root.findViewById(R.id.iv_native_image));
                ((TextView) root.findViewById(R.id.tv_native_ad_title)).setText(ad.getTitle());
                ((TextView) root.findViewById(R.id.tv_native_ad_desc)).setText(ad.getDescription());

                builder.titleId(R.id.tv_native_ad_title)
                        .mainImageId(R.id.iv_native_image)
                        .descriptionTextId(R.id.tv_native_ad_desc)
                        .iconImageId(R.id.iv_app_icon);
                // The logo is replaced only when the platform id had a mapping and is not 3. So
                // platform 3 keeps the layout's logo even though the switch gives it a resource.
                if (rid > 0 && ad.getAdNetworkPlatformId() != 3) {
                    ad_logo.setImageResource(rid);
                }
            }
            // The whole native container is the call-to-action area in both layouts.
            builder.callToActionId(R.id.native_ad_container);
            // Mode 15 hides the vertical image and binds the vertical media view, while mode 16
            // shows the image instead. Mode 5 does the same swap on the horizontal layout. Every
            // other mode keeps the horizontal image and hides its media view.
            if (imageMode == 15) {
                root.findViewById(R.id.iv_media_image).setVisibility(View.GONE);
                root.findViewById(R.id.media_view_vertical).setVisibility(View.VISIBLE);
                builder.mediaViewIdId(R.id.media_view_vertical);
            } else if (imageMode == 16) {
                root.findViewById(R.id.iv_media_image).setVisibility(View.VISIBLE);
                root.findViewById(R.id.media_view_vertical).setVisibility(View.GONE);
            } else if (imageMode == 5) {
                root.findViewById(R.id.iv_native_image).setVisibility(View.GONE);
                root.findViewById(R.id.media_view_horizontal).setVisibility(View.VISIBLE);
                builder.mediaViewIdId(R.id.media_view_horizontal);
            } else {
                root.findViewById(R.id.iv_native_image).setVisibility(View.VISIBLE);
                root.findViewById(R.id.media_view_horizontal).setVisibility(View.GONE);
            }

            // 将渲染好的view注册到广告上
            registerNativeView(root, ad, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册自渲染广告的view，设置点击、曝光监听和操作按钮文案
     */
    private void registerNativeView(View root, final GMNativeAd nativeAd, GMViewBinder gmViewBinder) {
        // btn_native_creative is the only entry in clickViews passed to registerView.
        final Button button = root.findViewById(R.id.btn_native_creative);
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    // Self-render events report the platform id mapped through AdSourceMapper,
                    // unlike the template path.
                    blockAdClickListener.onAdClicked(nativeAd.getAdNetworkRitId(), AdSourceMapper.map(nativeAd.getAdNetworkPlatformId()));
                }
            }

            @Override
            public void onAdShow() {
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    blockAdClickListener.onAdShown(nativeAd.getAdNetworkRitId(), AdSourceMapper.map(nativeAd.getAdNetworkPlatformId()));
                    // When the block types contain 0, the entry texts in both layouts are hidden
                    // once the ad is shown, whichever layout is actually visible.
                    if (blockAdClickListener.getBlockTypes() != null && blockAdClickListener.getBlockTypes().contains(0)) {
                        root.findViewById(R.id.tv_vertical_block_ad).setVisibility(View.GONE);
                        root.findViewById(R.id.tv_horizontal_block_ad).setVisibility(View.GONE);
                    }
                }
            }
        });
        // views holds root and three of its containers, and clickViews holds only the action
        // button; both lists go to the SDK. root must be a ViewGroup for the cast; onAdLoaded
        // passes the FrameLayout root.
        List<View> views = new ArrayList<>();
        List<View> clickViews = new ArrayList<>();
        views.add(root);
        views.add(root.findViewById(R.id.native_ad_container));
        views.add(root.findViewById(R.id.cl_vertical_ad));
        views.add(root.findViewById(R.id.cl_horizontal_ad));
        // 可点击View的区域
        clickViews.add(button);
        nativeAd.registerView((ViewGroup) root,
                views,
                clickViews,
                gmViewBinder);
        ((TextView) root.findViewById(R.id.tv_native_ad_title)).setText(nativeAd.getTitle());
        ((TextView) root.findViewById(R.id.tv_native_ad_desc)).setText(nativeAd.getDescription());
        String iconUrl = nativeAd.getIconUrl();
        // The icon is loaded only when the URL is non-null. Glide here uses mContext rather than
        // root for its lifecycle.
        if (iconUrl != null) {
            Glide.with(mContext).load(iconUrl).into((ImageView) root.findViewById(R.id.iv_app_icon));
        }
        // The interaction type picks the button text. Types 2 and 3 use the ad's action text or
        // fall back to "查看详情". Type 4 falls back to "立即下载". Type 5 always shows "立即拨打". Any other
        // type hides the button and shows a toast.
        switch (nativeAd.getInteractionType()) {
            case 2:
            case 3:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                break;
            case 4:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                break;
            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText("立即拨打");
                break;
            default:
                button.setVisibility(View.GONE);
                TToast.show(mContext, "交互类型异常");
                break;
        }
    }

    /**
     * 加载广告
     */
    private void loadNativeAds() {
        // A previous loader is destroyed before it is replaced, so repeated loads don't leave
        // older loaders alive.
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        unifiedNativeAd = new GMUnifiedNativeAd(mContext, slotId);
        // The slot uses the default Baidu and GDT options, the converted image width with a height
        // of 0, and the requested ad count.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(imageWidth, 0)
                .setAdCount(adCount)
                .build();
        unifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFail(@NonNull AdError e) {
                // A load failure is reported as AdError2 built from the SDK error's code and
                // message.
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    blockAdClickListener.onAdFailed(new AdError2(e.code, e.message));
                }
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Old ads are destroyed before the empty check. So an empty result leaves nothing
                // loaded and sends no callback.
                destroyAllAd();//先销毁所有广告
                if (list.isEmpty()) {
                    return;
                }
                // Ads are kept even when no listener is set or the activity is finishing, so
                // pause, resume and destroy still reach them. In that case they are not bound to
                // views.
                nativeAds.addAll(list);
                if (blockAdClickListener != null && !isActivityFinishing()) {
                    blockAdClickListener.onAdLoaded();
                    int length = list.size();
                    // The ad at index i goes into adViews.get(i), which needs the list to be no
                    // longer than adCount. For example, with adCount 3 and 2 ads returned, views 0
                    // and 1 are bound and view 2 stays as inflated.
                    for (int i = 0; i < length; i++) {
                        GMNativeAd nativeAd = list.get(i);
                        View view = adViews.get(i);
                        if (nativeAd.isExpressAd()) {
                            // The cast needs the root of mediation_feed_ad to be a FrameLayout;
                            // the self-render path uses it as a plain View.
                            bindExpressAd((FrameLayout) view, nativeAd);
                        } else {
                            bindSelfRenderAd((FrameLayout) view, nativeAd);
                        }
                        // A 5 dp corner radius is applied to every bound view after either kind of
                        // binding.
                        DensityUtil.setCornerRadius(view, DensityUtil.dp2px(mContext, 5));
                    }
                }
            }
        });
    }


    /**
     * 在调用loadAd请求广告或者直到收到config加载
     */
    private void loadAdWhenReady() {
        //判断config配置是否load，然后再load广告
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadNativeAds();
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

}
