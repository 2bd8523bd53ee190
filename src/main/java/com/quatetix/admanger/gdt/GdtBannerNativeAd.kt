/*
 * Builds a custom banner from a GDT native unified ad. The constructor creates the NativeUnifiedAD
 * request with this object as listener, inflates the banner layout and prepares the creative
 * label's animator and the close button. loadAd asks for adParams.loadCount ads; onADLoaded
 * destroys any previous ad data, takes one item from the list, binds it into the same inflated
 * view and reports onAdReceive. Binding registers clickable and creative views, picks image or
 * video layout by pattern type, and installs SDK listeners that forward exposure, click and error
 * to the banner listener.
 */
package com.quatetix.admanger.gdt

import android.animation.AnimatorSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quatetix.admanger.R
import com.quatetix.admanger.base.AbsAd
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import errors.AdError2
import utils.AnimationUtils
import utils.GdtConfig
import z0.a_2
import ads.AdBanner
import ads.AdCallbacks
import params.AdParams
import java.util.ArrayList

/**
 * @desc 使用原生广告自定义banner布局
 */
class GdtBannerNativeAd(private val adParams: AdParams) : AbsAd(adParams.activity), AdBanner,
    NativeADUnifiedListener {

    /**
     * Stays null until setAdInteractionListener is called, so events before then are dropped.
     */
    private var adInteractionListener: AdBanner.BannerAdListener? = null
    /**
     * The ad currently bound into adView; replaced on each load and released in destroy.
     */
    private var feedAd: NativeUnifiedADData? = null

    private var nativeUnifiedAd: NativeUnifiedAD

    /**
     * Inflated once and reused for every loaded ad, so each bind overwrites the previous ad's
     * content.
     */
    private var adView: View
    private var animatorSet: AnimatorSet

    init {
        nativeUnifiedAd = NativeUnifiedAD(adParams.activity, adParams.adId, this)
        // Video length limits passed to the SDK: minimum 0, maximum 30.
        nativeUnifiedAd.setMinVideoDuration(0);
        nativeUnifiedAd.setMaxVideoDuration(30);
        nativeUnifiedAd.setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter");
        adView = View.inflate(getContext(), R.layout.gdt_banner_native_ad, null)
        val tv_ad_creative = adView.findViewById<View>(R.id.tv_ad_creative)
        animatorSet = AnimationUtils.createAnimator(tv_ad_creative)
        // Reports onBannerClose with the whole banner view; it works even before any ad has loaded
        // and does not check isActivityFinishing.
        adView.findViewById<View>(R.id.iv_icon_close_ad).setOnClickListener {
            adInteractionListener?.onBannerClose(adView)
        }
    }

    /**
     * Binds video playback with the option from GdtConfig; of the player events, only the click is
     * forwarded.
     */
    private fun bindMediaView(data: NativeUnifiedADData, mediaView: MediaView) {
        val option = GdtConfig.getGdtVideoOption()
        data.bindMediaView(mediaView, option, object : NativeADMediaListener {
            override fun onVideoInit() {

            }

            override fun onVideoLoading() {

            }

            override fun onVideoReady() {

            }

            override fun onVideoLoaded(i: Int) {
            }

            override fun onVideoStart() {
            }

            override fun onVideoPause() {
            }

            override fun onVideoError(error: AdError) {
            }

            override fun onVideoCompleted() {
            }

            override fun onVideoResume() {
            }

            override fun onVideoClicked() {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdClick(adParams.adId)
            }

            override fun onVideoStop() {
            }
        })
    }

    /**
     * renderAdUi runs before bindAdToView, so the cover and texts are filled before the SDK
     * registers the root container as clickable and the action label as the creative view.
     */
    private fun bindNativeAd(adData: NativeUnifiedADData, convertView: View) {
        val nativeAdContainer =
            convertView.findViewById<NativeAdContainer>(R.id.native_ad_container)

        val tv_ad_creative = convertView.findViewById<TextView>(R.id.tv_ad_creative)

        val aq = a_2(convertView)
        renderAdUi(aq, adData)
        val clickableViews: MutableList<View> = ArrayList()
        val creativeViews: MutableList<View> = ArrayList()
        val rootView = aq.p0(R.id.cl_banner_ad_container).j0()
        clickableViews.add(rootView)
        creativeViews.add(tv_ad_creative)
        adData.bindAdToView(nativeAdContainer.context, nativeAdContainer, null, clickableViews,creativeViews)
        // Assumes the container sits in a FrameLayout, since the cast throws for any other layout
        // params type.
        nativeAdContainer.layoutParams.apply {
            this as FrameLayout.LayoutParams
            bottomMargin = 0
        }
        // pattern type 2 is a video ad: show the media view instead of the cover
        if (adData.adPatternType == 2) {
            val mediaView = convertView.findViewById<MediaView>(R.id.media_view_ad_video)
            aq.p0(R.id.iv_ad_cover).l0()
            aq.p0(R.id.media_view_ad_video).R1()
            bindMediaView(adData, mediaView)
        } else {
            aq.p0(R.id.iv_ad_cover).R1()
            aq.p0(R.id.media_view_ad_video).l0()
        }

        // Exposure sends the ad's own eCPM; onADStatusChanged refreshes the action label as the
        // download state changes and has no finishing check.
        adData.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdExposure(adParams.adId,adParams.adPlatform.platform,adData.ecpm.toString())
            }

            override fun onADClicked() {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdClick(adParams.adId)
            }

            override fun onADError(error: AdError) {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdError(AdError2(error.errorCode,error.errorMsg))
            }

            override fun onADStatusChanged() {
                updateAdAction(tv_ad_creative, adData)
            }
        })
        // Sets the label right away instead of waiting for the first status change.
        updateAdAction(tv_ad_creative, adData)
    }

    /**
     * Pattern types 1 and 2 bind the cover with ad_default as the placeholder; type 4 sets only
     * title and description; any other value changes neither the texts nor the cover.
     */
    private fun renderAdUi(
        aq: a_2,
        adData: NativeUnifiedADData
    ) {
        val patternType = adData.adPatternType
        val imageViews = ArrayList<ImageView>()

        // pattern types 1 and 2 show the cover image
        if (patternType == 1 || patternType == 2) {
            aq.p0(R.id.iv_ad_cover).R1()
            val iv_ad_cover = aq.p0(R.id.iv_ad_cover).X()
            imageViews.add(iv_ad_cover)
            adData.bindImageViews(imageViews, R.drawable.ad_default)
            aq.p0(R.id.tv_ad_title).H1(adData.title)
            aq.p0(R.id.tv_ad_desc).H1(adData.desc)
        } else if (patternType == 4) {
            aq.p0(R.id.iv_ad_cover).t()
            aq.p0(R.id.tv_ad_title).H1(adData.title)
            aq.p0(R.id.tv_ad_desc).H1(adData.desc)
        }

        // Cancelling first makes each render restart the animation from the beginning.
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        animatorSet.start()
    }

    /**
     * Non-app ads always show the browse label; for app ads, status 4 with progress 37 shows
     * "37%", and unknown statuses fall back to browse.
     */
    private fun updateAdAction(tv_ad_creative: TextView, data: NativeUnifiedADData) {
        if (!data.isAppAd) {
            tv_ad_creative.text = "浏览"
            return
        }
        when (data.appStatus) {
            0 -> tv_ad_creative.text = "下载"
            1 -> tv_ad_creative.text = "启动"
            2 -> tv_ad_creative.text = "更新"
            4 -> tv_ad_creative.text = data.progress.toString() + "%"
            8 -> tv_ad_creative.text = "安装"
            16 -> tv_ad_creative.text = "下载失败，重新下载"
            else -> tv_ad_creative.text = "浏览"
        }
    }

    /**
     * After super.destroy, releases the bound ad data if there is any.
     */
    override fun destroy() {
        super.destroy()
        feedAd?.destroy()
    }

    override fun getBannerView(): View? {
        return adView
    }

    /**
     * loadCount ads may be requested, but only one is displayed.
     */
    override fun loadAd() {
        nativeUnifiedAd.loadData(adParams.loadCount)
    }

    /**
     * The old data is destroyed before replacement so its bindings are released. A null list
     * leaves feedAd null, and then nothing is bound or reported. There is no finishing check here.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        feedAd?.destroy()
        feedAd = list?.let { h8.f0_2.w2(it) }
        feedAd?.let {
            bindNativeAd(it,adView)
            adInteractionListener?.onAdReceive()
        }
    }

    override fun onNoAD(error: AdError?) {
        if (isActivityFinishing()) return
        // A null error reports nothing to the listener.
        if (error != null) {
            adInteractionListener?.onAdError(AdError2(error.errorCode,error.errorMsg))
        }
    }

    override fun setAdInteractionListener(listener: AdCallbacks.AdInteractionListener?) {
        // The cast throws for a non-null listener that is not a BannerAdListener.
        adInteractionListener = listener as AdBanner.BannerAdListener?
    }


}
