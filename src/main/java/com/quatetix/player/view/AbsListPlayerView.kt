package com.quatetix.player.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.draledor.aliyunlistplayer.adapter.PagerLayoutManager
import com.quatetix.player.R
import com.quatetix.player.databinding.LayoutListPlayerRecyclerviewBinding
import com.quatetix.player.databinding.LayoutListPlayerViewBinding
import imageloader.ImageLoader
import pager.ViewPagerListener
import playcallback.VideoPlayCallback
import videobean.PlayerVideoItem

/**
 * A paged vertical list of episodes with one shared player. The page that is selected takes the
 * player's surface (below its cover, which hides once the first frame is drawn) and the
 * subclass's info overlay, playerContainerView (above it). An item plays once it has a playUrl.
 */
abstract class AbsListPlayerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The subclass's info overlay, put on top of the playing page. */
    abstract val playerContainerView: View

    abstract fun onPlayError(errorInfo: ErrorInfo)

    abstract fun onDurationChanged(duration: Long)

    abstract fun onProgressUpdate(progress: Long)

    abstract fun onPlayerRelease()

    /** Shows the item at position in the overlay; the subclass fills in its views. */
    open fun updateVideoInfo(position: Int) {}

    var mVideoListBean: MutableList<PlayerVideoItem> = mutableListOf()
    var currentVideoBean: PlayerVideoItem? = null
    var currentPosition = 0

    private val listBinding = LayoutListPlayerRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true)
    val mListPlayerRecyclerView: RecyclerViewEmptySupport = listBinding.listPlayerRecyclerview
    private val surfaceBinding = LayoutListPlayerViewBinding.inflate(LayoutInflater.from(context))
    private val layoutManager = PagerLayoutManager(context)
    private val adapter = PageAdapter()
    private val player: AliListPlayer = AliPlayerFactory.createAliListPlayer(context)
    private var callback: VideoPlayCallback? = null

    /** While true, filling the list does not start the first page (a jump to another one follows). */
    private var jumpToTargetVideo = false
    private var inBackground = false
    private var paused = false

    init {
        player.setLoop(false)
        player.setOnPreparedListener {
            currentVideoBean?.let { item ->
                onDurationChanged(player.duration)
                if (!paused && !inBackground) player.start()
                callback?.onVideoPrepared(item)
            }
        }
        player.setOnRenderingStartListener {
            currentHolder()?.cover?.visibility = View.GONE
            currentVideoBean?.let { callback?.onVideoStart(it) }
        }
        player.setOnInfoListener { info ->
            if (info.code == InfoCode.CurrentPosition) {
                onProgressUpdate(info.extraValue)
                callback?.onPlayProgress(info.extraValue)
            }
        }
        player.setOnErrorListener { errorInfo ->
            currentVideoBean?.let { item ->
                onPlayError(errorInfo)
                callback?.onVideoError(item, errorInfo)
            }
        }
        player.setOnCompletionListener {
            callback?.onVideoComplete(currentPosition)
            if (currentPosition < mVideoListBean.size - 1) {
                mListPlayerRecyclerView.smoothScrollToPosition(currentPosition + 1)
            }
        }
        surfaceBinding.listPlayerTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var playerSurface: Surface? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                playerSurface = Surface(surface).also { player.setSurface(it) }
                player.redraw()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                player.redraw()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player.setSurface(null)
                playerSurface?.release()
                playerSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        layoutManager.setOnViewPagerListener(object : ViewPagerListener {
            override fun onJumpToSelectVideo() {
                if (!jumpToTargetVideo) selectPage(currentPosition)
            }

            override fun onPageReleased(isNext: Boolean, position: Int, itemView: View) {
                if (position == currentPosition) detachPlayer()
            }

            override fun onPageSelected(position: Int, isBottom: Boolean, itemView: View) {
                if (position == currentPosition && surfaceBinding.root.parent != null) return
                selectPage(position)
                if (isBottom) callback?.onLoadMore()
            }
        })
        listBinding.refreshView.isEnabled = false
        listBinding.refreshView.setOnRefreshListener {
            listBinding.refreshView.isRefreshing = false
            callback?.onRefresh()
        }
        mListPlayerRecyclerView.setEmptyView(listBinding.rlEmptyView)
        mListPlayerRecyclerView.setHasFixedSize(true)
        mListPlayerRecyclerView.layoutManager = layoutManager
        mListPlayerRecyclerView.adapter = adapter
    }

    fun setData(list: MutableList<PlayerVideoItem>) {
        mVideoListBean = list
        if (currentPosition >= list.size) currentPosition = 0
        adapter.notifyDataSetChanged()
    }

    /** Binds the overlay to the current item once the data is set. */
    fun binding(data: Any?) {
        updateVideoInfo(currentPosition)
    }

    /** Jumps to the episode with this vid, if the list has it. */
    fun scrollToVideo(vid: Int) {
        val position = mVideoListBean.indexOfFirst { it.vid == vid }
        if (position >= 0) scrollToPosition(position)
    }

    /** Jumps to position; the page plays once it is laid out. */
    fun scrollToPosition(position: Int) {
        if (position !in mVideoListBean.indices) return
        detachPlayer()
        currentPosition = position
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Replaces the item of episode vid, and plays it when it is the current page; a current item
     * with no playUrl yet (locked) is announced again, so the host reloads its detail.
     */
    fun refreshVideo(vid: Int, item: PlayerVideoItem) {
        val position = mVideoListBean.indexOfFirst { it.vid == vid }
        if (position < 0) return
        mVideoListBean[position] = item
        if (position == currentPosition) {
            currentVideoBean = item
            updateVideoInfo(position)
            if (item.playUrl.isEmpty()) callback?.onVideoChanged(item) else startPlay(item)
        }
    }

    fun setRefreshEnable(enable: Boolean) {
        listBinding.refreshView.isEnabled = enable
    }

    fun setJumpToTargetVideo(jump: Boolean) {
        jumpToTargetVideo = jump
    }

    /** Pauses while the host is in the background and resumes when it returns. */
    fun setOnBackground(background: Boolean) {
        inBackground = background
        if (background) {
            player.pause()
        } else if (!paused) {
            player.start()
        }
    }

    fun setOnVideoPlayCallbackListener(callback: VideoPlayCallback) {
        this.callback = callback
    }

    fun seekTo(position: Int) {
        player.seekTo(position.toLong())
    }

    private fun currentHolder() =
        mListPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition) as PageHolder?

    /** Makes position the current page: moves the surface and overlay into it and plays it. */
    private fun selectPage(position: Int) {
        if (position !in mVideoListBean.indices) return
        val holder = mListPlayerRecyclerView.findViewHolderForLayoutPosition(position) as PageHolder? ?: return
        detachPlayer()
        currentPosition = position
        val item = mVideoListBean[position]
        currentVideoBean = item
        paused = false
        holder.playIcon.visibility = View.GONE
        holder.root.addView(surfaceBinding.root, 0)
        holder.root.addView(playerContainerView)
        updateVideoInfo(position)
        callback?.onVideoChanged(item)
        startPlay(item)
    }

    private fun startPlay(item: PlayerVideoItem) {
        if (item.playUrl.isEmpty() || inBackground) return
        val source = UrlSource()
        source.uri = item.playUrl
        player.setDataSource(source)
        player.prepare()
    }

    /** Takes the surface and overlay off the current page, whose cover shows again. */
    private fun detachPlayer() {
        currentHolder()?.cover?.visibility = View.VISIBLE
        (surfaceBinding.root.parent as ViewGroup?)?.removeView(surfaceBinding.root)
        (playerContainerView.parent as ViewGroup?)?.removeView(playerContainerView)
        player.stop()
    }

    /** A tap on the playing page pauses it, another resumes it. */
    private fun togglePlayback(holder: PageHolder) {
        if (holder.bindingAdapterPosition != currentPosition) return
        paused = !paused
        holder.playIcon.visibility = if (paused) View.VISIBLE else View.GONE
        if (paused) {
            player.pause()
            callback?.onVideoPlayPause()
        } else {
            player.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player.stop()
        player.release()
        onPlayerRelease()
    }

    private inner class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root = view.findViewById<FrameLayout>(R.id.list_player_root)!!
        val cover = view.findViewById<ImageView>(R.id.iv_cover)!!
        val playIcon = view.findViewById<ImageView>(R.id.iv_play_icon)!!

        init {
            root.setOnClickListener { togglePlayback(this) }
        }
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_list_player_recyclerview_item, parent, false)
        )

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.cover.visibility = View.VISIBLE
            holder.playIcon.visibility = View.GONE
            ImageLoader.instance().load(holder.itemView.context, 0, mVideoListBean[position].coverUrl, holder.cover)
        }

        override fun getItemCount() = mVideoListBean.size
    }
}
