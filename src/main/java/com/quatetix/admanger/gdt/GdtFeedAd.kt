/*
 * Shows feed ads from the GDT native unified SDK inside layouts it inflates in advance, one per
 * requested count. loadAd asks the SDK for that many ads, and the SDK answers through onADLoaded
 * or onNoAD. onADLoaded first releases the previous batch. For each new ad it then either uses a
 * view built by the listener or fills the prepared layout through bindNativeAd. bindNativeAd picks
 * a vertical or horizontal layout from the picture's shape, binds click and video views, and
 * forwards exposure, click, error and status events. adViews and adDataList are matched by index,
 * and the listener present when onADLoaded runs decides whether its own views replace the prepared
 * ones.
 */
package com.quatetix.admanger.gdt

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.quatetix.admanger.R
import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.config.AdBlockType
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import utils.GdtConfig
import utils.ViewUtils
import errors.AdError2
import ads.BaseAd.AdInteractionListener
import ads.FeedAd
import androidquery.AQuery
import params.AdParams

/**
 * Acts as its own NativeADUnifiedListener, so the SDK delivers load results and failures to
 * onADLoaded and onNoAD below.
 */
class GdtFeedAd(private val adParams: AdParams) : AbsAd(adParams.activity), FeedAd, NativeADUnifiedListener {

    /**
     * Built during construction from adParams.posId; the number of ads is given only later, in
     * loadAd.
     */
    private var nativeUnifiedAd: NativeUnifiedAD =
        NativeUnifiedAD(adParams.activity, adParams.posId, this)
    /**
     * Holds adParams.count views after init; onADLoaded reads and may overwrite them by the index
     * of each loaded ad, so ads are matched to slots in order.
     */
    private val adViews: MutableList<View> = mutableListOf()
    /**
     * Ad data of the current batch, kept so destroy, pauseVideo and playVideo can reach every
     * loaded ad.
     */
    private var adDataList: MutableList<NativeUnifiedADData> = mutableListOf()
    /**
     * Narrowed to FeedAdListener by setAdInteractionListener; every callback uses a safe call, so
     * a null listener silently drops events.
     */
    private var adInteractionListener: FeedAd.FeedAdListener? = null

    init {
        // Video limits are set at construction, before loadAd can issue the first request.
        nativeUnifiedAd.setMinVideoDuration(0)
        nativeUnifiedAd.setMaxVideoDuration(30)
        nativeUnifiedAd.setVastClassName("com.qq.e.union.demo.adapter.vast.unified.ImaNativeDataAdapter")
        // Views are inflated up front, so adViews() returns all count slots even before any ad
        // arrives.
        initView(adParams.count)
    }

    private fun bindMediaView(nativeUnifiedADData: NativeUnifiedADData, mediaView: MediaView) {
        // Of the player's events only the click is forwarded; every other media callback is left
        // empty.
        nativeUnifiedADData.bindMediaView(mediaView, GdtConfig.getGdtVideoOption(), object : NativeADMediaListener {
            override fun onVideoInit() {

            }

            override fun onVideoReady() {
            }

            override fun onVideoLoading() {
            }

            override fun onVideoStart() {
            }

            override fun onVideoPause() {
            }

            override fun onVideoResume() {
            }

            override fun onVideoCompleted() {
            }

            override fun onVideoError(adError: AdError) {
            }

            override fun onVideoStop() {
            }

            override fun onVideoClicked() {
                // Events arriving while the activity is finishing are dropped instead of reaching
                // the listener.
                if (isActivityFinishing()) return
                adInteractionListener?.onAdClicked(adParams.posId)
            }

            override fun onVideoLoaded(videoDuration: Int) {
            }
        })
    }

