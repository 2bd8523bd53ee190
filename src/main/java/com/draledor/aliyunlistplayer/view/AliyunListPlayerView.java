/*
 * Plays a vertically paged feed of videos with one shared list player, moving a single overlay
 * view (texture surface, title, episode count, like and follow buttons, play icon) into whichever
 * page is selected. The pager layout manager's callbacks drive playback. Selecting a page reports
 * the previous page's watch time, may request more data, then calls playVideoAt, which attaches
 * the overlay and prepares the source. Releasing the playing page detaches the overlay and stops
 * the player. Player events are forwarded to the registered PlayerListener callbacks. Items come
 * from setData/appendData while episode details come from correlationTable, so both must be set
 * and indexed alike before a page plays.
 */
package com.draledor.aliyunlistplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.draledor.alilistplayer.R;
import com.draledor.aliyunlistplayer.adapter.AliyunRecyclerViewAdapter;
import com.draledor.aliyunlistplayer.adapter.PagerLayoutManager;
import com.draledor.aliyunlistplayer.bean.VideoDataBox;
import com.draledor.aliyunlistplayer.bean.VideoDetailBean;
import com.draledor.aliyunlistplayer.bean.VodConfig;
import com.quatetix.player.view.AlivcSwipeRefreshLayout;
import com.quatetix.player.view.RecyclerViewEmptySupport;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import listener.PlayerListener;

import pager.ViewPagerListener;

public class AliyunListPlayerView extends FrameLayout {
    public final String TAG = "AliyunListPlayerView";
    public View containerView;
    public ImageView playIconView;
    public TextureView textureView;
    public TextView titleView;
    public TextView descView;
    public TextView countView;
    public LinearLayout selectVideoView;
    public ImageView likeView;
    public ImageView followView;

    public AlivcSwipeRefreshLayout refreshLayout;
    public RecyclerViewEmptySupport recyclerView;
    public PagerLayoutManager layoutManager;
    public AliyunRecyclerViewAdapter adapter;
    public AliListPlayer player;

    public GestureDetector gestureDetector;
    public RefreshDataListener refreshDataListener;

    /**
     * Per-position episode records; playVideoAt and the listener callbacks read details from it by
     * the same index as the adapter position.
     */
    public List<VideoDataBox> correlationTable;
    /**
     * The list given to setData; playVideoAt bounds-checks against it and scrollToVideo finds
     * positions in it.
     */
    public List<VideoDataBox> videoList;
    public StsInfo stsInfo;
    /**
     * Reset to true by setData and cleared only by loadMoreData when no data listener is set.
     */
    public boolean hasMore = true;
    /**
     * Position of the page whose playback was released, or -1; it lets onPageSelected replay a
     * page it would otherwise skip as already playing.
     */
    public int lastPlayIndex = -1;
    /**
     * More data is requested once fewer than this many items remain from the selected position,
     * e.g. 20 items at position 16 leave 4.
     */
    public static final int LOAD_MORE_THRESHOLD = 5;

    public TextView refreshTextView;

    /**
     * Stops duplicate load requests; set when a refresh or load starts and cleared by setData or
     * appendData.
     */
    public boolean refreshing = false;
    public boolean paused;

    public boolean inBackground;
    /**
     * Start of the current watch interval, reset on prepare and on resume.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Milliseconds watched on the current page, added to at each pause, then reported and zeroed
     * on page change.
     */
    public long playedDuration = 0;

    /**
     * True once the current source is prepared; playVideoAt clears it, so a page that never
     * prepared reports no progress.
     */
    public boolean playStarted = false;
    public VideoDetailBean currentVideo;
    public List<PlayerListener> callbacks = new ArrayList<PlayerListener>();
    /**
     * Set by setPlayIndex so the first onJumpToSelectVideo scrolls to that index instead of
     * playing the current one.
     */
    public boolean playIndexSet = false;
    // When set, a fixed test stream is played instead of the video's own content
    public boolean useTestUrl = false;
    /**
     * Adapter position of the page currently playing.
     */
    public int playIndex;

