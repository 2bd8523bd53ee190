/*
 * Shows the current list item's details (title, description, favourite count, episode label and
 * follow state) on an inflated overlay, and keeps a seek bar in step with the player's duration
 * and progress callbacks. Each constructor inflates the binding and wires the seek bar, so every
 * view access relies on a constructor having run. The seeking flag is shared by the seek bar
 * listener and onProgressUpdate, so player progress cannot move the thumb during a drag. Favourite
 * and follow changes update the views and the current item, then play a pulse animation.
 */
package com.quatetix.module.player.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.draledor.aliyunlistplayer.bean.DramaDetail
import com.quatetix.module.player.R
import com.quatetix.module.player.databinding.ListPlayerInfoViewBinding
import com.quatetix.player.view.AbsListPlayerView
import videobean.PlayerVideoItem
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class ListPlayerView : AbsListPlayerView {
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    /**
     * Always keeps one decimal place, so 1.0 is shown as "1.0" rather than "1".
     */
    private val decimalFormat = DecimalFormat("#0.0")
    private lateinit var binding: ListPlayerInfoViewBinding
    /**
     * True from the start to the end of a seek bar drag.
     */
    private var seeking = false
    private var dramaDetail: DramaDetail? = null

    private fun inflateBinding() {
        // The layout is inflated with no parent and is not attached. It is handed out through
        // playerContainerView, and initSeekBarListener must run after it because that method uses
        // binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_player_info_view,
            null,
            false
        )
        initSeekBarListener()
    }

    override fun onPlayError(errorInfo: ErrorInfo) {
        // Only HTTP 403 is handled here: the current item's playUrl is cleared and updateVideoInfo
        // runs again for currentPosition. All other errors are ignored.
        if (errorInfo.code == ErrorCode.ERROR_NETWORK_HTTP_403) {
            currentVideoBean?.playUrl = ""
            updateVideoInfo(currentPosition)
        }
    }

    override fun onDurationChanged(duration: Long) {
        binding.seekbar.max = duration.toInt()
    }

    override fun onProgressUpdate(progress: Long) {
        // Player updates are dropped during a drag, so the thumb stays where the user put it.
        if (seeking) return
        binding.seekbar.progress = progress.toInt()
    }

    override fun onPlayerRelease() {
    }

    override fun updateVideoInfo(position: Int) {
        super.updateVideoInfo(position)
        // Out-of-range positions, including any position on an empty list, leave the overlay
        // unchanged.
        if (position in 0 until mVideoListBean.size && mVideoListBean.isNotEmpty()) {
            (mVideoListBean[position] as PlayerVideoItem).let {
                binding.tvVideoTitle.text = it.title
                binding.tvVideoDesc.text = it.desc
                binding.tvFavouriteCount.text = formatCount(it.favouriteCount)
                // A null favourite leaves the checkbox selection as it was.
                it.favourite?.let { it1 -> binding.cbFavourite.isSelected = it1 }
                // Position 2 in a list of 10 gives "第3集(共10集)".
                binding.tvVideoCount.text =
                    "第" + (position+1) + "集(共" + mVideoListBean.size + "集)"
                // Shows not followed when no DramaDetail has been set.
                binding.ivFollow.isSelected = dramaDetail?.hasFollow ?: false
            }
        }
    }

    override val playerContainerView: View
        get() = binding.root

    fun getDramaDetail(): DramaDetail? {
        return dramaDetail
    }

    fun setDramaDetail(drama: DramaDetail?) {
        this.dramaDetail = drama
    }


    fun setOnFavouriteListener(listener: OnClickListener) {
        binding.cbFavourite.setOnClickListener(listener)
    }

    fun setOnFollowListener(listener: OnClickListener) {
        binding.ivFollow.setOnClickListener(listener)
    }

    fun setOnSelectVideoClickListener(listener: OnClickListener) {
        binding.llSelectVideo.setOnClickListener(listener)
    }

    fun bindDramaDetail(drama: DramaDetail) {
        dramaDetail = drama
    }

    //设置关注
    fun setFollowSelected(isSelected: Boolean) {
        binding.ivFollow.isSelected = isSelected
        playPulseAnimation(binding.ivFollow)
    }

    private fun playPulseAnimation(targetView: ImageView) {
        // 创建缩放动画，从1.0f到1.5f再回到1.0f
        val scaleXAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 1.5f, 1.0f).apply {
            // With repeatCount 1, each animator plays its 1.0→1.5→1.0 pass twice.
            repeatCount = 1
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 1.5f, 1.0f).apply {
            repeatCount = 1
        }

        // 使用AnimatorSet组合X和Y轴的动画，确保它们同时执行
        val pulseAnimatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            // The set's duration applies to each child, so each pass takes 300 ms, about 600 ms in
            // total.
            duration = 300L
            playTogether(scaleXAnimator, scaleYAnimator)
        }

        // 启动动画
        pulseAnimatorSet.start()
    }

    /**
     * 格式化显示计数，例如将1000格式化为1.0K，1000000格式化为1.0M
     * @param count 要格式化的计数
     * @return 格式化后的字符串表示
     */
    private fun formatCount(count: Int?): String {
        // A null count is shown as "0".
        count ?: return "0"

        return when {
            count < 1000 -> "$count"
            count < 1_000_000 -> {
                // 1250 gives 1.25, which rounds HALF_EVEN to one place as 1.2, giving "1.2K". 1350
                // gives 1.35, which rounds to 1.4.
                val kCount = BigDecimal(count).divide(BigDecimal(1000), 1, RoundingMode.HALF_EVEN)
                "${decimalFormat.format(kCount)}K"
            }

            else -> {
                // 2,500,000 gives 2.5, shown as "2.5M".
                val mCount = BigDecimal(count).divide(BigDecimal(1_000_000), 1, RoundingMode.HALF_EVEN)
                "${decimalFormat.format(mCount)}M"
            }
        }
    }

    private fun initSeekBarListener() {
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Turns off list scrolling while the thumb is held, and turns it back on when the
                // thumb is released.
                mListPlayerRecyclerView.setNoScroll(true)
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mListPlayerRecyclerView.setNoScroll(false)
                seeking = false
                // Seeks once, only on release, to the thumb's final progress.
                seekTo(seekBar.progress)

            }

        })
    }

    /**
     * Here position is used as the current count. Selecting writes position + 1 to both the label
     * and currentVideoBean.favouriteCount, and deselecting writes position - 1, so 9 becomes 10 or
     * 8. The label updates even when currentVideoBean is null.
     */
    fun updateFavourite(position: Int, isFavourite: Boolean) {
        binding.cbFavourite.isSelected = isFavourite
        //如果是收藏,数量加一
        if (isFavourite) {
            binding.tvFavouriteCount.text = formatCount(position + 1)
            currentVideoBean?.favouriteCount = position + 1
        } else {
            //如果取消收藏,数量减一
            binding.tvFavouriteCount.text = formatCount(position - 1)
            currentVideoBean?.favouriteCount = position - 1
        }
        currentVideoBean?.favourite = isFavourite
        playPulseAnimation(binding.cbFavourite)
    }
}
