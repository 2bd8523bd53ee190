/*
 * Shows a charge screen where the user picks a product from a two-column grid and a payment
 * channel, then asks the view model to start payment. Product and balance data arrive through
 * productDetailLiveData, which initData requests, and through userInfoLiveData. Each of these
 * observers picks member or regular info by fromMember, renders the balance with getAccountInfo
 * and replaces the adapter's list. Product clicks store the choice in product, and the two payment
 * rows toggle isAliPay, which the charge button reads. A charge_success bus event makes the screen
 * reload user info, and a refresh_user_info_success event redraws the balance from UserManager.
 */
@file:Suppress("INVISIBLE_SETTER")

package com.draledor.module.account.ui.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.aliyunlistplayer.bean.Product
import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountActivityChargeLayoutBinding
import com.draledor.module.account.ui.adapter.ChargeProductAdapter
import com.draledor.module.account.viewmodel.AccountViewModel
import com.draledor.payframework.config.ConanPayChannel
import com.quatetix.lib.common.base.extension.dp2px
import com.quatetix.module.home.ui.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import user.UserManager
import listener.ProductClickListener
import kotlin.jvm.JvmField
import toast.ToastUtil
import bus.LiveDataBus as LiveEventBus

@AndroidEntryPoint
@Route(path = "/account/activity_charge")
class ChargeActivity : Hilt_ChargeActivity<AccountActivityChargeLayoutBinding, AccountViewModel>() {

  /**
   * Set only by the adapter's click listener; the charge button refuses to pay while it is null.
   */
  var product: Product? = null

  /**
   * Defaults to false and is overwritten from the intent extra "fromMember" when router injection
   * runs; it decides whether member or regular product info is shown.
   */
  @Autowired
  @JvmField
  var fromMember = false

  /**
   * Starts false, but initView sets it to true because it clicks the AliPay row in code.
   */
  var isAliPay = false

  var chargeProductAdapter: ChargeProductAdapter? = null

  /**
   * Kept so that onDestroy can detach the forever observer from the same LiveData instance.
   */
  var chargeSuccessLiveData: LiveData<String>? = null

  override fun enableSimpleTitle(): Boolean {
    return true
  }

  override fun bindCenterTitle(): String {
    return "充值"
  }

  override fun statusBarDarkFont(): Boolean {
    return true
  }

  override fun getLayoutId(): Int {
    return R.layout.account_activity_charge_layout
  }

  override fun initData() {
    super.initData()
    viewModel.getProductDetail()
  }

  override fun initListener() {
    super.initListener()
    // Uses the amount and awardAmount of UserManager's cached info, not the member or regular info
    // that fromMember selects elsewhere.
    LiveEventBus.get<String>("refresh_user_info_success")
        .observe(this) {
          val userInfo = UserManager.getUserInfo()
          if (userInfo != null) {
            binding.tvBalanceDetail.text =
                getAccountInfo(userInfo.amount.toString(), userInfo.awardAmount.toString())
          }
        }
    viewModel.userInfoLiveData.observe(this, {
      // The balance text comes from the info that fromMember selects
      val accountInfo = if (fromMember) it.memberProductName else it.productName
      // Without info of the chosen kind, the balance text and product list keep their previous
      // contents.
      if (accountInfo == null) {
        return@observe
      }
      binding.tvBalanceDetail.text =
          getAccountInfo(accountInfo.amount, accountInfo.awardAmount)
      // Like the balance above, the product list follows fromMember, so this switches between
      // member and regular products.
      val products = if (fromMember) {
        accountInfo.product
      } else {
        it.productName?.product
      }
      chargeProductAdapter!!.data = products as MutableList<Product>
      chargeProductAdapter!!.notifyDataSetChanged()
    })
    viewModel.productDetailLiveData.observe(this, {
      val accountInfo = if (fromMember) {
        it.memberProductName
      } else {
        it.productName
      }
      if (accountInfo == null) {
        return@observe
      }
      val products = accountInfo.product
      binding.tvBalanceDetail.text =
          getAccountInfo(accountInfo.amount, accountInfo.awardAmount)
      chargeProductAdapter!!.data = products as MutableList<Product>
      chargeProductAdapter!!.notifyDataSetChanged()
    })
    chargeSuccessLiveData =
        LiveEventBus.get<String>("charge_success")
    // observeForever ignores this activity's lifecycle, so events still arrive while the screen is
    // stopped; only the removal in onDestroy ends them.
    chargeSuccessLiveData?.observeForever(chargeSuccessObserver)
  }