    public AliyunListPlayerView(Context context) {
        super(context);
        init();
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout manager must exist before initRecyclerView assigns it to the RecyclerView.
     */
    public final void init() {
        initPlayer();
        initPlayerView();
        initPagerLayoutManager();
        initRecyclerView();
    }

    /**
     * No looping, so completion fires and advances the feed; frames are cleared on stop so an old
     * frame is not shown on the next page; three items are preloaded.
     */
    public final void initPlayer() {
        player = AliPlayerFactory.createAliListPlayer(getContext());
        player.setLoop(false);
        PlayerConfig config = player.getConfig();
        config.mClearFrameWhenStop = true;
        config.mEnableLocalCache = true;
        player.setPreloadCount(3);
        player.setConfig(config);
        player.setOnPreparedListener(this::onPrepared);
        player.setOnRenderingStartListener(this::onRenderingStart);
        player.setOnInfoListener(AliyunListPlayerView::onPlayInfo);
        player.setOnErrorListener(this::onPlayError);
        player.setOnCompletionListener(this::onCompletion);
    }

    public static void onPlayInfo(InfoBean infoBean) {
    }


    /**
     * Playback only starts here when the user has not paused and the app is in the foreground;
     * otherwise the source stays prepared until resumePlayback.
     */
    private void onPrepared() {
        playStarted = true;
        startTime = System.currentTimeMillis();
        Log.d(TAG, "startPlay:  setOnPreparedListener ");
        if (!paused && !inBackground) {
            player.start();
        }
        if (currentVideo == null) return;
        for (PlayerListener callback : callbacks) {
            callback.onVideoStarted(currentVideo);
        }
    }

    /**
     * Hides the playing page's cover only once the first frame is rendered, so the cover stays
     * until video is visible.
     */
    private void onRenderingStart() {
        if (recyclerView != null) {
            AliyunRecyclerViewAdapter.MyViewHolder viewHolder = (AliyunRecyclerViewAdapter.MyViewHolder)
                    recyclerView.findViewHolderForLayoutPosition(playIndex);
            if (viewHolder != null) {
                viewHolder.getCoverView().setVisibility(GONE);
            }
        }
    }

    private void onPlayError(ErrorInfo errorInfo) {
        Log.d(TAG, "startPlay:  onError " + errorInfo.getMsg() + "===" + errorInfo.getCode());
        if (currentVideo == null) return;
        for (PlayerListener callback : callbacks) {
            callback.onVideoError(currentVideo, errorInfo);
        }

    }

    /**
     * Scrolling to the next item lets the layout manager select that page, which plays it; the
     * last item just stops. Listeners get the completion notice 100 ms later.
     */
    private void onCompletion() {
        if (playIndex < adapter.getItemCount() - 1) {
            recyclerView.smoothScrollToPosition(playIndex + 1);
        }
        if (currentVideo == null) return;
        postDelayed(new AutoPlayNotifier(this), 100);
    }


    /**
     * Inflated without a parent; playVideoAt inserts it into the selected item's container.
     */
    public final void initPlayerView() {
        containerView = View.inflate(getContext(), R.layout.layout_list_player_view_v1, null);
        playIconView = containerView.findViewById(R.id.iv_play_icon);
        textureView = containerView.findViewById(R.id.list_player_textureview);
        titleView = containerView.findViewById(R.id.tv_video_title);
        descView = containerView.findViewById(R.id.tv_video_desc);
        selectVideoView = containerView.findViewById(R.id.ll_select_video);
        countView = containerView.findViewById(R.id.tv_video_count);
        likeView = containerView.findViewById(R.id.iv_like);
        followView = containerView.findViewById(R.id.iv_follow);
        selectVideoView.setOnClickListener(this::onSelectVideoClick);
        likeView.setOnClickListener(this::onLikeClick);
        followView.setOnClickListener(this::onFollowClick);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // The Surface wrapping the current texture, kept so it can be released when the
            // texture is replaced or destroyed.
            private Surface currentSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A previous Surface is released before a new one wraps the fresh texture.
                if (currentSurface != null) {
                    currentSurface.release();
                }
                Surface sur = new Surface(surface);
                currentSurface = sur;
                if (player != null) {
                    player.setSurface(sur);
                    // Redraw shows the current frame on the new surface.
                    player.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached before its Surface is released; returning true lets the
                // TextureView release the SurfaceTexture itself.
                if (player != null) {
                    player.setSurface(null);
                }
                if (currentSurface != null) {
                    currentSurface.release();
                    currentSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                togglePlayback();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for the detector to see the rest of the gesture
                // and confirm a single tap.
                return true;
            }
        });
        containerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the overlay go only to the gesture detector, whose single tap toggles
                // pause.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    @SensorsDataInstrumented
    private void onSelectVideoClick(View v) {
        for (PlayerListener callback : callbacks) {
            callback.onShowVideoList(playIndex, correlationTable);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLikeClick(View v) {
        if (currentVideo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        for (PlayerListener callback : callbacks) {
            callback.onLikeClick(v, currentVideo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFollowClick(View v) {
        if (currentVideo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        for (PlayerListener callback : callbacks) {
            callback.onFollowClick(v, currentVideo);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The manager is built once and its pager listener attached only if none is set, so repeated
     * calls replace neither.
     */
    public final void initPagerLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new PagerLayoutManager(getContext());
            layoutManager.setItemPrefetchEnabled(true);
        }
        if (layoutManager.viewPagerListenerIsNull())
            layoutManager.setOnViewPagerListener(new ViewPagerListener() {
                @Override
                public void onJumpToSelectVideo() {
                    Log.d(TAG, "startPlay: jumpToSelectVideo  222 " + playIndexSet);
                    if (getPlayIndex() > 0 && playIndexSet) {
                        playIndexSet = false;
                        recyclerView.setVisibility(INVISIBLE);
                        postDelayed(() -> restoreSelectVideo(), 50);
                    } else {
                        playVideoAt(getPlayIndex());
                        lastPlayIndex = -1;
                    }
                }

                private void restoreSelectVideo() {
                    // Finds the item in correlationTable, then its position in videoList by
                    // equality, so both lists must hold the same objects.
                    scrollToVideo(getCorrelationTable().get(getPlayIndex()));
                    recyclerView.setVisibility(VISIBLE);
                }

                @Override
                public void onPageReleased(boolean isNext, int position, View itemView) {
                    if (getPlayIndex() == position) {
                        lastPlayIndex = position;
                        detachPlayerView();
                        AliyunRecyclerViewAdapter.MyViewHolder viewHolder = (AliyunRecyclerViewAdapter.MyViewHolder)
                                recyclerView.findViewHolderForLayoutPosition(position);
                        if (viewHolder != null) {
                            viewHolder.getCoverView().setVisibility(VISIBLE);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View itemView) {
                    Log.d(TAG, "startPlay000: onPageSelected 000 " + position);
                    // The watch time of the page left is reported once to every listener, then
                    // restarts for the next page.
                    if (!callbacks.isEmpty() && playStarted) {
                        if (!paused) {
                            playedDuration += (System.currentTimeMillis() - startTime);
                        }
                        for (PlayerListener callback : callbacks) {
                            callback.onVideoProgress(playedDuration, currentVideo);
                        }
                        playedDuration = 0;
                    }

                    Log.d(TAG, "startPlay000: onPageSelected111  " + position);
                    // Re-selecting the playing page is ignored unless it was released first, e.g.
                    // a drag from page 3 that snaps back releases 3, sets lastPlayIndex to 3, and
                    // the new selection replays it.
                    if (getPlayIndex() == position &&
                            lastPlayIndex != position) {
                        return;
                    }
                    if (adapter.getItemCount() == position + 1 && !hasMore) {
                        Toast.makeText(AliyunListPlayerView.this.getContext(), R.string.alivc_player_tip_last_video, Toast.LENGTH_SHORT).show();
                    }
                    // E.g. 30 items, position 27: remain is 3, below the threshold, so one load
                    // starts if none is running.
                    int remain = adapter.getItemCount() - position;
                    if (remain < LOAD_MORE_THRESHOLD && !refreshing && hasMore) {
                        refreshing = true;
                        loadMoreData();
                    }
                    playVideoAt(position);
                    // Updated even when playVideoAt returned early for an out-of-range position or
                    // a missing detail.
                    playIndex = position;
                    // Moves the listeners' detail window along with the playing page.
                    if (currentVideo != null) {
                        for (PlayerListener callback : callbacks) {
                            callback.onVideoSelected(currentVideo);
                        }
                    }
                }
            });
    }

    /**
     * Results are expected through appendData, which clears refreshing so a later threshold can
     * load again.
     */
    public final void loadMoreData() {
        if (this.refreshDataListener != null) {
            this.refreshDataListener.onLoadMore();
        } else {
            // Nobody can deliver more episodes, so the list is complete.
            hasMore = false;
        }
    }

    /**
     * Sets playIndex directly to the item's position in videoList; does nothing without a player.
     */
    public void scrollToVideo(VideoDataBox chain) {
        if (player != null) {
            int pos = videoList.indexOf(chain);
            layoutManager.scrollToPosition(pos);
            playIndex = pos;
        }
    }


    /**
     * Moves the list player to the item registered under uuid, with fresh STS credentials.
     */
    public void moveToUuidWithSts(String uuid, StsInfo stsInfo) {
        if (player != null) {
            player.moveTo(uuid, stsInfo);
        }
    }

    public void moveToUuid(String uuid) {
        if (player != null) {
            player.moveTo(uuid);
        }
    }

    public List<VideoDataBox> getCorrelationTable() {
        return correlationTable;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    /**
     * Marks the index so the first onJumpToSelectVideo scrolls there.
     */
    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        this.playIndexSet = true;
    }

    public void togglePlayback() {
        if (paused) {
            resumePlayback();
        } else {
            pausePlayback();
        }
    }

    /**
     * Adds the interval since startTime to playedDuration, e.g. started at 0 and paused at 8000
     * adds 8000 ms.
     */
    public final void pausePlayback() {
        paused = true;
        playedDuration += (System.currentTimeMillis() - startTime);
        playIconView.setVisibility(VISIBLE);
        player.pause();
    }

    /**
     * Starts a new watch interval; the time spent paused is never counted.
     */
    public final void resumePlayback() {
        paused = false;
        startTime = System.currentTimeMillis();
        playIconView.setVisibility(GONE);
        player.start();
    }


    /**
     * Inflates the list layout into this view; pull-to-refresh starts disabled, and the adapter is
     * created here.
     */
    public final void initRecyclerView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_player_recyclerview_v1, this, true);
        recyclerView = view.findViewById(R.id.list_player_recyclerview);
        refreshLayout = view.findViewById(R.id.refresh_view);
        refreshTextView = view.findViewById(R.id.tv_refresh);
        refreshLayout.setColorSchemeColors(Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED);
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(this::onRefreshTriggered);
        refreshTextView.setOnClickListener(this::onRefreshTextClick);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AliyunRecyclerViewAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Appends through the adapter and clears refreshing; videoList is not replaced here.
     */
    public void appendData(List<VideoDataBox> data) {
        this.refreshing = false;
        if (adapter != null) {
            adapter.addMoreData(data);
        }
        stopRefreshing();
    }

    /**
     * Resets paging state and the refresh indicator; videoList is stored only when the adapter
     * exists.
     */
    public void setData(List<VideoDataBox> data) {
        this.hasMore = true;
        this.refreshing = false;
        if (this.refreshLayout != null && this.refreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
            videoList = data;
        }
    }

    public void stopRefreshing() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Does nothing for a position outside videoList. Otherwise resets play state, sets
     * currentVideo and returns if the detail is missing. The item holder is looked up before the
     * overlay moves, and the text is set only when that holder is laid out.
     */
    public void playVideoAt(int position) {
        if (position < 0 || position >= videoList.size()) return;
        playStarted = false;
        paused = false;
        playIconView.setVisibility(GONE);
        AliyunRecyclerViewAdapter.MyViewHolder viewHolder = (AliyunRecyclerViewAdapter.MyViewHolder)
                recyclerView.findViewHolderForLayoutPosition(position);
        ViewParent parent = containerView.getParent();
        currentVideo = correlationTable.get(position).getVideoDetailBean();
        if (currentVideo == null) {
            return;
        }
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(containerView);
        }
        Log.d(TAG, "startPlay000: " + position + "===" + currentVideo + "====" + inBackground);
        if (viewHolder != null) {
            // Index 0 puts the overlay beneath the item's other children.
            viewHolder.getContainerView().addView(containerView, 0);
            titleView.setText(currentVideo.getBookName());
            descView.setText(currentVideo.getIntroduce());
            // Shows the episode number and total, e.g. position 2 in a table of 10 gives episode 3
            // of 10.
            countView.setText("第" + (position + 1) + "集" + "(共" + correlationTable.size() + "集)");
            followView.setSelected(currentVideo.getHasFollow());
            likeView.setSelected(currentVideo.getHasLike());
        }
        // A paid episode stops the player and detaches its surface, and listeners are asked to
        // charge instead of playback starting.
        if (currentVideo != null && currentVideo.getNeedPay()) {
            player.stop();
            player.setSurface(null);
            for (PlayerListener callback : callbacks) {
                callback.onChargeRequired(position, correlationTable.get(position));
            }
        } else if (!inBackground) {
            Log.d(TAG, "startPlay222: " + position + "===" + currentVideo);
            // Clears pause, hides the icon and restarts the interval before the new source is set;
            // prepare then fires onPrepared, which starts playback.
            resumePlayback();
            UrlSource urlSource = new UrlSource();
            if (useTestUrl) {
                urlSource.setUri("https://vod.example/sample/sample-ld.m3u8?auth_key=YOUR_AUTH_KEY");
            } else {
                urlSource.setUri(currentVideo.getContent());
            }
            player.setDataSource(urlSource);
            player.prepare();
        }
    }

    /**
     * Returning to the foreground resumes even when the user had paused by tap.
     */
    public void setOnBackground(boolean onBackground) {
        this.inBackground = onBackground;
        Log.d(TAG, "startPlay" + "  setOnBackground: " + inBackground);
        if (onBackground) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    /**
     * Used when a page is released; the player keeps its sources and only stops.
     */
    public final void detachPlayerView() {
        ViewParent parent = containerView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(containerView);
        }
        player.stop();
        player.setSurface(null);
    }

    /**
     * Builds credentials from the detail's VodConfig, clears the last frame and prepares again;
     * onPrepared then starts playback unless paused or backgrounded.
     */
    public void refreshStsAndPrepare(@NonNull VideoDetailBean videoDetailBean) {
        StsInfo stsInfo = buildStsInfo(videoDetailBean);
        player.updateStsInfo(stsInfo);
        player.clearScreen();
        player.prepare();
    }

    public void addPlayCallback(PlayerListener callback) {
        callbacks.add(callback);
    }

    public void addUrl(String url, String uuid) {
        if (player != null) {
            player.addUrl(url, uuid);
        }
    }

    public void addVideo(VideoDetailBean videoDetailBean) {
        if (player != null) {
            // Items with empty content are skipped; content is registered as the vid and playId as
            // its uid.
            if (videoDetailBean.getContent().isEmpty()) return;
            player.addVid(videoDetailBean.getContent(), videoDetailBean.getPlayId());
        }
    }

    /**
     * Copies the three credential fields from the detail's VodConfig and sets a fixed region.
     */
    public StsInfo buildStsInfo(VideoDetailBean videoDetailBean) {
        StsInfo stsInfo = new StsInfo();
        VodConfig vodConfig = videoDetailBean.getVodConfig();
        stsInfo.setAccessKeyId(vodConfig.getAccessKeyId());
        stsInfo.setSecurityToken(vodConfig.getSecurityToken());
        stsInfo.setAccessKeySecret(vodConfig.getAccessKeySecret());
        stsInfo.setRegion("cn-shanghai");
        return stsInfo;
    }

    /**
     * performClick runs onFollowClick, so listeners handle the follow; the selected state is set
     * later from currentVideo in playVideoAt.
     */
    public void ensureFollowSelected() {
        if (!followView.isSelected()) {
            followView.performClick();
        }
    }

    public void setStsInfo(StsInfo stsInfo) {
        this.stsInfo = stsInfo;
    }

    public void setOnRefreshDataListener(RefreshDataListener dataListener) {
        this.refreshDataListener = dataListener;
    }

    public void setCorrelationTable(List<VideoDataBox> correlationTable) {
        this.correlationTable = correlationTable;
    }

    /**
     * Without a data listener nothing is requested; the indicator stays until setData or
     * stopRefreshing clears it.
     */
    private void onRefreshTriggered() {
        if (this.refreshDataListener != null) {
            this.refreshing = true;
            this.refreshDataListener.onRefresh();
        }
    }

    /**
     * Stops before release; the player field is not cleared.
     */
    public void release() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /*
    刷新指示器
     */
    public void showRefreshing() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(true);
        }
    }


    /**
     * The indicator is shown even when no data listener is set to answer.
     */
    @SensorsDataInstrumented
    private void onRefreshTextClick(View v) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(true);
        }
        if (this.refreshDataListener != null) {
            refreshing = true;
            this.refreshDataListener.onRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * onRefresh is expected to answer through setData and onLoadMore through appendData.
     */
    public interface RefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }
}
