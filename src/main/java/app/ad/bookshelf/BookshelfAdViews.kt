/*
 * Builds the self-rendered ad tiles for the bookshelf grid, one builder per ad object type:
 * TTFeedAd, NativeUnifiedADData, KsNativeAd and GMNativeAd. Each builder inflates its own layout
 * and fills in the title and a cover image or video. It wires a block button to the listener's
 * onRenderFailed and hands the clickable views to the ad object's registration call. The toutiao,
 * ks and GM builders forward show and click events to the listener with the adId and a fixed code
 * per builder. No state is kept between calls, and the caller must attach the returned, parentless
 * view itself.
 */
package app.ad.bookshelf

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bytedance.msdk.api.format.TTMediaView
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.quatetix.module.home.R
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsImage
import com.kwad.sdk.api.KsNativeAd
import com.alsano.admanger.ISelfRenderingAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

import com.bumptech.glide.request.RequestOptions as ImageRequestOptions

import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform

import app.reflect.DensityUtil

/**
 * Stateless holder; every builder inflates with a null root, so the view it returns has no parent
 * and takes layout params from whatever container the caller adds it to.
 */
object BookshelfAdViews {

    /**
     * Clicks and shows are reported with code 1, and the single clickView serves as both the click
     * list and the creative-click list.
     */
    fun createToutiaoView(
        context: Context,
        adId: String,
        ttFeedAd: TTFeedAd,
        listener: ISelfRenderingAd.SelfRenderingAdInteractionListener,
    ): View {
        val root = View.inflate(context, R.layout.home_toutiao_bookshelf_grid_ad, null)
        val imgRoot = root.findViewById<ViewGroup>(R.id.toutiao_ad_img_root)
        val clickView = root.findViewById<ViewGroup>(R.id.toutiao_ad_clickView)
        val mediaView = root.findViewById<ViewGroup>(R.id.media_view)
        val img = root.findViewById<ImageView>(R.id.toutiao_ad_img)
        val name = root.findViewById<TextView>(R.id.toutiao_ad_name)
        val tvBlockAd = root.findViewById<ImageView>(R.id.tv_block_ad)

        // The block button's tag must hold decimal integer text, because it is parsed and passed
        // as the render-failure code; other text makes parseInt throw NumberFormatException inside
        // the click handler.
        tvBlockAd.setOnClickListener {
            listener.onRenderFailed(Integer.parseInt(tvBlockAd.tag.toString()))
        }
        val clickViewList = ArrayList<View>()
        clickViewList.add(clickView)
        // 广告渲染代码
        val images: List<TTImage> = ttFeedAd.imageList
        // The container is clipped to 5dp corners while the image itself is rounded to 6dp, so the
        // image corners sit just inside the clip.
        DensityUtil.setCornerRadius(imgRoot, DensityUtil.dp2px(imgRoot.context, 5f))
        // Glide applies the transforms in order: CenterCrop first fills the view bounds, then
        // RoundedCorners rounds the cropped result; reversed, the crop would cut the rounded
        // corners off.
        Glide.with(context)
            .load(images[0].imageUrl)
            .apply(
                ImageRequestOptions()
                    .transform(CenterCropTransform(), RoundedCornersTransform(DensityUtil.dp2px(context, 6f))),
            )
            .into(img)
        name.text = ttFeedAd.title
        // 5 / 15: video image modes
        if (ttFeedAd.imageMode == 5 || ttFeedAd.imageMode == 15) {
            img.visibility = View.GONE
            val adView = ttFeedAd.adView
            if (adView != null) {
                mediaView.addView(adView)
            }
        } else {
            mediaView.visibility = View.GONE
        }
        val logo = root.findViewById<ImageView>(R.id.ad_logo)
        logo.setImageResource(R.mipmap.ic_toutiao)
        // Every playback callback is left empty, so video events never reach the listener.
        ttFeedAd.setVideoAdListener(object : TTFeedAd.VideoAdListener {
            override fun onVideoLoad(ttFeedAd: TTFeedAd) {
                // 视频加载成功
            }

            override fun onVideoAdStartPlay(ttFeedAd: TTFeedAd) {
                // 视频开始播放
            }

            override fun onVideoAdContinuePlay(ttFeedAd: TTFeedAd) {
                // 视频暂停后继续播放
            }

            override fun onVideoAdPaused(ttFeedAd: TTFeedAd) {
                // 视频暂停
            }

            override fun onVideoAdComplete(ttFeedAd: TTFeedAd) {
                // 视频播放完成
            }

            override fun onVideoError(errorCode: Int, extraCode: Int) {
                // 视频播放失败
            }

            override fun onProgressUpdate(current: Long, duration: Long) {
                // 视频播放进度回调
            }
        })
        // imgRoot is the container, and the same list goes in twice; both onAdClicked and
        // onAdCreativeClick therefore end in the same listener call.
        ttFeedAd.registerViewForInteraction(
            imgRoot,
            clickViewList,
            clickViewList,
            object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View, ad: TTNativeAd) {
                    // 广告被点击
                    listener.onAdClicked(adId, 1)
                }

                override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
                    // 广告创意被点击
                    listener.onAdClicked(adId, 1)
                }

