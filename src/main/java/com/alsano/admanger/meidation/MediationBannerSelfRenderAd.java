/*
 * Builds a self-rendered banner for the mediation SDK. The constructor inflates a fixed layout,
 * which getBannerView returns at once, with a pulsing call-to-action and remove and close buttons.
 * loadAd requests one native ad, first waiting for the SDK config callback if the config has not
 * loaded yet. On success, the previous ad is destroyed and the new ad's image, title, description
 * and platform logo are filled into the same view. The ad is then registered for clicks, and its
 * show and click events go to the BannerAdInteractionListener. destroy unregisters the config
 * callback, stops the animation, detaches the view and releases both ad objects.
 */
package com.alsano.admanger.meidation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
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

public class MediationBannerSelfRenderAd extends AbsAd implements IBannerAd {
    /**
     * Pulses the call-to-action between 90% and 100% size. It is restarted on each bind and
     * cancelled in destroy.
     */
    private final AnimatorSet mAnimatorSet;
    /**
     * Created anew on each loadBannerAd call and released in destroy.
     */
    private GMUnifiedNativeAd mUnifiedNativeAd;
    /**
     * The single view reused across every load. It becomes null in destroy when it had a parent.
     */
    private View mBannerView;
    /**
     * The ad currently bound. It is destroyed before the next result is bound and in destroy.
     */
    private GMNativeAd mNativeAd;
    private BannerAdInteractionListener mAdInteractionListener;
    private final String mAdId;
    /**
     * Runs when the SDK config arrives after loadAd found it missing. The load is skipped if the
     * Activity is finishing by then.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            if (isActivityFinishing()) {
                return;
            }
            loadBannerAd();
        }
    };

    public MediationBannerSelfRenderAd(Activity activity, String adId) {
        super(activity);
        this.mAdId = adId;
        // Inflated without a parent, so the caller decides where it goes. bindAd hands the same
        // layout id to GMViewBinder.
        mBannerView = View.inflate(activity, R.layout.mediation_banner_self_render_ad, null);

        View viewSee = mBannerView.findViewById(R.id.tv_seeDetail);
        // scaleX and scaleY each run from 0.9 to 1.0 and back, forever. With the 900 ms duration,
        // one shrink-and-grow cycle takes 1.8 s.
        ValueAnimator animator1 = ObjectAnimator.ofFloat(viewSee, "scaleX", 0.9f, 1.0f);
        animator1.setRepeatMode(ValueAnimator.REVERSE);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator animator2 = ObjectAnimator.ofFloat(viewSee, "scaleY", 0.9f, 1.0f);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animator1, animator2);
        mAnimatorSet.setDuration(900);

        // Both buttons forward only while a listener is set and the Activity is not finishing.
        mBannerView.findViewById(R.id.iv_icon_remove_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }

                mAdInteractionListener.onDislikeClick(view);
            }
        });

        mBannerView.findViewById(R.id.iv_icon_close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }

                mAdInteractionListener.onAdClose();
            }
        });
    }

    @Override
    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        this.mAdInteractionListener = (BannerAdInteractionListener) adInteractionListener;
    }

    private void loadAdWithCallback() {
        // If the config is already loaded, the request goes out now. Otherwise
        // mSettingConfigCallback starts it later.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBannerAd();
        } else {
            //注册配置拉取完成的回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    @Override
    public void loadAd() {
        loadAdWithCallback();
    }

    /**
     * 加载横幅广告【自渲染】
     */
    private void loadBannerAd() {
        //创建信息流广告请求类
        mUnifiedNativeAd = new GMUnifiedNativeAd(mContext, mAdId);
        //创建广告请求参数
        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(300, 300)
                .setAdCount(1).build();

        //请求广告，加载到广告后，拿到广告素材自定义渲染
        mUnifiedNativeAd.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> nativeAdList) {
                // 销毁之前的广告
                if (null != mNativeAd) {
                    // The old ad is destroyed even when the new list is empty. In that case no ad
                    // stays bound, but the view keeps its old text and image.
                    mNativeAd.destroy();
                    mNativeAd = null;
                }

                if (nativeAdList.isEmpty()) {
                    // 没有广告则不处理
                    return;
                }

                // 如果在广告加载完的回调中，检测到页面已经被销毁，则不进行后续的操作
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }
                // Reported before binding, so the view is filled only after the listener returns.
                mAdInteractionListener.onAdLoaded();

                // Only the first ad is used, matching the slot's request for one ad.
                GMNativeAd nativeAd = nativeAdList.get(0);
                mNativeAd = nativeAd;

                // 绑定广告
                bindAd(nativeAd);

