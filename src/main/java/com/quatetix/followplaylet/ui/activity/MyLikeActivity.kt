/*
 * Shows the user's liked videos in a list under a titled bar with a back icon. initView sets up
 * the adapter, its empty-state view and the RecyclerView. initData loads a page from
 * FollowViewModel into the adapter, and onRestart calls it again to refresh the list when the user
 * returns.
 */
package com.quatetix.followplaylet.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.followplaylet.databinding.FollowActivityMyLikeBinding
import com.quatetix.followplaylet.ui.adapter.MyLikeVideoListAdapter
import com.quatetix.followplaylet.viewmodel.FollowViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/follow/activity_my_like")
@AndroidEntryPoint
class MyLikeActivity : Hilt_MyLikeActivity<FollowActivityMyLikeBinding, FollowViewModel>() {

    /**
     * Must be set by initView before data arrives. The callback in initData dereferences it with
     * !!, so it would throw a NullPointerException otherwise.
     */
    var myLikeVideoListAdapter: MyLikeVideoListAdapter? = null
    var page: Int = 1
    override fun getLayoutId(): Int {
        return com.quatetix.followplaylet.R.layout.follow_activity_my_like
    }

    override fun initData() {
        super.initData()
        viewModel.getLikeData(page).observerKt {
            // On the first page the old rows are cleared, so a reload replaces the list; any later
            // page would be appended instead.
            if (page == 1) {
                myLikeVideoListAdapter?.data!!.clear()
            }
            myLikeVideoListAdapter!!.data.addAll(it)
            myLikeVideoListAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        myLikeVideoListAdapter = MyLikeVideoListAdapter()
        val emptyView = View.inflate(this, com.quatetix.lib.common.R.layout.common_empty_layout, null)
        // The adapter shows this view when the list is empty.
        emptyView.findViewById<TextView>(com.quatetix.lib.common.R.id.tv_msg).text = "暂无喜欢记录"
        myLikeVideoListAdapter?.setEmptyView(emptyView)
        binding.ry.layoutManager = LinearLayoutManager(this)
        binding.ry.adapter = myLikeVideoListAdapter
    }

    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun bindCenterTitle(): String {
        return "我的喜欢"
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
        // The back icon finishes the activity and records the click for analytics.
        return View.OnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
