/*
 * Shows a bottom-anchored dialog that lists recommended dramas in a three-column grid, with a tip
 * naming the current book and a follow button. initData asks the view model for recommendations.
 * The observer registered in initListener replaces the adapter's rows each time that LiveData
 * emits. The tip and the follow button's state come from videoDataBox, which is read while the
 * view is built and again whenever the follow-status bus event fires. Tapping a recommendation
 * opens the player for that book and finishes the current activity.
 */
package com.quatetix.module.player.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.aliyunlistplayer.bean.VideoDataBox
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.module.home.ui.decoration.GridSpaceItemDecoration
import com.quatetix.module.player.R
import com.quatetix.module.player.adapter.VideoEndRecommendAdapter
import com.quatetix.module.player.databinding.PlayDialogVideoEndRecommendLayoutBinding
import com.quatetix.module.player.viewmodel.VideoPlayViewModel
import dagger.hilt.android.AndroidEntryPoint
import bus.LiveDataBus
import com.alibaba.android.arouter.launcher.ARouter
import app.book.RecommendBook2

@AndroidEntryPoint
class VideoEndRecommendDialog :
    Hilt_VideoEndRecommendDialog<PlayDialogVideoEndRecommendLayoutBinding, VideoPlayViewModel>() {
    /**
     * Created in initView, and the LiveData observer and item click both dereference it with !!,
     * so it must exist before recommendations arrive.
     */
    var adapter: VideoEndRecommendAdapter? = null
    /**
     * Set through setVideoInfo before the view is built; while it is null, the tip text and follow
     * button keep their layout defaults.
     */
    var videoDataBox: VideoDataBox? = null

    /**
     * 点击追剧
     */
    var listener: View.OnClickListener? = null
    override fun getLayoutId(): Int {
        return R.layout.play_dialog_video_end_recommend_layout
    }
    override fun initData() {
        super.initData()
        viewModel?.getRecommendDrama()
    }

    override fun initListener() {
        super.initListener()
        // The event payload is ignored: the tip and button state are rebuilt from videoDataBox, so
        // its hasFollow must already reflect the change when this fires.
        LiveDataBus.get<String>("follow_video_status_change")
            .observe(this) {
                videoDataBox?.let {
                    // Whenever videoDataBox is set, its videoDetailBean must be non-null, or this
                    // throws.
                    val videoInfo = it.videoDetailBean!!
                    binding.tvTip.text = "已看至《${videoInfo.bookName}》最新一集"
                    binding.tvFollow.isEnabled = !videoInfo.hasFollow
                }
            }


        // Each emission replaces the whole grid, and a null emission empties it through orEmpty.
        viewModel?.recommendDramaLiveData?.observe(this) { it ->
            adapter!!.data.clear()
            adapter!!.data.addAll(it.orEmpty())
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()

        val manager: RecyclerView.LayoutManager =
            GridLayoutManager(activity, 3)
        binding.ry.layoutManager = manager
        binding.ry.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                requireActivity().dpToPx(10),
                requireActivity().dpToPx(10)
            )
        )
        adapter = VideoEndRecommendAdapter()

        // The lambda's adapter parameter shadows the field, and rows at the clicked position are
        // cast to RecommendBook2.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val book = adapter.data[position] as RecommendBook2
            ARouter.getInstance().build("/play/activity_play_video")
                .withString("book_id", book.bookId)
                .navigation()
            // Finishing the hosting activity after navigation leaves the newly opened player in
            // its place.
            requireActivity().finish()
        }
        binding.ry.adapter = adapter
        binding.tvFollow.setOnClickListener { it ->
            it.isEnabled = false
        }
        binding.tvChange.setOnClickListener {
            // Requests a fresh batch, which the initListener observer swaps into the grid.
            viewModel?.getRecommendDrama()
        }

        videoDataBox?.let {
            val videoInfo = it.videoDetailBean!!
            binding.tvTip.text = "已看至《${videoInfo.bookName}》最新一集"
            binding.tvFollow.isEnabled = !videoInfo.hasFollow
        }

        // Clicks are handed to listener, so the dialog itself does not change follow state.
        binding.tvFollow.setOnClickListener {
            listener?.onClick(it)
        }
    }

    fun setVideoInfo(videoDataBox: VideoDataBox) {
        this.videoDataBox = videoDataBox
    }

    /**
     * Pins the window to the bottom edge at full width over a transparent background, using the
     * shared bottom animation style.
     */
    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(ColorDrawable(0));
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setWindowAnimations(com.quatetix.lib.common.R.style.dialog_bottom_to_anim);
    }
}
