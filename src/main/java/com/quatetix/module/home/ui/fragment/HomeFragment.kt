/*
 * Builds the home screen. After the base setup it tints the status bar for dark icons, then
 * connects a pager of two channel fragments to a tab strip, pairing titles with pages by list
 * position.
 */
package com.quatetix.module.home.ui.fragment

import android.graphics.Typeface

import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.module.home.R
import com.quatetix.module.home.databinding.HomeFragmentLayoutHomeBinding
import com.quatetix.module.home.ui.adapter.ChannelFragmentAdapter
import com.quatetix.module.home.viewmodel.HomeViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/home/fragment_home")
class HomeFragment :Hilt_HomeFragment<HomeFragmentLayoutHomeBinding,HomeViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.home_fragment_layout_home
    }

    override fun initView() {
        super.initView()

        immersionBar.statusBarDarkFont(true)
            .statusBarView(binding.statusView)
            .init()

        // Titles match the fragment list below by index: the first labels the "recommend" channel
        // and the second the "rank" one. New tabs must go into both lists in the same order.
        val mTitles = arrayListOf(
            "推荐",
            "榜单",
        )

        val fragmentList=arrayListOf<ChannelFragment>().apply {
            add(ChannelFragment.newInstance("recommend"))
            add(ChannelFragment.newInstance("rank"))
        }

        binding.vp.adapter=ChannelFragmentAdapter(childFragmentManager,mTitles,fragmentList)

        binding.tab.setViewPager(binding.vp,mTitles.toTypedArray())

        // This equals the page count, so with two pages both channel fragments stay kept and
        // neither reloads when swiping between them.
        binding.vp.offscreenPageLimit=mTitles.size

        //选中的第一个 tab  设置为加粗的
        val tabLayout = binding.tab.getTitleView(0)
        tabLayout.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun enableSimpleTitle(): Boolean = false

    override fun statusBarDarkFont(): Boolean = true
}