                override fun onAdShow(ad: TTNativeAd) {
                    // 广告展示
                    listener.onAdShown(adId, 1)
                }
            },
        )
        return root
    }

    /**
     * The image is bound through the ad object itself, with home_ad_default as the placeholder,
     * rather than through Glide; no show or click callback is forwarded to the listener here.
     */
    fun createGdtView(
        context: Context,
        adId: String,
        nativeUnifiedADData: NativeUnifiedADData,
        listener: ISelfRenderingAd.SelfRenderingAdInteractionListener,
    ): View {
        val view = View.inflate(context, R.layout.gdt_bookshelf_grid_ad, null)
        val adLayout = view.findViewById<NativeAdContainer>(R.id.bookshelf_book_ad_img_root)
        val adImage = view.findViewById<ImageView>(R.id.bookshelf_book_ad_img)
        val adTitle = view.findViewById<TextView>(R.id.bookshelf_book_ad_name)
        val imgList = ArrayList<ImageView>()
        imgList.add(adImage)
        nativeUnifiedADData.bindImageViews(imgList, R.drawable.home_ad_default)
        adTitle.text = nativeUnifiedADData.title
        // This list has one element, the click view, and the video branch below relies on that: it
        // casts clickables[0] back to ViewGroup.
        val clickables = ArrayList<View>().apply {
            val clickView =
                view.findViewById<ViewGroup>(R.id.bookshelf_book_ad_clickView)
            add(clickView)
        }
        // adLayout must be the NativeAdContainer from the layout, and only the views in clickables
        // are registered for clicks.
        nativeUnifiedADData.bindAdToView(
            context,
            adLayout,
            FrameLayout.LayoutParams(1, 1),
            clickables,
        )
        val tvBlockAd = view.findViewById<ImageView>(R.id.tv_block_ad)

        tvBlockAd.setOnClickListener {
            listener.onRenderFailed(Integer.parseInt(tvBlockAd.tag.toString()))
        }
        DensityUtil.setCornerRadius(adLayout, DensityUtil.dp2px(adLayout.context, 5f))
        // 2: video pattern
        if (nativeUnifiedADData.adPatternType == 2) {
            val mMediaView = MediaView(context)
            mMediaView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (clickables[0] as ViewGroup).addView(mMediaView)
            nativeUnifiedADData.bindMediaView(
                mMediaView,
                VideoOption.Builder().setAutoPlayPolicy(1)
                    .setAutoPlayMuted(true).build(),
                object : NativeADMediaListener {
                    override fun onVideoInit() {
                    }

                    override fun onVideoReady() {
                    }

                    override fun onVideoLoading() {
                    }

                    override fun onVideoLoaded(videoDuration: Int) {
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
                    }
                },
            )
        }
        return view
    }

    /**
     * Shows and clicks are reported with code 5; the layout reuses the toutiao_* view ids under a
     * different layout file.
     */
    fun createKsView(
        context: Context,
        adId: String,
        ksNativeAd: KsNativeAd,
        listener: ISelfRenderingAd.SelfRenderingAdInteractionListener,
    ): View {
        val root = View.inflate(context, R.layout.home_ks_bookshelf_grid_ad, null)
        val imgRoot = root.findViewById<ViewGroup>(R.id.toutiao_ad_img_root)
        val clickView = root.findViewById<ViewGroup>(R.id.toutiao_ad_clickView)
        val img = root.findViewById<ImageView>(R.id.toutiao_ad_img)
        val name = root.findViewById<TextView>(R.id.toutiao_ad_name)
        val logo = root.findViewById<ImageView>(R.id.ad_logo)
        val clickViewList = ArrayList<View>()
        clickViewList.add(clickView)
        val images: List<KsImage>? = ksNativeAd.imageList
        val tvBlockAd = root.findViewById<ImageView>(R.id.tv_block_ad)

        tvBlockAd.setOnClickListener {
            listener.onRenderFailed(Integer.parseInt(tvBlockAd.tag.toString()))
        }
        DensityUtil.setCornerRadius(imgRoot, DensityUtil.dp2px(imgRoot.context, 5f))
        // A null or empty image list skips the Glide load, leaving img with whatever the layout
        // sets.
        if (images != null && images.size > 0) {
            Glide.with(context)
                .load(images[0].imageUrl)
                .apply(
                    ImageRequestOptions()
                        .transform(CenterCropTransform(), RoundedCornersTransform(DensityUtil.dp2px(context, 6f))),
                )
                .into(img)
        }
        val appName = ksNativeAd.appName
        // TextUtils.isEmpty covers both null and "", so an appName of "" falls back to
        // productName.
        name.text = if (TextUtils.isEmpty(appName)) ksNativeAd.productName else appName
        // For materialType 1 the image is hidden and the SDK video view takes its place, muted and
        // set to start automatically on mobile data.
        if (ksNativeAd.materialType == 1) {
            img.visibility = View.GONE
            val videoView = ksNativeAd.getVideoView(context, KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(true).build())
            if (videoView != null) {
                // A view can have only one parent, so addView would throw IllegalStateException if
                // the video view were still attached. Note that removeAllViews clears every child
                // of that old parent, not just the video view.
                val parent = videoView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeAllViews()
                }
                clickView.addView(videoView)
            }
        }
        logo.setImageResource(R.mipmap.ic_ks)
        // This registration takes one list only, so there is no separate creative-click list.
        ksNativeAd.registerViewForInteraction(
            imgRoot,
            clickViewList,
            object : KsNativeAd.AdInteractionListener {
                override fun onDownloadTipsDialogShow() {
                }

                override fun onAdShow(ad: KsNativeAd) {
                    // 广告展示
                    listener.onAdShown(adId, 5)
                }

                override fun onDownloadTipsDialogDismiss() {
                }

                override fun onAdClicked(view: View, ad: KsNativeAd) {
                    listener.onAdClicked(adId, 5)
                }

                override fun handleDownloadDialog(clickListener: DialogInterface.OnClickListener): Boolean {
                    return false
                }
            },
        )
        return root
    }

    /**
     * Shows and clicks are reported with code 2; the logo icon depends on which network actually
     * served the ad.
     */
    fun createGmView(
        context: Context,
        adId: String,
        gmNativeAd: GMNativeAd,
        listener: ISelfRenderingAd.SelfRenderingAdInteractionListener,
    ): View {
        // Platform ids outside 1, 3 and 7 leave adIcon at 0, which the logo check below treats as
        // "no icon".
        var adIcon = 0
        // platform id: 1 toutiao, 3 gdt, 7 ks
        when (gmNativeAd.adNetworkPlatformId) {
            1 -> {
                adIcon = R.mipmap.ic_toutiao
            }
            3 -> {
                adIcon = R.mipmap.ic_gdt
            }
            7 -> {
                adIcon = R.mipmap.ic_ks
            }
        }
        // 创建视图并返回
        val mClickViews: MutableList<View> = ArrayList()
        // 自渲染部分
        val mImgClosef = R.layout.mediation_bookshelf_grid_ad_with_video
        val lyViews: View = View.inflate(context, mImgClosef, null)
        // The binder is built on the same layout id that was inflated; the branch below tells it
        // which view id holds the media or the main image.
        val vbImg = GMViewBinder.Builder(mImgClosef)
        // 根据素材模板不同，设置必须的素材view
        val mMediaView = lyViews.findViewById<TTMediaView>(R.id.render_listitem_video)
        val imageView = lyViews.findViewById<ImageView>(R.id.ad_img)
        val tvBlockAd = lyViews.findViewById<ImageView>(R.id.tv_block_ad)

        tvBlockAd.setOnClickListener {
            listener.onRenderFailed(Integer.parseInt(tvBlockAd.tag.toString()))
        }
        val list: MutableList<View> = ArrayList()
        // 5 / 15: video image modes
        if (gmNativeAd.adImageMode == 5 || gmNativeAd.adImageMode == 15) {
            mMediaView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            vbImg.mediaViewIdId(R.id.render_listitem_video)
            list.add(mMediaView)
        } else {
            imageView.visibility = View.VISIBLE
            mMediaView.visibility = View.GONE
            vbImg.mainImageId(R.id.ad_img)
            list.add(imageView)
            Glide.with(context).load(gmNativeAd.imageUrl).apply(
                ImageRequestOptions().transform(
                    CenterCropTransform(),
                    RoundedCornersTransform(DensityUtil.dp2px(context, 6f)),
                ),
            ).into(imageView)
        }
        val navTitle = lyViews.findViewById<ViewGroup>(R.id.ad_container)
        val adImgRoot = lyViews.findViewById<ViewGroup>(R.id.ad_img_root)
        val adName = lyViews.findViewById<TextView>(R.id.ad_title)
        val logo = lyViews.findViewById<ImageView>(R.id.ad_logo)
        // Besides the media or image view, the whole root and the image root are clickable, so a
        // tap anywhere on the tile counts.
        list.add(lyViews)
        list.add(adImgRoot)
        // Only a known, non-3 platform replaces the layout's logo. For example, id 7 sets ic_ks,
        // while id 3 picks ic_gdt above but never applies it, so the default logo stays.
        if (adIcon > 0 && gmNativeAd.adNetworkPlatformId != 3) {
            logo.setImageResource(adIcon)
        }
        DensityUtil.setCornerRadius(adImgRoot, DensityUtil.dp2px(adImgRoot.context, 5f))
        adName.text = gmNativeAd.title
        list.forEach { _view ->
            mClickViews.add(_view)
        }
        gmNativeAd.setNativeAdListener(object : GMNativeAdListener {
            override fun onAdClick() {
                listener.onAdClicked(adId, 2)
            }

            override fun onAdShow() {
                listener.onAdShown(adId, 2)
            }
        })
        // 保证lyViews之前无parent
        val parent = lyViews.parent
        if (parent != null) {
            (parent as ViewGroup).removeAllViews()
        }
        // ad_container is the registration container, and the same click list is passed for both
        // clicks and creative clicks; registration comes after the listener is set above.
        gmNativeAd.registerView(navTitle, mClickViews, mClickViews, vbImg.build())
        return lyViews
    }
}
