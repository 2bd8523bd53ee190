/*
 * A bottom-anchored dialog that offers two ways to unlock a chapter: paying for a product chosen
 * from a two-column grid, or watching a rewarded video ad. initView fills the grid from
 * videoDetailBean and keeps the chosen product and payment method in fields. The charge button
 * then either starts a payment through userinfoService or sends the user to log in.
 * fetchRewardVideoAdAndShow walks adBeans by adIndex, moving to the next entry after a failed
 * load, and posts refresh_unlock_chapter_count after a verified reward. initListener closes the
 * dialog 200 ms after that event, a charge success or a normal login.
 */
package com.quatetix.module.player.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.aliyunlistplayer.bean.Product
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.quatetix.lib.common.base.extension.dp2px
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.ui.BaseDialog
import com.quatetix.module.home.ui.decoration.GridSpaceItemDecoration
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.quatetix.module.player.R
import com.quatetix.module.player.adapter.ChargeProductAdapter
import com.quatetix.module.player.databinding.PlayDialogChargeLayoutBinding
import com.quatetix.module.provider.contract.IUserinfoService
import com.alsano.admanger.IRewardVideoAd
import java.util.HashMap
import config.AdSwitchConfig
import bus.LiveDataBus as AppEventBus
import util.AdTrackReporter
import t4.LogUtil as AppLog
import listener.ProductClickListener
import adloader.AdLoaderFactory
import adbean.AdError2 as AdErrorInfo

/**
 * 解锁的弹框
 */
