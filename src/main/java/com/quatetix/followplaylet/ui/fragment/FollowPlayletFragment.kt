/*
 * Shows a four-column grid of recent watch records and a vertical list of followed videos, both
 * loaded from FollowViewModel at page 1. Data is requested in initData, which runs again on every
 * onResume, when the fragment becomes visible, and on login events from LiveDataBus. Each result
 * passes through showWatchRecordData or showFollowData into its adapter. initView creates the
 * adapters; until then the safe calls in the show methods skip the update. Two "more" links route
 * to full pages.
 */
package com.quatetix.followplaylet.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bus.LiveDataBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.followplaylet.R
import com.quatetix.followplaylet.databinding.FollowFragmentLayoutBinding
import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.followplaylet.model.bean.WatchRecord
import com.quatetix.followplaylet.ui.adapter.MyFollowVideoListAdapter
import com.quatetix.followplaylet.ui.adapter.RecentWatchHorizontalAdapter
import com.quatetix.followplaylet.viewmodel.FollowViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/follow/fragment_follow")
class FollowPlayletFragment :
    Hilt_FollowPlayletFragment<FollowFragmentLayoutBinding, FollowViewModel>() {

    var recentAdapter: RecentWatchHorizontalAdapter? = null

    var followAdapter: MyFollowVideoListAdapter? = null
    /**
     * Read only by showFollowData; while it stays 1, each result replaces the follow list instead
     * of being appended.
     */
    var page = 1
    override fun getLayoutId(): Int {
        return R.layout.follow_fragment_layout
    }

    override fun initData() {
        super.initData()
        viewModel.getWatchRecordData(1).observerKt(::showWatchRecordData)
        viewModel.getFollowData(1).observerKt(::showFollowData)
    }

    override fun initListener() {
        super.initListener()
        // A follow status change refreshes only the follow data; the watch records are left as
        // they are.
        LiveDataBus.get<String>("follow_video_status_change")
            .observe(this) {
                viewModel.refreshFollowData()
            }
        LiveDataBus.get<String>("visit_login_success")
            .observe(this) {
                // Either kind of login reloads both sections from page 1, the same as initData.
                viewModel.getWatchRecordData(1).observerKt(::showWatchRecordData)
                viewModel.getFollowData(1).observerKt(::showFollowData)
            }
        LiveDataBus.get<String>("normal_login_success")
            .observe(this) {
                viewModel.getWatchRecordData(1).observerKt(::showWatchRecordData)
                viewModel.getFollowData(1).observerKt(::showFollowData)
            }
    }

    override fun initView() {
        super.initView()
        recentAdapter = RecentWatchHorizontalAdapter()
        immersionBar.statusBarView(binding.statusView).init()
        // Four columns match the cap of four records in showWatchRecordData, so the records fill
        // at most one row.
        binding.ryRecentWatch.layoutManager = GridLayoutManager(activity, 4)
        binding.ryRecentWatch.adapter = recentAdapter
        followAdapter = MyFollowVideoListAdapter()
        binding.ryFollowList.layoutManager = LinearLayoutManager(activity)
        binding.ryFollowList.adapter = followAdapter
        binding.tvFollowMore.setOnClickListener {
            ARouter.getInstance().build("/follow/activity_my_follow").navigation()
        }
        binding.tvWatchMore.setOnClickListener {
            ARouter.getInstance().build("/follow/activity_watch_record").navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    // Show at most four recent records
    private fun showWatchRecordData(list: List<WatchRecord>) {
        // With ten records, subList(0,4) keeps the first four; with three, the list is shown as it
        // is.
        if (list.size > 4) {
            val list1 = list.subList(0,4)
            recentAdapter?.setNewInstance(list1 as MutableList<WatchRecord>)
        }else {
            recentAdapter?.setNewInstance(list as MutableList<WatchRecord>)
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads both sections each time the fragment becomes visible; any exception from the
        // requests is printed and not rethrown.
        if (isVisibleToUser) {
            try {
                viewModel.getFollowData(1).observerKt { showFollowData(it) }
                viewModel.getWatchRecordData(1).observerKt(::showWatchRecordData)
            }catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    private fun showFollowData(tempList: List<FollowVideo>) {
        if (page == 1) {
            // Clearing first and then notifying the whole adapter redraws the list from the new
            // data alone, so repeated reloads do not duplicate entries.
            followAdapter?.data?.clear()
        }
        followAdapter?.data?.addAll(tempList)
        followAdapter?.notifyDataSetChanged()
    }
}
