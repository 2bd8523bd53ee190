/*
 * Shows the membership screen with two grids: member products in three columns and recommended
 * free-watch items in four columns. initView creates both adapters and layouts, and initData asks
 * AccountViewModel for product details and recommendations. initListener observes the two LiveData
 * results and pushes them into the matching adapter. The recommend observer appends to its list,
 * while the product observer replaces its list. A charge button routes to the charge screen and
 * marks the visit as coming from this screen.
 */
package com.draledor.module.account.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.aliyunlistplayer.bean.Product
import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountActivityMemberBinding
import com.draledor.module.account.ui.adapter.MemberProductAdapter
import com.draledor.module.account.ui.adapter.MemberProductItemDecoration
import com.draledor.module.account.viewmodel.AccountViewModel
import com.quatetix.followplaylet.ui.adapter.FreeWatchHorizontalAdapter
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.module.home.ui.decoration.GridSpaceItemDecoration
import com.quatetix.module.provider.contract.IUserinfoService
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoader
import kotlin.jvm.JvmField
import user.UserManager

/**
 * 会员Activity
 */
@AndroidEntryPoint
@Route(path = "/account/activity_member")
class AccountMemberActivity : Hilt_AccountMemberActivity<AccountActivityMemberBinding, AccountViewModel>() {
    @JvmField
    @Autowired
    var infoServiceImpl: IUserinfoService? = null


    /**
     * Created in initView. Observers reach it with a null-safe call, so a product update that
     * arrives while it is null is skipped.
     */
    var adapter: MemberProductAdapter? = null
    var freeWatchHorizontalAdapter: FreeWatchHorizontalAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.account_activity_member
    }

    override fun bindCenterTitle(): String {
        return "会员"
    }

    override fun enableSimpleTitle(): Boolean {
        return true
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }

    override fun bindLeftIconRes(): Int {
        return com.quatetix.lib.common.R.mipmap.ic_back_black
    }

    override fun initView() {
        super.initView()
        adapter = MemberProductAdapter()
        // Three columns. The decoration below spaces items by 10dp, converted to pixels for this
        // device.
        val layoutManager = GridLayoutManager(this, 3)
        // If UserManager has no user info, the text is set to null, which a TextView shows as
        // empty.
        binding.tvName.text = UserManager.getUserInfo()?.userName
        binding.ryProduct.layoutManager = (layoutManager)
        binding.ryProduct.addItemDecoration(
            MemberProductItemDecoration(
                dpToPx(this, 10)
            )
        )
        binding.ryProduct.adapter = (adapter)
        freeWatchHorizontalAdapter = FreeWatchHorizontalAdapter()
        val freeWatchLayoutManager = GridLayoutManager(this, 4)
        binding.ryFreeWatch.layoutManager = (freeWatchLayoutManager)
        // The first argument, 4, is the same number as this layout manager's span count. Both gaps
        // are 10dp converted to pixels.
        binding.ryFreeWatch.addItemDecoration(
            GridSpaceItemDecoration(
                4,
                dpToPx(this, 10),
                dpToPx(this, 10)
            )
        )
        binding.ryFreeWatch.adapter = (freeWatchHorizontalAdapter)
        // Loads a bundled drawable, not a user-specific picture, into the head icon.
        ImageLoader.Builder.getInstance().load(this, com.quatetix.lib.common.R.drawable.head_icon, binding.ivHeadIcon)
        binding.tvCharge.setOnClickListener {
            // The fromMember extra is set to true so the charge screen can tell where it was
            // opened from.
            ARouter.getInstance().build("/account/activity_charge").withBoolean("fromMember", true).navigation()
        }
    }

    override fun initData() {
        super.initData()
        // Both requests return their results through the LiveData observed in initListener, not
        // through return values.
        viewModel.getProductDetail()
        viewModel.getMemberRecommend()
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER")
    override fun initListener() {
        super.initListener()
        // Bound to this activity's lifecycle, so updates arrive only while it is started, and the
        // observer is removed on destroy.
        viewModel.memberRecommendLiveData.observe(this@AccountMemberActivity) {
            // Appends rather than replaces: two emissions of 8 items each leave 16 items in the
            // grid, followed by a full redraw.
            freeWatchHorizontalAdapter?.data!!.addAll(it)
            freeWatchHorizontalAdapter?.notifyDataSetChanged()
        }
        // The product list is read from memberProductName.product in the detail result.
        viewModel.productDetailLiveData.observe(this@AccountMemberActivity) {
            // Unlike the recommend list, this replaces the product data outright. A missing
            // product list is shown as an empty one.
            adapter?.data = (it.memberProductName?.product ?: mutableListOf<Product>()) as MutableList<Product>
            adapter?.notifyDataSetChanged()
        }
    }
}