class ChargeDialogFragment(
    //VideoDetailBean 位于 AliYunPlayer 模块
    var videoDetailBean: VideoDetailBean,
    var adBeans: MutableList<AdBean>?
) :
    BaseDialog<PlayDialogChargeLayoutBinding, NoViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.play_dialog_charge_layout
    }

    /**
     * Product last tapped in the grid; it stays null until a grid item is tapped, and the charge
     * button reads it with !!, so a tap must come before paying.
     */
    var product: Product? = null

    /**
     * Position in adBeans of the entry to load next; it wraps to 0 past the last entry and moves
     * up by one after each failed load that is retried.
     */
    var adIndex: Int = 0

    /**
     * Set by onRewardVerify and cleared before each load, so onAdClose posts the unlock refresh
     * only when the latest ad granted a reward.
     */
    var hasReward: Boolean = false

    /**
     * Lateinit, filled by ChargeDialogFragment$$ARouter$$Autowired.inject; reading it before that
     * throws.
     */
    @Autowired
    lateinit var userinfoService: IUserinfoService

    /**
     * True for Alipay and false for WeChat Pay; initView makes it true through performClick on the
     * Alipay row.
     */
    var isAliPay = false

    override fun initListener() {
        super.initListener()

        // onAdClose in this same dialog posts this event after a reward, so a rewarded ad closes
        // the dialog about 400 ms after the ad closes, through two 200 ms delays.
        AppEventBus.get("refresh_unlock_chapter_count").observe(this) {
            binding.tvCharge.postDelayed( {
                AppLog.log("fetchRewardVideoAdAndShow", "关闭充值弹窗 $this")
                dismissAllowingStateLoss()
            } , 200)

        }


        //监听充值成功
        AppEventBus.get("charge_success").observe(this) {
            //延迟下再关闭界面
            binding.tvCharge.postDelayed( {
                dismissAllowingStateLoss()
            },200)

        }

        //监听登录成功、类型正常登录才关闭界面
        AppEventBus.get("normal_login_success").observe(this) {
            //延迟下再关闭界面
            binding.tvCharge.postDelayed({
                dismissAllowingStateLoss()
            },200)
        }

        binding.tvWatchRewardVideo.setOnClickListener {
            fetchRewardVideoAdAndShow()
        }


    }

    override fun initView() {
        super.initView()
        val productData = videoDetailBean.product
        binding.tvChargeDesc.text =
            getString(R.string.play_charge_tip_text, videoDetailBean.price)
        // The ad button is hidden when adBeans is null or empty, so this button never calls
        // fetchRewardVideoAdAndShow on an empty list.
        binding.tvWatchRewardVideo.visibility = if (adBeans.isNullOrEmpty()) View.GONE else View.VISIBLE
        val productListBean = productData?.product
        val adapter = ChargeProductAdapter()
        adapter.setProductCLickListener(object : ProductClickListener {
            override fun onProductClick(product: Product) {
                this@ChargeDialogFragment.product = product
            }
        })
        // Requires videoDetailBean.product?.product to be present; a missing list throws at !!.
        adapter.setList(productListBean!!)
        binding.ry.layoutManager = GridLayoutManager(activity, 2)
        // Spacing is 11 dp in both directions, and its span count of 2 matches the grid above.
        binding.ry.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                requireActivity().dp2px(11),
                requireActivity().dp2px(11)
            )
        )
        binding.ry.adapter = adapter

        // The two payment rows act as a radio pair: tapping the row already selected does nothing,
        // and tapping the other row swaps isSelected, the check icons and isAliPay.
        binding.clAliPayRoot.setOnClickListener {
            if (it.isSelected) {
                return@setOnClickListener
            }
            isAliPay = true
            it.isSelected = true
            binding.ivAliPayChecked.visibility = View.VISIBLE
            binding.ivWxPayChecked.visibility = View.GONE
            binding.clWxPayRoot.isSelected = false

        }
        binding.clWxPayRoot.setOnClickListener {
            if (it.isSelected) {
                return@setOnClickListener
            }
            isAliPay = false
            it.isSelected = true
            binding.ivAliPayChecked.visibility = View.GONE
            binding.ivWxPayChecked.visibility = View.VISIBLE
            binding.clAliPayRoot.isSelected = false

        }
        // Selects Alipay by default by running the listener above, which sets isAliPay to true.
        binding.clAliPayRoot.performClick()

        binding.tvCharge.setOnClickListener {
            // Login is checked through a service looked up by route path on each tap, while the
            // payment itself goes through the injected userinfoService.
            val userService =
                ARouter.getInstance().build("/account/service_user_info").navigation() as IUserinfoService
            if (userService.isLogin()) {
                //已登录
                val chargeMap: MutableMap<String, String> = HashMap()
                chargeMap.put("appid", "")
                // product_id needs a tapped product, and book_id and chapter_id come from
                // videoDetailBean.
                chargeMap.put("product_id", product?.id!!)
                chargeMap.put("book_id", videoDetailBean.bookId)
                chargeMap.put("chapter_id", videoDetailBean.chapterId)
                chargeMap.put("template_id", "")
                chargeMap.put("source", "")
                chargeMap.put("source_detail", "1")
                if (isAliPay) {
                    userinfoService.aliPay(chargeMap)
                } else {
                    userinfoService.wxPay(chargeMap)
                }

            } else {
                //未登录
                userService.goLogin()
            }
        }
    }

    fun fetchRewardVideoAdAndShow() {
        // With 3 entries, adIndex 3 becomes 0, so a fourth attempt reuses the first entry.
        if (adIndex > adBeans!!.size - 1) {
            adIndex = 0
        }
        val c: AdBean = adBeans!![adIndex]
        //todo 配置
        c.adPlatform = "mediation"
        c.adId = "YOUR_AD_SLOT_ID"
        val rewardVideoAd =
            AdLoaderFactory.getFactory(c.adPlatform).createRewardVideoAd(
                activity,
                c.adId
            )
        rewardVideoAd.setAdInteractionListener(object : IRewardVideoAd.RewardAdInteractionListener {
            override fun onAdLoaded() {
                AppLog.log("fetchRewardVideoAdAndShow", "onAdLoad: $activity")
                // The ad is shown as soon as it loads, so one tap both loads and plays it.
                rewardVideoAd.showRewardVideoAd(activity)
            }

            override fun onAdShown(message: String?, code: Int) {
                AdTrackReporter.reportShow(c.adId, c.adPlatform, "解锁广告")
            }


            override fun onAdClicked(message: String?, code: Int) {
                AdTrackReporter.reportClick(c.adId, c.adPlatform, "解锁广告")
            }

            override fun onAdClose() {
                AppLog.log("fetchRewardVideoAdAndShow", "onVideoIncentived: 关闭广告")
                // Closing the ad without a verified reward leaves hasReward false, so nothing is
                // posted and the dialog stays open.
                if (hasReward) {
                    binding.tvCharge.postDelayed({
                        AppEventBus.with("refresh_unlock_chapter_count").post("")
                    }, 200)
                }
            }


            override fun onVideoError(error: AdErrorInfo?) {
            }

            override fun onVideoComplete() {
            }

            override fun onRewardVerify() {
                hasReward = true
                AdSwitchConfig.recordReward(1)
            }

            override fun onAdFailed(error: AdErrorInfo?) {
                AppLog.log("fetchRewardVideoAdAndShow", "onError:  " + error!!.getErrorMsg())
                // reTryTime is shared by all calls and only ever decremented. Starting from 5,
                // failures bring it to 4, 3, 2 and 1, each followed by a retry on the next entry.
                // The fifth failure reaches 0 and stops, so there are at most four retries over
                // the dialog's life.
                reTryTime -= 1
                if (reTryTime > 0) {
                    adIndex += 1
                    fetchRewardVideoAdAndShow()
                }
            }
        })
        // Cleared just before loadAd, so a reward from an earlier ad cannot carry over to this
        // one.
        hasReward = false
        AppLog.log("fetchRewardVideoAdAndShow", "start load")
        rewardVideoAd.loadAd()
    }

    var reTryTime = 5

    /**
     * Docks the dialog to the bottom at full width over a transparent background and applies the
     * bottom-to slide animation style.
     */
    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attr = window.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attr
        window.setWindowAnimations(com.quatetix.lib.common.R.style.dialog_bottom_to_anim)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        AppLog.log("fetchRewardVideoAdAndShow", "show charge dialog $this")
    }
}
