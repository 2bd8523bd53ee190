/*
 * Shows the user's followed dramas in a list under a titled bar with a back icon. initView builds
 * the adapter with its empty-state view and attaches it to the RecyclerView. initData then asks
 * FollowViewModel for a page of data and copies each result into the adapter. onRestart runs
 * initData again, so the list is refreshed when the user comes back to this screen.
 */
package com.quatetix.followplaylet.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.followplaylet.databinding.FollowActivityMyFollowLayoutBinding
import com.quatetix.followplaylet.ui.adapter.MyFollowVideoListAdapter
import com.quatetix.followplaylet.viewmodel.FollowViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * @ClassName MyFollowVideoActivity
 * @Description 我的追剧
 */
@Route(path = "/follow/activity_my_follow")
@AndroidEntryPoint
class MyFollowVideoActivity :
    Hilt_MyFollowVideoActivity<FollowActivityMyFollowLayoutBinding, FollowViewModel>() {

    /**
     * Created in initView. While it is still null, the safe calls in initData skip the update.
     */
    var followAdapter: MyFollowVideoListAdapter? = null
    var page: Int = 1


    override fun getLayoutId() = com.quatetix.followplaylet.R.layout.follow_activity_my_follow_layout

    override fun initData() {
        super.initData()
        viewModel.getFollowData(page).observerKt {
            // With page at 1 the old rows are dropped, so the result replaces the list instead of
            // being appended to it.
            if (page == 1) {
                followAdapter?.data?.clear()
            }
            followAdapter?.data?.addAll(it)
            followAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        followAdapter = MyFollowVideoListAdapter()
        val emptyView = View.inflate(this, com.quatetix.lib.common.R.layout.common_empty_layout, null)
        emptyView.findViewById<TextView>(com.quatetix.lib.common.R.id.tv_msg).text = "暂无追剧记录"
        followAdapter?.setEmptyView(emptyView)
        binding.ryFollowList.layoutManager = LinearLayoutManager(this)
        binding.ryFollowList.adapter = followAdapter
    }

    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun bindCenterTitle(): String {
        return "我的追剧"
    }

    override fun enableSimpleTitle(): Boolean {
        return true
    }

    override fun bindLeftIconRes(): Int {
        return com.quatetix.lib.common.R.mipmap.ic_back_black
    }

    override fun statusBarDarkFont(): Boolean {
        return true
    }

    override fun bindLeftClickListener(): View.OnClickListener {
        // Closes the screen, then reports the click to Sensors analytics.
        return View.OnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
