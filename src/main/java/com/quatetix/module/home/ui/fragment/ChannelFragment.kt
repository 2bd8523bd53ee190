/*
 * Shows one channel's grid of dramas, loaded from the url that newInstance puts in the arguments,
 * and then mixes in self-rendered ads. initView reads the url, sets up the grid and binds the
 * adapter. initData then fetches the channel only when url is set, fills the adapter and asks for
 * the recommend ad slots. The first slot id becomes a Kuaishou self-render request, whose loader
 * is cached per platform in selfRenderAdMap. Each ad that loads is wrapped as a TYPE_AD row
 * according to its native ad class and spliced between the dramas by insertAd.
 */
package com.quatetix.module.home.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.lib.common.base.extension.dp2px
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.ui.fragment.BaseFragment
import com.quatetix.module.home.R
import com.quatetix.module.home.databinding.HomeFragmentChannelLayoutBinding
import com.quatetix.module.home.model.bean.ChannelData
import com.quatetix.module.home.model.bean.ChannelItemType
import com.quatetix.module.home.ui.adapter.ChanelListAdapter
import com.quatetix.module.home.ui.decoration.GridSpaceItemDecoration
import com.quatetix.module.home.viewmodel.HomeViewModel
import com.quatetix.module.provider.contract.IUserinfoService
import com.alsano.admanger.ISelfRenderingAd

import dagger.hilt.android.AndroidEntryPoint

import app.ad.bookshelf.BookshelfAdViews
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.kwad.sdk.api.KsNativeAd
import com.qq.e.ads.nativ.NativeUnifiedADData

