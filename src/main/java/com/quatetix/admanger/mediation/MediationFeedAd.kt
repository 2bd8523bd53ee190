/*
 * Loads a batch of mediated feed ads and fills one view per ad, either with a view the host
 * supplies or by binding the ad into a layout inflated up front. The constructor inflates
 * adParams.pages copies of mediation_feed_ad into adViews, loadAd requests that many ads, and
 * onFeedAdLoad pairs ad i with view i. Express ads render into the express container through
 * RenderListener. Native ads are bound field by field to a horizontal or vertical sub-layout
 * chosen by imageMode. Clicks, impressions with eCPM data, errors and block-overlay choices all go
 * out through adInteractionListener, which must be set before loadAd for createAdView to be asked.
 */
package com.quatetix.admanger.mediation

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import errors.AdError2
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.quatetix.admanger.R
import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.config.AdBlockType
import utils.ViewUtils
import api.AdCallbacks
import api.FeedAd
import params.AdParams

// 融合信息流
class MediationFeedAd(
    val adParams: AdParams
) : AbsAd(adParams.activity), FeedAd {
    /**
     * Created once from the activity and reused by every loadAd call.
     */
    private val ttNativeAd: TTAdNative = TTAdSdk.getAdManager().createAdNative(adParams.activity)
    /**
     * Holds exactly adParams.pages views after construction. onFeedAdLoad replaces entries in
     * place by index, and adViews() returns this same list, so callers see those replacements.
     */
    private val adViews = arrayListOf<View>()

    /**
     * Internal so RenderListener can report express-ad events through it. Every use is null-safe,
     * so events are silently dropped while it is unset.
     */
    internal var adInteractionListener: FeedAd.FeedAdListener? = null
    /**
     * Ads from the latest successful load, kept so the next load can destroy them before storing
     * its own.
     */
    private val feedAds = arrayListOf<TTFeedAd>()

    /**
     * The views must exist before loadAd runs, because onFeedAdLoad writes into them by index.
     */
    init {
        initView(adParams.pages)
    }

    /**
     * Shows the express container and hides the native one with INVISIBLE, which keeps the native
     * container's space in the layout. The render listener is attached before render() so its
     * success callback can move the rendered view into expressContainer, and a dislike selection
     * empties that container.
     */
    private fun bindExpressAd(view: View, ad: TTFeedAd) {
        val expressContainer = view.findViewById<FrameLayout>(R.id.express_ad_container)
        expressContainer.visibility = View.VISIBLE
        view.findViewById<FrameLayout>(R.id.native_ad_container).visibility = View.INVISIBLE
        ad.setExpressRenderListener(RenderListener(ad, expressContainer, this))
        ad.render()
        ad.setDislikeCallback(adParams.activity, DislikeCallback(expressContainer))
    }

    /**
     * Switches to the native container, then picks the sub-layout by imageMode: 15 and 16 go to
     * the vertical binder and every other value goes to the horizontal one.
     */
    private fun bindNativeAd(view: View, ad: TTFeedAd) {
        view.findViewById<FrameLayout>(R.id.native_ad_container).visibility = View.VISIBLE
        view.findViewById<FrameLayout>(R.id.express_ad_container).visibility = View.INVISIBLE
        when (ad.imageMode) {
            15, 16 -> {
                bindNativeVerticalAd(view, ad)
            }
            else -> {
                bindNativeHorizontalAd(view, ad)
            }
        }
    }

    /**
     * Fills the horizontal layout's title, description, icon and cover, registers the view with
     * the SDK, then sets up the call-to-action label and the block overlay.
     */
    private fun bindNativeHorizontalAd(view: View, ad: TTFeedAd) {
        val vertical = view.findViewById<ConstraintLayout>(R.id.cl_vertical_ad)
        val horizontal = view.findViewById<ConstraintLayout>(R.id.cl_horizontal_ad)
        vertical.visibility = View.GONE
        horizontal.visibility = View.VISIBLE
        val cover = view.findViewById<ImageView>(R.id.iv_horizontal_ad_cover)
        val title = view.findViewById<TextView>(R.id.tv_horizontal_ad_title)
        val desc = view.findViewById<TextView>(R.id.tv_horizontal_ad_desc)
        val adSource = view.findViewById<ImageView>(R.id.iv_horizontal_ad_source)
        val icon = view.findViewById<ImageView>(R.id.iv_horizontal_ad_app_icon)
        val creativeButton = view.findViewById<Button>(R.id.btn_horizontal_ad_creative)
        val mediaViewIdId = view.findViewById<FrameLayout>(R.id.fl_horizontal_ad_video_container)
        // Maps this layout's view ids to the SDK's asset slots; the media slot is added only in
        // the video branch below, and it must be added before build().
        val binder = MediationViewBinder.Builder(R.layout.mediation_feed_ad)
            .titleId(R.id.tv_horizontal_ad_title)
            .descriptionTextId(R.id.tv_horizontal_ad_desc)
            .mainImageId(R.id.iv_horizontal_ad_cover)
            .callToActionId(R.id.btn_horizontal_ad_creative)
            .iconImageId(R.id.iv_horizontal_ad_app_icon)

        title.text = ad.title
        desc.text = ad.description
        Glide.with(icon).load(ad.icon.imageUrl).into(icon)
        // 视频，优先展示视频
        if (ad.imageMode == 5){
            mediaViewIdId.visibility = View.VISIBLE
            binder.mediaViewIdId(R.id.fl_horizontal_ad_video_container)
            Glide.with(cover).load(ad.videoCoverImage.imageUrl).into(cover)
            // Integer division runs before the multiply: a width of 1080 gives 1080 / 16 = 67,
            // then 67 * 9 = 603, so the height can come out a few pixels short of an exact 16:9.
            val height = (adParams.width / 16) * 9
            mediaViewIdId.layoutParams.height = height
        } else {
            // Non-video ads need at least one entry in imageList, since first() throws
            // NoSuchElementException on an empty list; the video container is made INVISIBLE, so
            // it keeps its space.
            Glide.with(cover).load(ad.imageList.first().imageUrl).into(cover)
            mediaViewIdId.visibility = View.INVISIBLE
        }
        Log.d(TAG, "bindNativeHorizontalAd: ${ad.imageMode}")
        val adView = binder.build()
        // Only the call-to-action button is passed as a creative view; cover, title, description
        // and source image are passed as ordinary click views.
        var actions = arrayListOf<View>()
        actions.add(creativeButton)
        // The cast requires the inflated layout root to be a ViewGroup. Both click callbacks
        // report the same event with adParams.codeId. onAdShow forwards the slot id, network name
        // and eCPM, each null when the SDK supplies no eCPM info.
        ad.registerViewForInteraction(adParams.activity, view as ViewGroup, listOf(cover, title, desc, adSource), actions, null, object :
            TTNativeAd.AdInteractionListener {
            override fun onAdClicked(p0: View?, p1: TTNativeAd?) {
                adInteractionListener?.onAdClick(adParams.codeId)
            }

            override fun onAdCreativeClick(p0: View?, p1: TTNativeAd?) {
                adInteractionListener?.onAdClick(adParams.codeId)
            }

            override fun onAdShow(p0: TTNativeAd?) {
                val ecpm = p0?.mediationManager?.showEcpm
                val price = ecpm?.ecpm
                val slotId = ecpm?.slotId
                val sdkName = ecpm?.sdkName
                adInteractionListener?.onAdShow(slotId, sdkName, price)
            }

        }, adView)
        // Runs after registration and sets the label from interactionType; it can also hide the
        // button entirely.
        updateAdAction(creativeButton, ad)
        bindNativeHorizontalAdBlock(view)
    }

    /**
     * The block button opens the overlay. Every option closes it before notifying the listener,
     * and the close icon only hides it. Each known adBlockType hides one control: the block button
     * for splash, watch-video for interstitial, open-VIP for feed, and report for reward. Remove
     * is always shown, and any other type shows every control.
     */
    private fun bindNativeHorizontalAdBlock(viewGroup: View){
        val layoutBlock = viewGroup.findViewById<View>(R.id.cl_horizontal_ad_block)
        val btnBlock = viewGroup.findViewById<View>(R.id.btn_horizontal_ad_block)
        val llWatchVideoAd = viewGroup.findViewById<View>(R.id.tv_horizontal_ad_block_watch_video)
        val tvOpenVip = viewGroup.findViewById<View>(R.id.tv_horizontal_ad_block_open_vip)
        val tvReport = viewGroup.findViewById<View>(R.id.tv_horizontal_ad_block_report)
        val tvRemove = viewGroup.findViewById<View>(R.id.tv_horizontal_ad_block_remove)
        val ivClose = viewGroup.findViewById<View>(R.id.iv_horizontal_ad_block_close)
        btnBlock.visibility = (if (adParams.adBlockType == AdBlockType.splashType) View.GONE else View.VISIBLE)
        llWatchVideoAd.visibility=(if (adParams.adBlockType == AdBlockType.interstitialType) View.GONE else View.VISIBLE)
        tvOpenVip.visibility=(if (adParams.adBlockType == AdBlockType.feedType) View.GONE else View.VISIBLE)
        tvReport.visibility=(if (adParams.adBlockType == AdBlockType.rewardType) View.GONE else View.VISIBLE)
        btnBlock.setOnClickListener {
            layoutBlock.visibility = View.VISIBLE
        }

        llWatchVideoAd.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockWatchVideo()
        }

        tvOpenVip.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockOpenVip()
        }

        tvReport.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockReport()
        }

        tvRemove.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockRemove()
        }

        ivClose.setOnClickListener {
            layoutBlock.visibility = View.GONE
        }
    }

    /**
     * Follows the horizontal flow on the vertical layout, with no icon or call-to-action button.
     * The media container is registered as the creative view, and updateAdAction is never called.
     */
    private fun bindNativeVerticalAd(view: View, ad: TTFeedAd) {
        val vertical = view.findViewById<ConstraintLayout>(R.id.cl_vertical_ad)
        val horizontal = view.findViewById<ConstraintLayout>(R.id.cl_horizontal_ad)
        vertical.visibility = View.VISIBLE
        horizontal.visibility = View.GONE
        val cover = view.findViewById<ImageView>(R.id.iv_vertical_ad_cover)
        val title = view.findViewById<TextView>(R.id.tv_vertical_ad_title)
        val desc = view.findViewById<TextView>(R.id.tv_vertical_ad_desc)
        val adSource = view.findViewById<ImageView>(R.id.iv_vertical_ad_source)
        val mediaViewIdId = view.findViewById<FrameLayout>(R.id.fl_vertical_ad_video_container)
        val binder = MediationViewBinder.Builder(R.layout.mediation_feed_ad)
            .titleId(R.id.tv_vertical_ad_title)
            .descriptionTextId(R.id.tv_vertical_ad_desc)
            .mainImageId(R.id.iv_vertical_ad_cover)
        title.text = ad.title
        desc.text = ad.description
        // Only mode 15 takes the video branch. Mode 16 loads the first image and leaves the media
        // container's visibility as the layout set it.
        if (ad.imageMode == 15){
            mediaViewIdId.visibility = View.VISIBLE
            binder.mediaViewIdId(R.id.fl_vertical_ad_video_container)
            Glide.with(cover).load(ad.videoCoverImage.imageUrl).into(cover)
            // Sized for a 9:16 frame, with integer division done first: a width of 1080 gives 1080
            // / 9 = 120, then 120 * 16 = 1920; a width of 1000 gives 111 * 16 = 1776.
            val height = (adParams.width / 9) * 16
            mediaViewIdId.layoutParams.height = height
        } else {
            Glide.with(cover).load(ad.imageList.first().imageUrl).into(cover)
        }
        Log.d(TAG, "bindNativeVerticalAd: ${ad.imageMode}")
        val adView = binder.build()
        var actions = arrayListOf<View>()
        // The media container is the only view passed as a creative view in this layout.
        actions.add(mediaViewIdId)
        ad.registerViewForInteraction(adParams.activity, view as ViewGroup, listOf(cover, title, desc, adSource), actions, null, object :
            TTNativeAd.AdInteractionListener {
            override fun onAdClicked(p0: View?, p1: TTNativeAd?) {
                adInteractionListener?.onAdClick(adParams.codeId)
            }

            override fun onAdCreativeClick(p0: View?, p1: TTNativeAd?) {
                adInteractionListener?.onAdClick(adParams.codeId)
            }

            override fun onAdShow(p0: TTNativeAd?) {
                val ecpm = p0?.mediationManager?.showEcpm
                val price = ecpm?.ecpm
                val slotId = ecpm?.slotId
                val sdkName = ecpm?.sdkName
                adInteractionListener?.onAdShow(slotId, sdkName, price)
            }
        }, adView)
        bindNativeVerticalAdBlock(view)
    }

    /**
     * Mirrors bindNativeHorizontalAdBlock on the vertical overlay ids, with the same visibility
     * rules per adBlockType and the same listener calls.
     */
    private fun bindNativeVerticalAdBlock(viewGroup: View){
        val layoutBlock = viewGroup.findViewById<View>(R.id.cl_vertical_ad_block)
        val btnBlock = viewGroup.findViewById<View>(R.id.btn_vertical_ad_block)
        val llWatchVideoAd = viewGroup.findViewById<View>(R.id.tv_vertical_ad_block_watch_video)
        val tvOpenVip = viewGroup.findViewById<View>(R.id.tv_vertical_ad_block_open_vip)
        val tvReport = viewGroup.findViewById<View>(R.id.tv_vertical_ad_block_report)
        val tvRemove = viewGroup.findViewById<View>(R.id.tv_vertical_ad_block_remove)
        val ivClose = viewGroup.findViewById<View>(R.id.iv_vertical_ad_block_close)
        btnBlock.visibility = (if (adParams.adBlockType == AdBlockType.splashType) View.GONE else View.VISIBLE)
        llWatchVideoAd.visibility=(if (adParams.adBlockType == AdBlockType.interstitialType) View.GONE else View.VISIBLE)
        tvOpenVip.visibility=(if (adParams.adBlockType == AdBlockType.feedType) View.GONE else View.VISIBLE)
        tvReport.visibility=(if (adParams.adBlockType == AdBlockType.rewardType) View.GONE else View.VISIBLE)
        btnBlock.setOnClickListener {
            layoutBlock.visibility = View.VISIBLE
        }

        llWatchVideoAd.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockWatchVideo()
        }

        tvOpenVip.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockOpenVip()
        }

        tvReport.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockReport()
        }

        tvRemove.setOnClickListener {
            layoutBlock.visibility = View.GONE
            adInteractionListener?.onBlockRemove()
        }

        ivClose.setOnClickListener {
            layoutBlock.visibility = View.GONE
        }
    }

    private fun getAdSource(ad: TTFeedAd): Int {
        val adLoadInfo = ad.mediationManager.adLoadInfo
        return when (adLoadInfo.first()?.adnName) {
            "pangle" -> R.mipmap.ic_toutiao
            "gdt" -> R.mipmap.ic_gdt
            "ks" -> R.mipmap.ic_ks
            "baidu" -> R.mipmap.ic_baidu
            else -> 0
        }
    }

    /**
     * Inflates each view without a parent so the host can attach it anywhere later; a page count
     * of zero or less leaves adViews empty.
     */
    private fun initView(page: Int) {
        for (index in 0 until page) {
            val adView = LayoutInflater.from(adParams.activity).inflate(R.layout.mediation_feed_ad, null, false)
            adViews.add(adView)
        }
    }

    private fun playAdVideo(ad: TTFeedAd, layout: ViewGroup) {
        val videoView = VideoView(layout.context)
        layout.addView(videoView)
        val video = ad.customVideo
        videoView.setVideoURI(Uri.parse(ad.customVideo.videoUrl))
        videoView.setOnErrorListener { _, what, extra ->
            video?.reportVideoError(videoView.currentPosition.toLong(), what, extra)
            false
        }
        videoView.setOnCompletionListener {
            video?.reportVideoFinish()
        }
        videoView.start()
        video?.reportVideoStart()
    }

    /**
     * Makes the button visible, then labels it by interactionType. Type 5 gets a fixed label.
     * Types 4 and 2 or 3 use the ad's buttonText, with a fixed fallback when it is null. Any other
     * value hides the button.
     */
    private fun updateAdAction(action: Button, ad: TTFeedAd) {
        action.visibility = View.VISIBLE
        when (ad.interactionType) {
            5 -> {
                action.text = "立即拨打"
            }
            4 -> {
                action.text = ad.buttonText ?: "立即下载"
            }
            2, 3 -> {
                action.text = ad.buttonText ?: "查看详情"
            }
            else -> action.visibility = View.GONE
        }
    }

    override fun pauseVideo() {
    }

    override fun playVideo() {
    }

    override fun adViews(): List<View> {
        return adViews
    }

    /**
     * Requests adParams.pages ads at the configured image size; this count has to match the number
     * of pre-inflated views, because results are written into adViews by index.
     */
    override fun loadAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(adParams.codeId)
            .setImageAcceptedSize(adParams.width, adParams.height)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setAdCount(adParams.pages)
            .build()
        ttNativeAd.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // Reports the SDK code and message only if the activity check passes; nothing is
            // retried.
            override fun onError(code: Int, msg: String?) {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdError(AdError2(code, msg))
            }

            override fun onFeedAdLoad(p0: MutableList<TTFeedAd>?) {
                if (isActivityFinishing()) return
                // Ads from a previous load are destroyed and dropped before the new batch is
                // stored, so only the latest batch stays referenced.
                feedAds.forEach { it.destroy() }
                feedAds.clear()
                p0?.forEach { feedAds.add(it) }
                // For each ad, the host's createAdView gets first choice: a non-null view replaces
                // the pre-inflated one at that index and is not bound here. Otherwise the stored
                // view is bound as express or native. This relies on at most adParams.pages ads
                // coming back, since adViews[index] throws past that.
                p0?.forEachIndexed { index, ttFeedAd ->
                    val adView = adInteractionListener?.createAdView(ttFeedAd)
                    if (adView != null) {
                        adViews[index] = adView
                    }
                    if (adView == null) {
                        adViews[index].let {
                            if (ttFeedAd.mediationManager.isExpress){
                                bindExpressAd(it, ttFeedAd)
                            } else {
                                bindNativeAd(it, ttFeedAd)
                            }
                            // Rounds corners by 5 dp converted to pixels, only on views bound
                            // here; host-supplied views are left as they are.
                            ViewUtils.setCornerRadius(it, ViewUtils.dp2px(context,5f))
                        }
                    }
                }
                // Fires once, after every index has been handled, including when the list is null
                // or empty.
                adInteractionListener?.onAdLoaded()
            }
        })
    }

    override fun setAdInteractionListener(listener: AdCallbacks.AdInteractionListener?) {
        // Unchecked cast: a listener that is not a FeedAd.FeedAdListener throws
        // ClassCastException, while null clears the listener.
        adInteractionListener = listener as FeedAd.FeedAdListener?
    }

    companion object {
        private const val TAG = "FeedAd"
    }
}
