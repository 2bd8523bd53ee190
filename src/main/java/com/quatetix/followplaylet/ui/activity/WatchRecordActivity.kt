/*
 * Shows the user's recent watch records in a vertical list, reusing the follow-list layout with
 * its own title, back icon and empty message. initView builds the adapter and its empty view
 * before initData asks the view model for the current page and observes the result. onRestart
 * repeats that request, so the list is reloaded when the screen comes back. The observer either
 * replaces or extends the adapter's rows depending on page, then redraws the whole list.
 */
package com.quatetix.followplaylet.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.followplaylet.R
import com.quatetix.followplaylet.databinding.FollowActivityMyFollowLayoutBinding
import com.quatetix.followplaylet.model.bean.WatchRecord
import com.quatetix.followplaylet.ui.adapter.WatchRecordAdapter
import com.quatetix.followplaylet.viewmodel.FollowViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 最近观看记录的界面
 */
@AndroidEntryPoint
@Route(path = "/follow/activity_watch_record")
class WatchRecordActivity :
    Hilt_WatchRecordActivity<FollowActivityMyFollowLayoutBinding, FollowViewModel>() {
    var followAdapter: WatchRecordAdapter? = null
    /**
     * Page passed to the view model. It starts at 1, which makes each delivered list replace the
     * existing rows.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.follow_activity_my_follow_layout
    }

    override fun initView() {
        super.initView()
        followAdapter = WatchRecordAdapter()
        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // whenever the list has no rows.
        val inflate = View.inflate(this, com.quatetix.lib.common.R.layout.common_empty_layout, null)
        val tv = inflate.findViewById<TextView>(com.quatetix.lib.common.R.id.tv_msg)
        tv.text = "暂无最近观看记录"
        followAdapter?.setEmptyView(inflate)
        binding.ryFollowList.layoutManager = LinearLayoutManager(this)
        binding.ryFollowList.adapter = followAdapter
    }

    override fun bindCenterTitle(): String {
        return "最近观看"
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

    override fun bindLeftClickListener(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun initData() {
        super.initData()
        val watchRecordData = viewModel.getWatchRecordData(page)
        watchRecordData.observerKt(WatchRecordsObserver())
    }

    override fun onRestart() {
        super.onRestart()
        initData()
    }

    private inner class WatchRecordsObserver : (List<WatchRecord>) -> Unit {
        override fun invoke(it: List<WatchRecord>) {
            // On page 1 the old rows are dropped first, so a reload after onRestart does not
            // duplicate records.
            if (page == 1) {
                followAdapter?.data?.clear()
            }
            followAdapter?.data?.addAll(it)
            followAdapter!!.notifyDataSetChanged()
        }
    }
}