import config.AdSwitchConfig
import util.AdTrackReporter
import t4.LogUtil
import adloader.AdLoaderFactory
import adbean.AdError2 as AdError

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment<HomeFragmentChannelLayoutBinding, HomeViewModel>() {
    companion object {
        /**
         * Keeping url in the arguments bundle lets initView read it again after the system
         * recreates the fragment.
         */
        fun newInstance(url: String): ChannelFragment {
            val fragment = ChannelFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.home_fragment_channel_layout
    var url: String? = null
    /**
     * The list handed to the adapter by setNewInstance in initView; insertAd also adds to it.
     */
    var data: ArrayList<ChannelData> = arrayListOf()
    val channelListAdapter = ChanelListAdapter()

    /**
     * One loader per platform name, so later requests on the same platform reuse it.
     */
    var selfRenderAdMap = HashMap<String, ISelfRenderingAd>()

    override fun initData() {
        super.initData()

        url?.let {
            viewModel.getChannel(it).observerKt {
                // An empty channel keeps the empty view and asks for no ads.
                if (it.isNotEmpty()) {
                    channelListAdapter.setList(it)
                    // The ad cells go between the dramas (insertAd), so they are asked for once the dramas are in.
                    loadRecommendAd()
                }
            }
        }
    }

    private fun loadRecommendAd() {
        // An empty slot list returns early below, so no ad is requested.
        viewModel.getRecommendAd().observerKt {
            LogUtil.log("selfRenderingAd", "返回广告: $it")

            // The slot id is the first returned ad's (a Kuaishou id must be numeric); platform and style stay fixed.
            AdBean(it.firstOrNull()?.adId ?: return@observerKt, "kuaishou", "self_render", 1).also { ad ->
                requestAd(ad)
            }
        }
    }

    override fun initView() {
        super.initView()
        url = arguments?.getString("url")
        val emptyView = View.inflate(activity, com.quatetix.lib.common.R.layout.common_empty_layout, null)
        emptyView.findViewById<TextView>(com.quatetix.lib.common.R.id.tv_msg).text = "暂无推荐内容"
        channelListAdapter?.setEmptyView(emptyView)
        // Rank badges are drawn only when the channel url is "rank".
        channelListAdapter.isRankPage(url == "rank")
        channelListAdapter.setNewInstance(data)

        // A two-column grid; the decoration gets the same span count plus 12dp and 11dp spacings.
        val layoutManager = GridLayoutManager(activity, 2)

        binding.ryChannelList.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                requireActivity().dp2px(12), requireActivity().dp2px(11)
            )
        )
        binding.ryChannelList.layoutManager = layoutManager
        binding.ryChannelList.adapter = channelListAdapter
    }

    /**
     * The size and empty check read the adapter's list, but the adds go to this fragment's data
     * field. Inside apply the receiver is a plain list, so data refers to the field.
     */
    fun insertAd(list: List<ChannelData>) {
        channelListAdapter.data.apply {
            if (isEmpty()) return
            // Ads per pass are half the rows, at least one and at most three. Example: 5 dramas
            // and 2 ads give 2 slots, so ads go to index 1 and then index 3, which yields drama,
            // ad, drama, ad, drama, drama, drama. With 1 drama the single ad goes to index 1, the
            // end.
            var ret = size / 2
            if (ret == 0) ret = 1
            if (ret > 3) ret = 3  // 最多3条
            for (i in 0 until ret) {
                // 在中间插入广告
                if (i < list.size) {
                    // Slots with no ad left are skipped, so fewer ads than slots is fine.
                    data.add(i * 2 + 1,list[i])
                }
            }
        }
    }

    /**
     * Returns before loading anything when ads are switched off or the user is ad-free.
     */
    fun requestAd(adBean: AdBean) {// 拿广告
        val userInfoService =
            ARouter.getInstance().build("/account/service_user_info")
                .navigation() as IUserinfoService
        if (!AdSwitchConfig.isAdEnabled() || userInfoService.isAdFree()) {
            return
        }

        // The cache is keyed only by platform, so a reused loader keeps the slot id it was created
        // with. If the factory returns null, nothing loads.
        val selfRenderingAd: ISelfRenderingAd? = selfRenderAdMap[adBean.adPlatform]
            ?: AdLoaderFactory.getFactory(adBean.adPlatform).createSelfRenderingAd(
                activity,
                adBean.adId//自渲染广告代码位
            )?.also { selfRenderAdMap[adBean.adPlatform] = it }

        selfRenderingAd?.apply {
            this.setAdInteractionListener(object :
                ISelfRenderingAd.SelfRenderingAdInteractionListener {
                override fun onSelfRenderAdsLoaded(list: List<*>?) {
                    //self render ad
                    LogUtil.log("selfRenderingAd", "onAdDataReturn:  广告返回成功 ")
                    // Ads that land after the fragment has left its activity have no grid to go in.
                    if (activity == null) return

                    val adList: MutableList<ChannelData> = ArrayList()
                    // Each returned object becomes a row according to its class: GDT, Toutiao or
                    // Kuaishou native data each get their own view builder, and anything else is
                    // cast to GMNativeAd.
                    for (i in list!!.indices) {
                        var view: View? = null
                        val data = list[i]

                        if (data is NativeUnifiedADData) {
                            view = BookshelfAdViews.createGdtView(
                                activity!!,
                                adBean.adId,
                                data, this
                            )
                            view.let {
                                ChannelData().apply {
                                    type = ChannelItemType.TYPE_AD
                                    adView = view
                                }.also { channelData ->
                                    adList.add(channelData)
                                }
                            }
                        } else if (data is TTFeedAd) {
                            view = BookshelfAdViews.createToutiaoView(
                                activity!!,
                                adBean.adId,
                                data, this
                            )
                            ChannelData().apply {
                                type = ChannelItemType.TYPE_AD
                                adView = view
                            }.also { channelData ->
                                adList.add(channelData)
                            }
                        } else if (data is KsNativeAd) {
                            view = BookshelfAdViews.createKsView(
                                activity!!,
                                adBean.adId,
                                data, this
                            )
                            view.let {
                                ChannelData().apply {
                                    type = ChannelItemType.TYPE_AD
                                    adView = view
                                }.also { channelData ->
                                    adList.add(channelData)
                                }
                            }
                        } else {

                            view = BookshelfAdViews.createGmView(
                                activity!!, adBean.adId,
                                data as GMNativeAd, this
                            )
                            view.let {
                                ChannelData().apply {
                                    type = ChannelItemType.TYPE_AD
                                    adView = view
                                }.also { channelData ->
                                    adList.add(channelData)
                                }
                            }
                        }

                    }

                    // Ads are inserted first and then the whole grid is redrawn, because rows
                    // shift at several positions at once.
                    insertAd(adList)
                    channelListAdapter.notifyDataSetChanged()
                }


                override fun onAdFailed(error: AdError?) {
                }

                // Drops the adapter row at the index the loader reports and redraws the whole
                // list.
                override fun onRenderFailed(index: Int) {
                    val remove = channelListAdapter.data.removeAt(index)
                    channelListAdapter.notifyDataSetChanged()

                }

                override fun onAdLoaded() {
                    LogUtil.log("selfRenderingAd", "onAdLoad: ")
                }

                // Show and click reports carry the slot id, the platform and a fixed placement
                // label.
                override fun onAdShown(adType: String?, index: Int) {
                    //广告被展示
                    AdTrackReporter.reportShow(adBean.adId, adBean.adPlatform, "推荐信息流")
                }

                override fun onAdClicked(adType: String?, index: Int) {
                    //广告被点击
                    AdTrackReporter.reportClick(adBean.adId, adBean.adPlatform, "推荐信息流")
                }

                override fun onAdClose() {

                }

            })
            // Loading starts only after the listener is set, so every callback above sees the
            // result.
            this.loadAD(2)
        }
    }
}