    private fun bindNativeAd(nativeUnifiedADData: NativeUnifiedADData, adView: View) {
        val contentWrap: NativeAdContainer = adView.findViewById(R.id.native_ad_container)
        val btnCreativeView: Button = adView.findViewById(R.id.btn_horizontal_ad_creative)

        val aq = AQuery(adView)

        val clickableViews: MutableList<View> = mutableListOf()
        val creativeViews: MutableList<View> = mutableListOf()
        // renderAdUi shows one orientation's layout and fills it, yet both layout roots are then
        // passed as clickable views, the hidden one included.
        renderAdUi(aq, nativeUnifiedADData)
        clickableViews.add(aq.id(R.id.cl_vertical_ad).view)
        clickableViews.add(aq.id(R.id.cl_horizontal_ad).view)
        creativeViews.add(btnCreativeView)
        // Hands the container to the SDK with the two layout roots as click areas and the action
        // button as the creative view.
        nativeUnifiedADData.bindAdToView(
            contentWrap.context,
            contentWrap,
            null,
            clickableViews,
            creativeViews,
        )
        // The cast requires contentWrap's parent to be a FrameLayout; any other parent throws
        // ClassCastException here.
        val lp = contentWrap.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = 0
        // Same orientation test as renderAdUi: height strictly greater than width, so a square
        // picture such as 600x600 takes the horizontal branch.
        if (nativeUnifiedADData.pictureHeight > nativeUnifiedADData.pictureWidth) {
            // 竖版广告
            // 2: 视频广告
            if (nativeUnifiedADData.adPatternType == 2) {
                // Only pattern type 2 gets a bound media view; renderAdUi showed the vertical
                // video container for types 1 and 2, so the else branch hides it again for other
                // types.
                val mediaView: MediaView =
                    adView.findViewById(R.id.media_vertical_ad_video_container)
                aq.id(R.id.iv_vertical_ad_cover).gone()
                aq.id(R.id.media_vertical_ad_video_container).visible()
                bindMediaView(nativeUnifiedADData, mediaView)
            } else {
                aq.id(R.id.iv_vertical_ad_cover).visible()
                aq.id(R.id.media_vertical_ad_video_container).gone()
            }
        } else {
            //横版广告
            if (nativeUnifiedADData.adPatternType == 2) {
                // For type 2 the cover is swapped for the video container; any other type shows
                // the cover, including type 4, whose cover renderAdUi had made invisible.
                val mediaView: MediaView =
                    adView.findViewById(R.id.media_horizontal_ad_video_container)
                aq.id(R.id.iv_horizontal_ad_cover).gone()
                aq.id(R.id.media_horizontal_ad_video_container).visible()
                bindMediaView(nativeUnifiedADData, mediaView)
            } else {
                aq.id(R.id.iv_horizontal_ad_cover).visible()
                aq.id(R.id.media_horizontal_ad_video_container).gone()
            }
        }
        // Rounds the container corners by 5 dp converted to pixels.
        ViewUtils.setCornerRadius(contentWrap, ViewUtils.dp2px(context, 5F))

        // The listener captures this ad's data and button, so each slot reports its own ecpm and
        // updates its own label.
        nativeUnifiedADData.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {
                if (isActivityFinishing()) return
                // ecpm goes out as a string together with posId and the platform from adParams.
                adInteractionListener?.onAdExposed(
                    adParams.posId,
                    adParams.platformInfo.platform,
                    nativeUnifiedADData.ecpm.toString()
                )
            }

            override fun onADClicked() {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdClicked(adParams.posId)
            }

            override fun onADError(adError: AdError) {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdError(AdError2(adError.errorCode, adError.errorMsg))
            }

            // Unlike the other events, status changes are not gated on the activity state, so the
            // label is refreshed even while finishing.
            override fun onADStatusChanged() {
                updateAdAction(btnCreativeView, nativeUnifiedADData)
            }
        })
        // Sets the initial label; later changes arrive through onADStatusChanged.
        updateAdAction(btnCreativeView, nativeUnifiedADData)
    }

    private fun bindNativeHorizontalAdBlock(view: View) {
        val blockLayout: View = view.findViewById(R.id.cl_horizontal_ad_block)
        val blockButton: View = view.findViewById(R.id.btn_horizontal_ad_block)
        val blockWatchVideo: View = view.findViewById(R.id.tv_horizontal_ad_block_watch_video)
        val blockOpenVip: View = view.findViewById(R.id.tv_horizontal_ad_block_open_vip)
        val blockReport: View = view.findViewById(R.id.tv_horizontal_ad_block_report)
        val blockRemover: View = view.findViewById(R.id.tv_horizontal_ad_block_remove)
        val closeBlockView: View = view.findViewById(R.id.iv_horizontal_ad_block_close)

        // Each option is hidden for exactly one block type; with blockType feedType, for example,
        // only the open-VIP entry is hidden and the other three stay visible.
        blockButton.visibility = if (adParams.blockType == AdBlockType.splashType) View.GONE else View.VISIBLE
        blockWatchVideo.visibility = if (adParams.blockType == AdBlockType.interstitialType) View.GONE else View.VISIBLE
        blockOpenVip.visibility = if (adParams.blockType == AdBlockType.feedType) View.GONE else View.VISIBLE
        blockReport.visibility = if (adParams.blockType == AdBlockType.rewardType) View.GONE else View.VISIBLE

        // The block button only opens the menu; each option below closes it before notifying the
        // listener, and the close icon closes it with no callback.
        blockButton.setOnClickListener {
            blockLayout.visibility = View.VISIBLE
        }

        blockWatchVideo.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onWatchVideo()
        }
        blockOpenVip.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onOpenVip()
        }
        blockReport.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onReport()
        }
        blockRemover.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onRemoveAd()
        }
        closeBlockView.setOnClickListener {
            blockLayout.visibility = View.GONE
        }
    }

    private fun bindNativeVerticalAdBlock(view: View) {
        val blockLayout: View = view.findViewById(R.id.cl_vertical_ad_block)
        val blockButton: View = view.findViewById(R.id.btn_vertical_ad_block)
        val blockWatchVideo: View = view.findViewById(R.id.tv_vertical_ad_block_watch_video)
        val blockOpenVip: View = view.findViewById(R.id.tv_vertical_ad_block_open_vip)
        val blockReport: View = view.findViewById(R.id.tv_vertical_ad_block_report)
        val blockRemover: View = view.findViewById(R.id.tv_vertical_ad_block_remove)
        val closeBlockView: View = view.findViewById(R.id.iv_vertical_ad_block_close)

        // Same block-type rules and click handling as the horizontal menu, on the vertical
        // layout's own view ids.
        blockButton.visibility = if (adParams.blockType == AdBlockType.splashType) View.GONE else View.VISIBLE
        blockWatchVideo.visibility = if (adParams.blockType == AdBlockType.interstitialType) View.GONE else View.VISIBLE
        blockOpenVip.visibility = if (adParams.blockType == AdBlockType.feedType) View.GONE else View.VISIBLE
        blockReport.visibility = if (adParams.blockType == AdBlockType.rewardType) View.GONE else View.VISIBLE

        blockButton.setOnClickListener {
            blockLayout.visibility = View.VISIBLE
        }
        blockWatchVideo.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onWatchVideo()
        }
        blockOpenVip.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onOpenVip()
        }
        blockReport.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onReport()
        }
        blockRemover.setOnClickListener {
            blockLayout.visibility = View.GONE
            adInteractionListener?.onRemoveAd()
        }
        closeBlockView.setOnClickListener {
            blockLayout.visibility = View.GONE
        }
    }

    /**
     * Inflates with no parent and attachToRoot false, so each view stays detached until the caller
     * adds it; a count of 0 leaves the list empty.
     */
    private fun initView(count: Int) {
        repeat(count) {
            val view = LayoutInflater.from(adParams.activity)
                .inflate(R.layout.gdt_feed_native_ad, null, false)
            adViews.add(view)
        }
    }

    private fun renderAdUi(aq: AQuery, nativeUnifiedADData: NativeUnifiedADData) {
        val adPatternType = nativeUnifiedADData.adPatternType
        val imageList: MutableList<ImageView> = mutableListOf()
        // Exactly one of the two layouts is left visible, chosen by the picture's shape.
        if (nativeUnifiedADData.pictureHeight > nativeUnifiedADData.pictureWidth) {
            // 竖版广告
            aq.id(R.id.cl_vertical_ad).visible()
            aq.id(R.id.cl_horizontal_ad).gone()
            // Pattern types other than 1 and 2 fill no content in the vertical layout, but its
            // block menu is still bound.
            when (adPatternType) {
                1, 2 -> {
                    aq.id(R.id.media_vertical_ad_video_container).visible()
                    imageList.add(aq.id(R.id.iv_vertical_ad_cover).imageView)
                    // Image loading goes to the SDK, with R.drawable.ad_default passed as the
                    // default image.
                    nativeUnifiedADData.bindImageViews(imageList, R.drawable.ad_default)
                    aq.id(R.id.tv_vertical_ad_title).text(nativeUnifiedADData.title)
                    aq.id(R.id.tv_vertical_ad_desc).text(nativeUnifiedADData.desc)
                }
            }
            bindNativeVerticalAdBlock(aq.id(R.id.cl_vertical_ad).view)
        } else {
            aq.id(R.id.cl_vertical_ad).gone()
            aq.id(R.id.cl_horizontal_ad).visible()
            when (adPatternType) {
                1, 2 -> {
                    aq.id(R.id.iv_horizontal_ad_cover).visible()
                    // The icon is loaded by AQuery straight from iconUrl.
                    aq.id(R.id.iv_horizontal_ad_app_icon).image(nativeUnifiedADData.iconUrl, false, true)
                    imageList.add(aq.id(R.id.iv_horizontal_ad_cover).imageView)
                    nativeUnifiedADData.bindImageViews(imageList, R.drawable.ad_default)
                    aq.id(R.id.tv_horizontal_ad_title).text(nativeUnifiedADData.title)
                    aq.id(R.id.tv_horizontal_ad_desc).text(nativeUnifiedADData.desc)
                }
                // Type 4 makes the cover invisible, which keeps its space, and fills only icon and
                // texts.
                4 -> {
                    aq.id(R.id.iv_horizontal_ad_app_icon).image(nativeUnifiedADData.iconUrl, false, true)
                    aq.id(R.id.iv_horizontal_ad_cover).invisible()
                    aq.id(R.id.tv_horizontal_ad_title).text(nativeUnifiedADData.title)
                    aq.id(R.id.tv_horizontal_ad_desc).text(nativeUnifiedADData.desc)
                }
            }
            bindNativeHorizontalAdBlock(aq.id(R.id.cl_horizontal_ad).view)
        }
        // Runs for both orientations, so the horizontal icon gets a 3 dp radius even when the
        // vertical layout is shown.
        ViewUtils.setCornerRadius(
            aq.id(R.id.iv_horizontal_ad_app_icon).view,
            ViewUtils.dp2px(aq.context, 3F)
        )
    }

    /**
     * Non-app ads always get the browse label; for app ads the label follows appStatus, and any
     * status not listed falls back to browse.
     */
    private fun updateAdAction(button: Button, ad: NativeUnifiedADData) {
        if (!ad.isAppAd) {
            button.text = "浏览"
            return
        }
        when (ad.appStatus) {
            0 -> button.text = "下载"
            1 -> button.text = "启动"
            2 -> button.text = "更新"
            // Shows download progress as a percentage, e.g. progress 42 gives "42%".
            4 -> button.text = "${ad.progress}%"
            8 -> button.text = "安装"
            16 -> button.text = "下载失败，重新下载"
            else -> button.text = "浏览"
        }
    }

    /**
     * Returns the live list, so callers holding it see views replaced later in onADLoaded.
     */
    override fun adViews(): MutableList<out View> {
        return adViews
    }

    override fun destroy() {
        // adDataList is cleared here, so destroying twice does not reach the same objects again.
        super.destroy()
        // Each loaded ad is destroyed before the list is emptied; the inflated views in adViews
        // are kept for reuse.
        adDataList.forEach { it.destroy() }
        adDataList.clear()
    }

    override fun loadAd() {
        // Asks for adParams.count ads; results arrive in onADLoaded or onNoAD.
        nativeUnifiedAd.loadData(adParams.count)
    }

    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        // destroy() also calls super.destroy(), so the base teardown runs on every load, not only
        // at the end.
        destroy()// 释放之前加载的广告
        adDataList.clear()
        // A null list leaves the batch empty, yet onAdsLoaded is still called.
        list?.let {
            adDataList.addAll(it)
        }
        for (index in adDataList.indices) {
            // A non-null view from the listener replaces the slot and is used as is, without SDK
            // binding; a null view, or no listener, gets the prepared slot filled by bindNativeAd.
            var adView: View? = adInteractionListener?.createAdView(adDataList[index])
            if (adView != null) {
                adViews[index] = adView
            }
            if (adView == null) {
                bindNativeAd(adDataList[index], adViews[index])
            }
        }
        adInteractionListener?.onAdsLoaded()
    }

    /**
     * A null error is ignored, so the listener hears nothing about that failure.
     */
    override fun onNoAD(error: AdError?) {
        if (isActivityFinishing()) return
        error?.let {
            adInteractionListener?.onAdError(AdError2(it.errorCode, it.errorMsg))
        }
    }

    override fun pauseVideo() {
        adDataList.forEach {
            // Only pattern type 2 ads have a bound media view, so only they are paused; playVideo
            // applies the same filter.
            if (it.adPatternType == 2) it.pauseVideo()
        }
    }

    override fun playVideo() {
        adDataList.forEach {
            if (it.adPatternType == 2) it.startVideo()
        }
    }

    override fun setAdInteractionListener(listener: AdInteractionListener?) {
        // A listener that is not a FeedAdListener throws ClassCastException here; null is accepted
        // and clears the listener.
        adInteractionListener = listener as FeedAd.FeedAdListener?
    }
}
