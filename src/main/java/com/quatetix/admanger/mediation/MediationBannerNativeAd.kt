/*
 * Shows one native feed ad as a banner view. loadAd requests a single ad; on success it destroys
 * the previous ad, keeps the new one in feedAd and binds its image, title, description and action
 * button into a view that is inflated once at construction. bindNativeAd registers that view with
 * the SDK, so show and click events come back through adInteractionListener. The listener must be
 * set before loadAd for load and error reports to reach it. destroy releases the last ad held.
 */
package com.quatetix.admanger.mediation

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.quatetix.admanger.R
import com.quatetix.admanger.base.AbsAd
import util.AnimationUtils
import util.ViewUtils
import p1.a0_2
import p1.l_2
import api.AdBanner
import api.AdCallbacks
import model.AdError2
import config.AdParams

class MediationBannerNativeAd(private val adParams: AdParams) :
    AbsAd(adParams.activity), AdBanner {
    /**
     * Null until setAdInteractionListener is called; every callback uses a safe call, so events
     * that arrive before then are dropped.
     */
    private var adInteractionListener: AdBanner.BannerAdListener? = null
    /**
     * Inflated once and reused for every ad, so each bind overwrites the previous ad's contents
     * instead of creating a new view.
     */
    private val adView = View.inflate(context, R.layout.mediation_banner_native_ad, null)
    private val ttNativeAd = TTAdSdk.getAdManager().createAdNative(adParams.activity)
    private var feedAd: TTFeedAd? = null
    /**
     * Built in init from the action button and restarted each time an ad is bound.
     */
    private val animatorSet: AnimatorSet

    init {
        val tv = adView.findViewById<View>(R.id.tv_ad_creative)
        animatorSet = AnimationUtils.createAnimatorSet(tv)
        val closeView = adView.findViewById<View>(R.id.iv_icon_close_ad)
        // Closing only reports to the listener; the view itself is not removed or hidden here.
        closeView.setOnClickListener {
            adInteractionListener?.onCloseClick(adView)
        }
    }

    private fun bindNativeAd(data: TTFeedAd) {
        val containerViewList = ArrayList<View>()
        val clickViewList = ArrayList<View>()

        val tvCreative = adView.findViewById<TextView>(R.id.tv_ad_creative)
        val viewBinder = MediationViewBinder.Builder(R.layout.mediation_banner_native_ad)
            .mainImageId(R.id.iv_ad_cover)
            .mediaViewIdId(R.id.media_view_ad_video)
            .titleId(R.id.tv_ad_title)
            .descriptionTextId(R.id.tv_ad_desc)
            .callToActionId(R.id.tv_ad_creative)
            .build()

        //视频广告显示视频容器
        if (data.imageMode == TTAdConstant.IMAGE_MODE_VIDEO || data.imageMode == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
            val videoView = adView.findViewById<View>(R.id.media_view_ad_video)
            videoView.visibility = View.VISIBLE
            containerViewList.add(videoView)
        } else {
            // Hidden explicitly because the view is reused, so a previous video ad would otherwise
            // leave it visible.
            adView.findViewById<View>(R.id.media_view_ad_video).visibility = View.GONE
        }

        //点击事件列表
        val clickView = adView.findViewById<View>(R.id.cl_ad_clickView)
        // The whole click area is registered as a container, and only the action button is in the
        // click list, so the SDK can report them through different callbacks; both are forwarded
        // here as the same onAdClick.
        containerViewList.add(clickView)
        clickViewList.add(tvCreative)

        val iconView = adView.findViewById<ImageView>(R.id.iv_ad_cover)
        val titleView = adView.findViewById<TextView>(R.id.tv_ad_title)
        val descView = adView.findViewById<TextView>(R.id.tv_ad_desc)

        //广告信息
        val requestOptions = RequestOptions().transform(
            l_2(), a0_2(ViewUtils.dpToPx(context, 4f))
        )

        // The image is skipped when there is no context; with an empty image list the URL passed
        // on is null.
        context?.let {
            Glide.with(it)
                .load(data.imageList.firstOrNull()?.imageUrl)
                .apply(requestOptions)
                .into(iconView)
        }
        titleView.text = data.title
        descView.text = data.description

        // A failed registration is printed and swallowed, so the texts, button label and animation
        // are still applied, but shows and clicks may not be reported.
        try {
            data.registerViewForInteraction(
                adParams.activity,
                adView as ViewGroup,
                containerViewList,
                clickViewList,
                null,
                object : TTNativeAd.AdInteractionListener {
                    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                        adInteractionListener?.onAdClick(adParams.codeId)
                    }

                    override fun onAdShow(ad: TTNativeAd?) {
                        // Show revenue data comes from the mediation layer; a null at any step
                        // makes all three values null.
                        val sdkName = ad?.mediationManager?.showEcpm?.sdkName
                        val ecpm = ad?.mediationManager?.showEcpm?.ecpm
                        val slotId = ad?.mediationManager?.showEcpm?.slotId
                        adInteractionListener?.onAdShow(slotId, sdkName, ecpm)
                    }

                    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                        adInteractionListener?.onAdClick(adParams.codeId)
                    }
                },
                viewBinder
            )
        } catch (error: Exception) {
            error.printStackTrace()
        }
        //这一步是为了设置按钮的文字，做其他想也可以
        updateAdAction(tvCreative, data)

        //设置视频监听
        data.setVideoAdListener(mVideoListener)

        // Cancelling first makes a repeat bind restart the animation from its beginning.
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        animatorSet.start()
    }

    /**
     * Browser, landing-page and download ads use the ad's own button text and fall back to a fixed
     * label when it is null; dial ads always get a fixed label.
     */
    private fun updateAdAction(action: TextView, ad: TTFeedAd) {
        action.visibility = View.VISIBLE
        when (ad.interactionType) {
            TTAdConstant.INTERACTION_TYPE_BROWSER, TTAdConstant.INTERACTION_TYPE_LANDING_PAGE -> ad.buttonText?.run {
                action.text = this
            } ?: run {
                action.text = "查看详情"
            }
            TTAdConstant.INTERACTION_TYPE_DOWNLOAD -> ad.buttonText?.run {
                action.text = this
            } ?: run {
                action.text = "立即下载"
            }
            // Other interaction types hide the button. It is shown again when the next ad is
            // bound.
            TTAdConstant.INTERACTION_TYPE_DIAL -> action.text = "立即拨打"
            else -> action.visibility = View.GONE
        }
    }

    override fun getBannerView(): View {
        return adView
    }

    /**
     * Asks for exactly one ad at the configured image size; the result arrives asynchronously in
     * the listener below.
     */
    override fun loadAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(adParams.codeId)
            .setImageAcceptedSize(adParams.imageWidth, adParams.imageHeight)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setAdCount(1)
            .build()

        ttNativeAd.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                // Callbacks that arrive after the activity has started finishing are ignored.
                if (isActivityFinishing()) return
                adInteractionListener?.onAdError(AdError2(code, message))
            }

            override fun onFeedAdLoad(data: MutableList<TTFeedAd>?) {
                if (isActivityFinishing()) return
                // Reported before the list is checked, so it also fires when the list is null or
                // empty; then feedAd becomes null and nothing is bound.
                adInteractionListener?.onAdLoad()
                // The old ad is destroyed before it is replaced, so only one ad is held at a time.
                feedAd?.destroy()
                feedAd = data?.firstOrNull()
                feedAd?.run {
                    bindNativeAd(this)
                }
            }

        })
    }

    override fun setAdInteractionListener(interactionListener: AdCallbacks.AdInteractionListener?) {
        // The listener must be a BannerAdListener or null, because any other type makes this cast
        // throw.
        adInteractionListener = interactionListener as AdBanner.BannerAdListener?
    }

    override fun destroy() {
        // Base cleanup runs first and then the ad is released; feedAd itself is not cleared.
        super.destroy()
        feedAd?.destroy()
    }

    /**
     * 视频监听
     */
    private val mVideoListener: TTFeedAd.VideoAdListener = object : TTFeedAd.VideoAdListener {
        override fun onVideoLoad(p0: TTFeedAd?) {
        }

        override fun onVideoError(p0: Int, p1: Int) {
        }

        override fun onVideoAdStartPlay(p0: TTFeedAd?) {
        }

        override fun onVideoAdPaused(p0: TTFeedAd?) {
        }

        override fun onVideoAdContinuePlay(p0: TTFeedAd?) {
        }

        override fun onProgressUpdate(p0: Long, p1: Long) {
        }

        // When a video finishes, the cover image view is shown again; all other video events are
        // ignored.
        override fun onVideoAdComplete(adItem: TTFeedAd?) {
            adView.findViewById<View>(R.id.iv_ad_cover).visibility = View.VISIBLE
        }
    }
}