  override fun initView() {
    super.initView()
    binding.ry.layoutManager = GridLayoutManager(this, 2)
    chargeProductAdapter= ChargeProductAdapter()
    chargeProductAdapter?.setProductCLickListener(object : ProductClickListener {
        override fun onProductClick(product: Product) {
          this@ChargeActivity.product = product
        }
      })
    // Starts with an empty list so the grid has data before either observer fills it.
    val list = ArrayList<Product>()
    chargeProductAdapter!!.data = list
    binding.ry.addItemDecoration(
        GridSpaceItemDecoration(
            2,
            this.dp2px(16),
            this.dp2px(11)
        )
    )
    binding.ry.adapter = chargeProductAdapter
    // Each row ignores clicks while already selected, so only a switch changes state; selecting
    // one row clears the other row's selection and check mark.
    binding.clAliPayRoot.setOnClickListener {
      if (it.isSelected) {
        return@setOnClickListener
      }
      it.isSelected = true
      binding.ivAliPayChecked.visibility = View.VISIBLE
      binding.ivWxPayChecked.visibility = View.GONE
      binding.clWxPayRoot.isSelected = false
      isAliPay = true
    }
    binding.clWxPayRoot.setOnClickListener {
      if (it.isSelected) {
        return@setOnClickListener
      }
      it.isSelected = true
      binding.ivAliPayChecked.visibility = View.GONE
      binding.ivWxPayChecked.visibility = View.VISIBLE
      binding.clAliPayRoot.isSelected = false
      isAliPay = false
    }
    // Selects AliPay as the default channel through the same listener, which sets isAliPay to
    // true.
    binding.clAliPayRoot.performClick()
    // Builds fixed request fields, takes only product_id from the chosen product, and sends them
    // on the channel that isAliPay picks.
    binding.tvCharge.setOnClickListener {
      if (product == null) {
        val msg = getString(R.string.account_select_product_tip)
        ToastUtil.makeText(this, msg, Toast.LENGTH_SHORT).show()
        return@setOnClickListener
      }
      val map = HashMap<String, String>()
      map["appid"] = ""
      map["product_id"] = product?.id!!
      map["book_id"] = "0"
      map["chapter_id"] = "0"
      map["template_id"] = ""
      map["source"] = ""
      map["source_detail"] = "0"
      if (isAliPay) {
        viewModel.requestPay(ConanPayChannel.channelAliPay, map)
      } else {
        viewModel.requestPay(ConanPayChannel.channelWxPay, map)
      }
    }
  }

  /**
   * Any charge_success message triggers a fresh user info request; the message text itself is
   * ignored.
   */
  var chargeSuccessObserver = Observer<String> {
    viewModel.getUserInfo()
  }

  override fun onDestroy() {
    super.onDestroy()
    chargeSuccessLiveData?.removeObserver(chargeSuccessObserver)
  }

  /**
   * Formats "<account> 看观币 + <reward> 赠币" and bolds both numbers at 20dp. For account "100" and
   * reward "20" the text is "100 看观币 + 20 赠币" and endA is 3. The '+' sits at index 8, so startB is
   * 10 and endB is 12, which covers exactly "20".
   */
  private fun getAccountInfo(account: String, rewardCoin: String): SpannableString {
    val texts = "$account 看观币 + $rewardCoin 赠币"
    val startA = 0
    val endA = account.length
    val startB = texts.indexOf("+") + 2
    val endB = startB + rewardCoin.length
    val spannableString = SpannableString(texts)
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startA,
        endA,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        AbsoluteSizeSpan(20, true),
        startA,
        endA,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        startB,
        endB,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        AbsoluteSizeSpan(20, true),
        startB,
        endB,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return spannableString
  }
}
