/*
 * Loads native feed ads through the mediation SDK and draws one chosen ad into a caller's
 * container. loadAD saves the requested count and loads right away, or, if the SDK config has not
 * loaded yet, registers a config callback that later loads with that saved count. Each loaded
 * batch replaces the old one in mAds and is handed to the listener, which passes one ad back to
 * showAD. showAD picks a layout by application package, fills title, image or video view, and
 * registers the views for click and impression tracking. onPause, resume and destroy pass through
 * to every held ad.
 */
package com.alsano.admanger.meidation;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.ISelfRenderingAd;
import com.alsano.admanger.R;

import java.util.ArrayList;
import java.util.List;

import adbean.AdError2;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.reflect.DensityUtil;
import com.bumptech.glide.request.RequestOptions;

public class MediationRenderingAd extends AbsAd implements ISelfRenderingAd {
    /**
     * Ads from the latest load that returned at least one ad. They are destroyed and cleared
     * before each new batch is stored, and again on destroy.
     */
    private List<GMNativeAd> mAds = new ArrayList<>();
    private String mAdId;
    /**
     * Count from the last loadAD call, kept so that the config callback, which takes no arguments,
     * can load the same number of ads.
     */
    private int callbackCount;
    /**
     * Only one loader is kept: each load destroys the previous loader before creating a new one.
     */
    private GMUnifiedNativeAd mUnifiedNativeAd;

    private SelfRenderingAdInteractionListener adInteractionListener;
    /**
     * The second layout branch of showAD overwrites ttMediaView and adImg on every call, so they
     * always refer to the most recently rendered ad.
     */
    private TTMediaView ttMediaView;
    private ImageView adImg;
    private int pos = 0;

    /**
     * Runs when the SDK config finishes loading after loadListAdWithCallback found it missing, and
     * loads callbackCount ads.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadListAd(callbackCount);
        }
    };


    public MediationRenderingAd(Context activity, String adId) {
        super(activity);
        this.mAdId = adId;
    }

    /**
     * Each ad is destroyed before the list is cleared, so none is dropped while still alive.
     * Nothing happens when the list is already empty.
     */
    private void destroyAllAd() {
        if (mAds != null && !mAds.isEmpty()) {
            for (GMNativeAd ad : mAds) {
                ad.destroy();
            }
            mAds.clear();
        }
    }

