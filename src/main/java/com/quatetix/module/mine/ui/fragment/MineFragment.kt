/*
 * A profile screen that shows the current user's login, coin and membership state, sends taps to
 * other screens by route path, and shows one feed ad at the bottom. User data is read from the
 * user-info service and redrawn in initData, onResume, when the fragment becomes visible, and when
 * a refresh event arrives on the app event bus. Ad beans come from the view model's live data.
 * showFeedAd picks a bean, reuses or creates a feed ad keyed by platform plus slot, and loads it.
 * The load callback then passes the ad to addAdView, which puts its first view in the container,
 * and the feedAd field shared by these steps is destroyed in onDestroy.
 */
package com.quatetix.module.mine.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.lib.common.base.extension.getAdSize
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.module.mine.R
import com.quatetix.module.mine.databinding.MineFragmentLayoutBinding
import com.quatetix.module.mine.viewmodel.MineViewModel
import com.quatetix.module.provider.contract.IUserinfoService
import com.alsano.admanger.IFeedAd
import dagger.hilt.android.AndroidEntryPoint
import config.AdSwitchConfig
import bus.LiveDataBus as AppEventBus
import util.AdTrackReporter
import imageloader.ImageLoader
import adloader.AdLoaderFactory
import adbean.AdError2
import viewutil.setMargin
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mine/fragment_mine")
class MineFragment :
    Hilt_MineFragment<MineFragmentLayoutBinding, MineViewModel>() {
    /**
     * Set by ARouter's Autowired injection; showUserInfo does nothing while it is still null.
     */
    @Autowired
    @JvmField
    var iUserinfoService: IUserinfoService? = null

    /**
     * adPlatform and adType keep the last bean chosen by showFeedAd so that addAdView, called
     * later from the load callback, can pick the container margins.
     */
    var adPlatform: String? = ""
    var adType: String? = ""
    /**
     * Created ads are cached under platform followed by slot id, so a later showFeedAd for the
     * same slot loads the existing ad again instead of building a new one.
     */
    private var mFeedAdConcurrentHashMap: ConcurrentHashMap<String, IFeedAd>? = ConcurrentHashMap()

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_layout
    }

    override fun initData() {
        super.initData()
        // User info is drawn at once, while ads arrive later through adBeansLiveData, which is
        // observed in initListener.
        showUserInfo()
        viewModel.getMinePageAd()
    }

    override fun initListener() {
        super.initListener()
        // Both bus observers and the live data observer are tied to this fragment's lifecycle
        // through observe(this).
        AppEventBus.channel("refresh_user_info_success").observe(this) { showUserInfo() }
        // A charge only asks the service to refresh and does not redraw here; the views change on
        // the next showUserInfo call.
        AppEventBus.channel("charge_success")
            .observe(this) { iUserinfoService?.refreshUserInfo() }
        viewModel.adBeansLiveData.observe(this) { t ->
            if (!t.isNullOrEmpty()) {
                showFeedAd(t)
            }
        }
        binding.tvLoginStatus.setOnClickListener {
            iUserinfoService?.login()
        }
        binding.llUserInfoRoot.setOnClickListener {
            // Taps on the info block or avatar open login only for guests; a logged-in tap does
            // nothing.
            if (!iUserinfoService?.isUserLoggedIn!!) {
                iUserinfoService?.login()
            }
        }
        binding.ivHeadIcon.setOnClickListener {
            if (!iUserinfoService?.isUserLoggedIn!!) {
                iUserinfoService?.login()
            }
        }
    }

    override fun initView() {
        super.initView()
        immersionBar.statusBarView(binding.statusView).init()
        binding.mineCustomItem1.tvType.text = getString(R.string.mine_my_like)
        binding.mineCustomItem2.tvType.text = getString(R.string.mine_recent_watch)
        binding.mineCustomItem3.tvType.text = getString(R.string.mine_follow)
        binding.mineCustomItem4.tvType.text = getString(R.string.mine_contack_customer_service)
        binding.mineCustomItem1.ivType.setImageResource(R.mipmap.mine_ic_like)
        binding.mineCustomItem2.ivType.setImageResource(R.mipmap.mine_ic_recent_watch)
        binding.mineCustomItem3.ivType.setImageResource(R.mipmap.mine_ic_follow)
        binding.mineCustomItem4.ivType.setImageResource(R.mipmap.mine_ic_contack)
        binding.mineCustomItem1.root.setOnClickListener {
            ARouter.getInstance().build("/follow/activity_my_like").navigation()
        }
        binding.mineCustomItem2.root.setOnClickListener {
            ARouter.getInstance().build("/follow/activity_watch_record").navigation()
        }
        binding.mineCustomItem3.root.setOnClickListener {
            ARouter.getInstance().build("/follow/activity_my_follow").navigation()
        }
        binding.mineCustomItem4.root.setOnClickListener {
            ARouter.getInstance().build("/setting/activity_contact").navigation()
        }
        binding.tvChargeCoin.setOnClickListener {
            // Charging needs a login; a guest is sent to login and the charge screen is not
            // opened.
            if (!iUserinfoService?.isUserLoggedIn!!) {
                iUserinfoService?.login()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/account/activity_charge").withBoolean("fromMember", false)
                .navigation()
        }
        binding.ivVipDesc.setOnClickListener {
            if (!iUserinfoService?.isUserLoggedIn!!) {
                iUserinfoService?.login()
                return@setOnClickListener
            }
            // The membership screen opens only for users who are not VIP; a VIP tap does nothing.
            if (!iUserinfoService!!.isVip) {
                ARouter.getInstance().build("/account/activity_member").navigation()
            }
        }
        binding.ivSetting.setOnClickListener {
            ARouter.getInstance().build("/setting/activity_setting").navigation()
        }
        // The avatar view is always given the app logo from the common library.
        ImageLoader.Builder.get().loadImage(
            requireActivity(),
            com.quatetix.lib.common.R.mipmap.ic_logo,
            binding.ivHeadIcon
        )
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the ad last assigned to feedAd is destroyed here.
        feedAd?.destroy()
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo() {
        // Returns before any view is touched when the service has not been injected.
        iUserinfoService ?: return
        // The user views are filled when logged in; a guest sees the login text instead.
        if (iUserinfoService?.isLogin!!) {
            binding.tvLoginStatus.visibility = View.GONE
            binding.llUserInfoRoot.visibility = View.VISIBLE
            binding.tvUserNickName.text = iUserinfoService?.nickname
            binding.tvUserId.text = "用户ID:${iUserinfoService?.userId}"
            binding.tvAmountCoin.text = "${iUserinfoService?.coinBalance}"
            binding.tvAwardAmountCoin.text = "${iUserinfoService?.awardCoinBalance}"
        } else {
            binding.tvLoginStatus.visibility = View.VISIBLE
            binding.llUserInfoRoot.visibility = View.GONE
        }
        // VIP state is applied whether or not the user is logged in; a VIP gets the close-style
        // image and the expiry text, others get an empty, hidden text.
        if (iUserinfoService?.isVip == true) {
            binding.ivVipDesc.setImageResource(R.drawable.mine_bg_vip_status_close)
            binding.tvVipInfo.visibility = View.VISIBLE
            binding.tvVipInfo.text = "会员日期至: ${iUserinfoService?.vipExpireTime}"
        } else {
            binding.ivVipDesc.setImageResource(R.drawable.mine_bg_vip_status_open)
            binding.tvVipInfo.text = ""
            binding.tvVipInfo.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on each resume because login, coin or VIP state may have changed on another
        // screen.
        showUserInfo()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Also redraws when the fragment is shown through the older visibility-hint path.
        if (isVisibleToUser) {
            showUserInfo()
        }
    }

    var feedAdIndex = 0
    fun showFeedAd(adBeans: List<AdBean>) {
        // This local is fetched by route path and shadows the injected field for the VIP check
        // below.
        val iUserinfoService = ARouter.getInstance()
            .build("/account/service_user_info")
            .navigation() as IUserinfoService
        if (!AdSwitchConfig.isAdOpen()) {
            // 免广开关
            return
        }
        // 我的页面, vip 不显示广告
        if (iUserinfoService.isVip) {
            return
        }

        // Wraps an index past the end back to the first bean: with 2 beans, index 5 becomes 0.
        if (feedAdIndex > adBeans.size - 1) {
            feedAdIndex = 0
        }

        val adBean = adBeans[feedAdIndex]

        // Every bean gets the same slot id and platform, so the key is the same for all beans and
        // one cached ad serves them.
        adBean.adId = "YOUR_AD_SLOT_ID"
        adBean.adPlatform = "mediation"
        val key: String = adBean.adPlatform + adBean.adId
        feedAd = mFeedAdConcurrentHashMap?.get(key)
        adPlatform = adBean.adPlatform
        adType = adBean.adType
        // A new ad and its listener are built only on a cache miss, so the listener is attached
        // once per key.
        if (feedAd == null) {
            feedAd = AdLoaderFactory.getFactory(adBean.adPlatform)
                .createFeedAd(activity, adBean.adId, 1, getAdSize(), adType)
            if (feedAd != null) {
                feedAd!!.setAdInteractionListener(object : IFeedAd.IBlockAdClickListener {
                    override fun getBlockTypes(): MutableList<Int?> {
                        return mutableListOf(4, 2)
                    }

                    override fun onBlockWatchVideos() {
                    }

                    override fun onBlockAdReport() {

                    }

                    override fun onBlockOpenVip() {
                    }

                    override fun onShowBoth() {

                    }

                    override fun onAdLoaded() {
                        // Adds the view through the feedAd field once the ad has loaded.
                        addAdView(feedAd!!)
                    }

                    override fun onAdFailed(error: AdError2?) {

                    }

                    override fun onAdClose() {
                    }

                    override fun onAdShown(source: String?, index: Int) {
                        // Shows and clicks are reported with the bean's slot id, its platform and
                        // a fixed location label.
                        AdTrackReporter.reportShow(
                            adBean.adId,
                            adBean.adPlatform,
                            "底部广告"
                        )
                    }

                    override fun onAdClicked(source: String?, index: Int) {
                        AdTrackReporter.reportClick(
                            adBean.adId,
                            adBean.adPlatform,
                            "底部广告"
                        )
                    }
                })
            }
            if (mFeedAdConcurrentHashMap != null) {
                // The new ad is stored under the key so later calls find it.
                mFeedAdConcurrentHashMap!!.put(key, feedAd!!)
            }
        }
        // loadAd runs for cached ads too, so each showFeedAd loads again and onAdLoaded replaces
        // the container content.
        feedAd?.loadAd()
    }

    var feedAd: IFeedAd? = null
    fun addAdView(iFeedAd: IFeedAd) {
        val views = iFeedAd.adViews
        // Only the first ad view is used, and nothing is added when the ad has no views.
        if (views.isNotEmpty()) {
            val view = views[0]
            setMargin(view, requireActivity().dpToPx(5))
            // The container is cleared first so that repeated loads do not stack views.
            binding.adContainer.removeAllViews()
            if ("mediation" == adPlatform) {
                val layoutParams =
                    binding.adContainer.layoutParams as ConstraintLayout.LayoutParams
                // For mediation template ads, the container's left and right margins are set to
                // zero; other types keep the layout's margins, and the params are set back so the
                // change applies.
                if ("template" == adType) {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                }
                binding.adContainer.layoutParams = layoutParams
            }
            binding.adContainer.addView(view)
        }
    }
}
