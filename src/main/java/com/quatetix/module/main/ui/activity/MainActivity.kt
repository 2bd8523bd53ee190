/*
 * Hosts the bottom tabs. initView inflates one navigation item per label from main_nav_label_items
 * into the navigation row and selects the first tab. When the launching intent carries a bookId,
 * it also opens the play screen for that book. initData asks the view model for an update check
 * and an interstitial ad. selectTab switches tabs by hiding and showing fragments, never removing
 * them, and recolors every item. The routes and icon arrays are parallel, so one index picks a
 * tab's route, icons and label.
 */
package com.quatetix.module.main.ui.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.main.R
import com.quatetix.module.main.databinding.MainActivityMainBinding
import com.quatetix.module.main.databinding.MainLayoutBottomNavigationBinding
import com.quatetix.module.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主页面：底部导航 剧场 / 追剧 / 我的
 */
@AndroidEntryPoint
@Route(path = "/main/activity_main")
class MainActivity : Hilt_MainActivity<MainActivityMainBinding, MainViewModel>() {

    private val tabRoutes = arrayOf("/home/fragment_home", "/follow/fragment_follow", "/mine/fragment_mine")
    private val normalIcons = intArrayOf(R.mipmap.tab_theatre_normal, R.mipmap.tab_follow_normal, R.mipmap.tab_mine_normal)
    private val selectedIcons = intArrayOf(R.mipmap.tab_theatre_selected, R.mipmap.tab_follow_selected, R.mipmap.tab_mine_selected)
    private val tabs = arrayListOf<MainLayoutBottomNavigationBinding>()

    override fun getLayoutId(): Int = R.layout.main_activity_main

    override fun initView() {
        super.initView()
        // The label array must be no longer than the icon arrays, because selectTab indexes them
        // with each item's position.
        resources.getStringArray(R.array.main_nav_label_items).forEachIndexed { index, label ->
            tabs.add(MainLayoutBottomNavigationBinding.inflate(layoutInflater, binding.easyNavigation, true).apply {
                mainTvTab.text = label
                // Each item captures its own index, so a click selects the tab at that position.
                root.setOnClickListener { selectTab(index) }
            })
        }
        // On a recreated activity this still selects tab 0; restored fragments are found by tag
        // and shown or hidden instead of being added again.
        selectTab(0)

        // 推广带来的短剧：直接打开播放页
        val bookId = intent.getStringExtra("bookId")
        if (!bookId.isNullOrEmpty()) {
            // chapter_id falls back to "0" when the intent has none.
            ARouter.getInstance().build("/play/activity_play_video")
                .withString("book_id", bookId)
                .withString("chapter_id", intent.getStringExtra("chapterId") ?: "0")
                .navigation(this)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.checkUpdate(false, this)
        viewModel.getInteractionAd(this)
    }

    /**
     * Each tab's fragment is created by its route on first selection and kept under the route as
     * its tag, so a recreated activity finds the restored ones.
     */
    fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Example: selecting index 1 right after start hides the tab 0 fragment and adds the
        // follow fragment under its route. Route 2 is skipped because it has no fragment yet.
        tabRoutes.forEachIndexed { i, route ->
            val fragment = supportFragmentManager.findFragmentByTag(route)
            if (i != index) {
                fragment?.let { transaction.hide(it) }
            } else if (fragment == null) {
                // The route must resolve to a Fragment; a null or non-Fragment result makes this
                // cast throw.
                transaction.add(binding.mainFlContainer.id, ARouter.getInstance().build(route).navigation() as Fragment, route)
            } else {
                transaction.show(fragment)
            }
        }
        // Allows a switch after the activity's state is saved, at the cost of that switch not
        // being restored.
        transaction.commitAllowingStateLoss()
        // Every item is restyled, so the previously selected one goes back to its normal icon and
        // color.
        tabs.forEachIndexed { i, tab ->
            tab.mainIvTab.setImageResource(if (i == index) selectedIcons[i] else normalIcons[i])
            tab.mainTvTab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.main_tab_selected_color else R.color.main_tab_normal_color))
        }
    }
}