    private void loadListAd(int count) {
        //原生广告
        if (mUnifiedNativeAd != null) {
            mUnifiedNativeAd.destroy();
        }
        mUnifiedNativeAd = new GMUnifiedNativeAd(mContext, mAdId);

        // The slot requests count ads with 640x320 images, plus the per-network options that the
        // SDK helper builds.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                //设置百度广联参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                //设置优量汇参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(640, 320)
                .setAdCount(count).build();

        mUnifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Old ads are destroyed even when the new list is empty. An empty result therefore
                // leaves mAds empty and sends nothing to the listener.
                destroyAllAd();
                if (list.isEmpty()) {
                    return;
                }
                mAds.addAll(list);
                if (adInteractionListener != null) {
                    adInteractionListener.onSelfRenderAdsLoaded(list);
                }

            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {

                if (adInteractionListener != null) {
                    // The SDK error is copied into AdError2 with the same code and message before
                    // reaching the listener.
                    adInteractionListener.onAdFailed(new AdError2(adError.code, adError.message));
                }
            }
        });
    }


    private void loadListAdWithCallback(int count) {
        // Saved before the config check so that a later configLoad requests the same count.
        callbackCount = count;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadListAd(count);
        } else {
            //config配置没有加载成功，调用注册回调函数。
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    @Override
    public void loadAd() {

    }

    @Override
    public void destroy() {
        // Unregistered first so the config callback cannot start a new load on this instance after
        // teardown.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        destroyAllAd();
        if (mUnifiedNativeAd != null) {
            mUnifiedNativeAd.destroy();
            mUnifiedNativeAd = null;
        }
        // With the listener null, load callbacks that arrive later are dropped instead of reaching
        // the caller.
        adInteractionListener = null;
        super.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAds != null && !mAds.isEmpty()) {
            for (GMNativeAd ad : mAds) {
                ad.onPause();
            }
        }
    }

    @Override
    public void resume() {

        if (mAds != null && !mAds.isEmpty()) {
            for (GMNativeAd ad : mAds) {
                ad.resume();
            }
        }
    }

    @Override
    public void loadAD(int count) {
        loadListAdWithCallback(count);
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // The listener must be a SelfRenderingAdInteractionListener; any other type makes this
        // cast throw ClassCastException.
        this.adInteractionListener = (SelfRenderingAdInteractionListener) listener;
    }

    @Override
    public void showAD(boolean isListAd, final Object o, ViewGroup container) {
        Log.d("showAD", "showAD: ");
        // Both early returns happen before removeAllViews, so the container keeps whatever it
        // showed before.
        if (mContext == null) {
            return;
        }

        if (!(o instanceof GMNativeAd)) {
            return;
        }

        container.removeAllViews();
        String packname = mContext.getApplicationContext().getPackageName();
        final GMNativeAd nativeAd = (GMNativeAd) o;
        int icon = 0;
        // Maps the ad's network platform id to a logo resource. Any other id leaves icon at 0, so
        // no logo is set. Id 3 resolves a resource here, but both logo checks below skip it.
        switch (nativeAd.getAdNetworkPlatformId()) {
            case 1:
                icon = R.mipmap.ic_toutiao;
                break;
            case 6:
                icon = R.mipmap.ic_baidu;
                break;
            case 7:
                icon = R.mipmap.ic_ks;
                break;
            case 3:
                icon = R.mipmap.ic_gdt;
                break;
        }

        // The layout depends on the host application's package. A package matching neither branch
        // leaves the container empty after the removeAllViews above.
        if ("com.dpx.quatetix".equals(packname)) {
            final ImageView adImg;
            final FrameLayout frameLayout;
            final List<View> list = new ArrayList<>();
            GMViewBinder.Builder builder;
            final ViewGroup contentRoot;

            if (isListAd) {
                View adRoot = View.inflate(mContext, R.layout.quatetix_mediation_grid_item_feed_ad, null);
                builder = new GMViewBinder.Builder(R.layout.quatetix_mediation_grid_item_feed_ad).titleId(R.id.ad_title);
                contentRoot = adRoot.findViewById(R.id.ad_container);
                final View adRootContent = contentRoot.findViewById(R.id.content_root);
                // The width fits three cells across after 15dp and 29dp side margins. For example,
                // at density 3 on a 1080px screen: (1080 - 45*2 - 87*2) / 3 = 272px. The height
                // below is 272/3*4 = 90*4 = 360px, because integer division truncates before the
                // multiply.
                adRootContent.getLayoutParams().width = ((DensityUtil.getScreenWidth(contentRoot.getContext()) - DensityUtil.dp2px(contentRoot.getContext(), 15f) * 2) - DensityUtil.dp2px(contentRoot.getContext(), 29f) * 2) / 3;
                adRootContent.getLayoutParams().height = adRootContent.getLayoutParams().width / 3 * 4;
                adImg = adRoot.findViewById(R.id.ad_cover);
                frameLayout = adRoot.findViewById(R.id.ad_media_container);

                // Only the media container and the cover image are registered views here. The grid
                // layout does not add contentRoot itself.
                list.add(frameLayout);
                list.add(adImg);

                ImageView ic_logo = adRoot.findViewById(R.id.ad_logo);
                if (icon > 0 && nativeAd.getAdNetworkPlatformId() != 3) {
                    ic_logo.setImageResource(icon);
                }

                TextView title = adRoot.findViewById(R.id.ad_title);
                title.setText(nativeAd.getTitle());
                Glide.with(mContext).load(nativeAd.getImageUrl()).into(adImg);

                container.addView(adRoot);


            } else {
                View adRoot = View.inflate(mContext, R.layout.quatetix_mediation_list_item_feed_ad, null);
                builder = new GMViewBinder.Builder(R.layout.quatetix_mediation_list_item_feed_ad).titleId(R.id.ad_title);

                contentRoot = adRoot.findViewById(R.id.ad_container);
                // The list layout also registers the whole ad container, so taps anywhere inside
                // it are tracked.
                list.add(contentRoot);
                adImg = adRoot.findViewById(R.id.ad_cover);
                frameLayout = adRoot.findViewById(R.id.ad_media_container);
                list.add(frameLayout);
                list.add(adImg);

                TextView title = adRoot.findViewById(R.id.ad_title);
                TextView desc = adRoot.findViewById(R.id.ad_desc);
                ImageView ic_logo = adRoot.findViewById(R.id.ad_logo);

                title.setText(nativeAd.getTitle());
                desc.setText(nativeAd.getDescription());
                if (icon > 0 && nativeAd.getAdNetworkPlatformId() != 3) {
                    ic_logo.setImageResource(icon);
                }
                Glide.with(mContext).load(nativeAd.getImageUrl()).into(adImg);

                container.addView(adRoot);

            }
            //图片模式 5 和 15 使用视频容器渲染
            if (nativeAd.getAdImageMode() == 5 || nativeAd.getAdImageMode() == 15) {
                // The hidden view is INVISIBLE rather than GONE, so it still holds its space. Each
                // branch gives the binder either the media id or the main image id, matching the
                // view left visible.
                frameLayout.setVisibility(View.VISIBLE);
                adImg.setVisibility(View.INVISIBLE);
                //渲染SDK中的TTMediaView，用于视频播放
                builder.mediaViewIdId(R.id.ad_media_container);
            } else {
                builder.mainImageId(R.id.ad_cover);
                frameLayout.setVisibility(View.INVISIBLE);
                adImg.setVisibility(View.VISIBLE);
            }
            final GMViewBinder mNativeViewBinder = builder.build();

            // Click and show events reach the listener with the network's slot id and mapped
            // source. They are dropped once the activity is finishing.
            nativeAd.setNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdClick() {
                    if (adInteractionListener != null && !isActivityFinishing()) {
                        adInteractionListener.onAdClicked(nativeAd.getAdNetworkRitId(),
                                AdSourceMapper.map(nativeAd.getAdNetworkPlatformId()));
                    }
                }

                @Override
                public void onAdShow() {
                    if (adInteractionListener != null && !isActivityFinishing()) {
                        adInteractionListener.onAdShown(nativeAd.getAdNetworkRitId(),
                                AdSourceMapper.map(nativeAd.getAdNetworkPlatformId()));
                    }
                }
            });
            // The same list is passed as both click views and creative views. The binder built
            // above tells the SDK which id holds the main image or media view.
            nativeAd.registerView(contentRoot, list, list, mNativeViewBinder);


        } else if ("com.huashengxiaoshuo.reader".equals(packname)) {

            final List<View> list = new ArrayList<>();
            GMViewBinder.Builder builder = new GMViewBinder.Builder(R.layout.mediation_bookshelf_grid_ad_with_video);

            View adRoot = View.inflate(mContext, R.layout.mediation_bookshelf_grid_ad_with_video, null);
            // These assign the fields rather than locals, replacing whatever an earlier showAD
            // call stored.
            ttMediaView = adRoot.findViewById(R.id.render_listitem_video);
            adImg = adRoot.findViewById(R.id.ad_img);

            ImageView adBlock = adRoot.findViewById(R.id.tv_block_ad);
            // The block button reports onRenderFailed with pos to the listener, if one is set.
            adBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adInteractionListener != null)
                        adInteractionListener.onRenderFailed(pos);
                }
            });


            //图片模式 5 和 15 使用视频容器渲染
            if (nativeAd.getAdImageMode() == 5 || nativeAd.getAdImageMode() == 15) {
                ttMediaView.setVisibility(View.VISIBLE);
                // Here the hidden view is GONE, unlike the first layout, so it takes no space.
                adImg.setVisibility(View.GONE);
                builder.mediaViewIdId(R.id.render_listitem_video);
                list.add(ttMediaView);
            } else {
                adImg.setVisibility(View.VISIBLE);
                ttMediaView.setVisibility(View.GONE);
                list.add(adImg);
                builder.mainImageId(R.id.ad_img);
                // Image ads are center-cropped with 6dp rounded corners. Video-mode ads skip the
                // Glide load entirely.
                RequestOptions options = new RequestOptions()
                        .transform(
                                new CenterCrop(),
                                new RoundedCorners(DensityUtil.dp2px(mContext, 6f)));
                Glide.with(mContext)
                        .load(nativeAd.getImageUrl())
                        .apply(options)
                        .into(adImg);
            }

            final ViewGroup contentRoot = adRoot.findViewById(R.id.ad_container);

            ViewGroup adImgRoot = adRoot.findViewById(R.id.ad_img_root);
            TextView ad_title = adRoot.findViewById(R.id.ad_title);
            ImageView ic_logo = adRoot.findViewById(R.id.ad_logo);

            if (icon > 0 && nativeAd.getAdNetworkPlatformId() != 3) {
                ic_logo.setImageResource(icon);
            }
            // The root and image root join the tracked views after the media or image view added
            // above.
            list.add(adRoot);
            list.add(adImgRoot);
            // The image root is clipped to a 5dp corner radius, separate from the 6dp corners
            // Glide applies to the bitmap.
            DensityUtil.setCornerRadius(adImgRoot, DensityUtil.dp2px(adImgRoot.getContext(), 5f));
            ad_title.setText(nativeAd.getTitle());
            // Unlike the first layout, these callbacks do not check whether the activity is
            // finishing.
            nativeAd.setNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdClick() {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdClicked(nativeAd.getAdNetworkRitId(),
                                AdSourceMapper.map(nativeAd.getAdNetworkPlatformId()));
                    }
                }

                @Override
                public void onAdShow() {
                    if (adInteractionListener != null) {
                        adInteractionListener.onAdShown(nativeAd.getAdNetworkRitId(),
                                AdSourceMapper.map(nativeAd.getAdNetworkPlatformId()));
                    }
                }

            });
            ViewParent adRootParent = adRoot.getParent();
            if (adRootParent != null) {
                ((ViewGroup) adRootParent).removeAllViews();
            }
            container.addView(adRoot);
            // The binder is built only here, after the image-mode branch has set either the main
            // image id or the media id.
            GMViewBinder mNativeViewBinder = builder.build();
            nativeAd.registerView(contentRoot, list, list, mNativeViewBinder);
        }

    }

}