                // 广告监听的设置
                setupAdListener(nativeAd);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // 加载广告失败
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }
                // The SDK's code and message pass through unchanged.
                mAdInteractionListener.onAdFailed(new AdError2(adError.code, adError.message));
            }
        });
    }

    /**
     * 绑定广告
     */
    private void bindAd(GMNativeAd ad) {
        ArrayList<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();

        // The binder names ids in the same layout that was inflated into mBannerView, so the SDK
        // looks them up inside the registered container.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(R.layout.mediation_banner_self_render_ad);
        builder.mainImageId(R.id.iv_ad_cover)
                .mediaViewIdId(R.id.media_view_ad_video)
                .titleId(R.id.tv_ad_title)
                .descriptionTextId(R.id.tv_ad_desc)
                .callToActionId(R.id.tv_seeDetail);
        //视频类广告显示TTMediaView
        int imageMode = ad.getAdImageMode();
        // Image modes 5 and 15 make the media view visible and clickable. Other modes leave it as
        // the layout sets it.
        if (imageMode == 5 || imageMode == 15) {
            TTMediaView videoView = mBannerView.findViewById(R.id.media_view_ad_video);
            if (videoView != null) {
                //为避免点击区域小可扩大点击区域
                videoView.setVisibility(View.VISIBLE);
                clickViews.add(videoView);
            }
        }
        // The whole-area click view is added when present, so clickViews holds zero to two
        // entries.
        View clickView = mBannerView.findViewById(R.id.cl_ad_clickView);
        if (clickView != null) {
            clickViews.add(clickView);
        }

        // The call-to-action is registered as a creative view, separately from the ordinary click
        // views.
        creativeViews.add(mBannerView.findViewById(R.id.tv_seeDetail));
        ImageView iv = mBannerView.findViewById(R.id.iv_ad_cover);
        TextView tvTitle = mBannerView.findViewById(R.id.tv_ad_title);
        TextView desc = mBannerView.findViewById(R.id.tv_ad_desc);
        ImageView logo = mBannerView.findViewById(R.id.iv_ad_logo);
        // 按广告平台显示对应标识
        switch (ad.getAdNetworkPlatformId()) {
            // Platform ids 1, 7 and 6 each pick a bundled logo. Any other id passes resource 0,
            // which clears the logo left by an earlier ad.
            case 1:
                logo.setImageResource(R.mipmap.ic_toutiao_banner);
                break;
            case 7:
                logo.setImageResource(R.mipmap.ic_ks_banner);
                break;
            case 6:
                logo.setImageResource(R.mipmap.ic_baidu_banner);
                break;
            default:
                logo.setImageResource(0);
                break;
        }
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 4)));
        Glide.with(mContext).load(ad.getImageUrl())
                .apply(requestOptions)
                .into(iv);

        tvTitle.setText(ad.getTitle());
        desc.setText(ad.getDescription());

        try {
            // A registration failure is only printed. The title, description and image set above
            // remain in place.
            ad.registerView((ViewGroup) mBannerView, clickViews, creativeViews, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancelling first makes the pulse start over for each newly bound ad.
        if (mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet.start();
    }

    /**
     * 配置广告事件监听器
     * 事件包括：广告展示、点击
     */
    private void setupAdListener(GMNativeAd ad) {
        //设置广告的交互监听回调
        ad.setNativeAdListener(new GMNativeAdListener() {

            @Override
            public void onAdClick() {
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }
                // Events carry the network's own slot id and a source code from AdSourceMapper,
                // not mAdId.
                mAdInteractionListener.onAdClicked(ad.getAdNetworkRitId(), AdSourceMapper.map(ad.getAdNetworkPlatformId()));
            }

            @Override
            public void onAdShow() {
                if (mAdInteractionListener == null || isActivityFinishing()) {
                    return;
                }
                mAdInteractionListener.onAdShown(ad.getAdNetworkRitId(), AdSourceMapper.map(ad.getAdNetworkPlatformId()));
            }
        });

        // The shared video listener acts only on completion, where it shows the cover image again.
        ad.setVideoListener(mVideoListener);
    }

    @Override
    public void resume() {
        // Resume is forwarded only while an ad is bound.
        if (mNativeAd != null) {
            mNativeAd.resume();
        }
    }

    private final GMVideoListener mVideoListener = new GMVideoListener() {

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
            // 视频播放完成回调
            if (mBannerView == null) {
                // mBannerView becomes null once destroy detaches it, which is why it is checked
                // here.
                return;
            }
            ImageView mImageView = mBannerView.findViewById(R.id.iv_ad_cover);
            mImageView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVideoError(@NonNull AdError adError) {
            // 视频播放异常回调
        }

        @Override
        public void onProgressUpdate(long current, long duration) {
            // 视频播放进度回调
        }
    };

    @Override
    public void destroy() {
        // Unregistering first keeps a late config callback from starting a load after teardown.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        mAnimatorSet.cancel();
        if (null != mBannerView) {
            // mBannerView is cleared only when it had a parent, so a view that was never attached
            // stays referenced.
            View parent = (View) mBannerView.getParent();
            if (null != parent) {
                ((ViewGroup) parent).removeView(mBannerView);
                mBannerView = null;
            }
        }

        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        if (mUnifiedNativeAd != null) {
            mUnifiedNativeAd.destroy();
            mUnifiedNativeAd = null;
        }

        // The base-class cleanup runs last, after the SDK objects are released.
        super.destroy();
    }

}
