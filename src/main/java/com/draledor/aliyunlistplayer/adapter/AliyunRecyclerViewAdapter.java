/*
 * Feeds VideoDataBox items to a RecyclerView, one page per item, each page a cover image with a
 * FrameLayout container. The adapter keeps its own copy of the items: setData replaces the
 * contents and addMoreData appends to them. onBindViewHolder and getItemCount read from that copy.
 * The view holder exposes its cover and container views through getters for code outside the
 * adapter.
 */
package com.draledor.aliyunlistplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.alilistplayer.R;
import com.draledor.aliyunlistplayer.bean.VideoDataBox;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;

/**
 * The pages of AliyunListPlayerView: one full-screen cover per episode, with a container that
 * takes the player overlay while the page plays.
 */
public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {
    private final Context context;
    private final List<VideoDataBox> list = new ArrayList<>();

    public AliyunRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * don't reach it. A null argument leaves the list empty.
     */
    public void setData(List<VideoDataBox> data) {
        list.clear();
        if (data != null) list.addAll(data);
    }

    public void addMoreData(List<VideoDataBox> data) {
        if (data == null || data.isEmpty()) return;
        // The start index is taken before adding. With 10 items and 5 new ones, the insert is
        // reported at position 10 for 5 positions.
        int start = list.size();
        list.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VideoDataBox box = list.get(position);
        // A recycled holder keeps whatever visibility it was last given through getCoverView, so
        // each bind shows the cover again.
        holder.coverView.setVisibility(View.VISIBLE);
        // A VideoDataBox without a video bean binds an empty cover URL instead of throwing.
        String cover = box.getVideoListBean() == null ? "" : box.getVideoListBean().getCoverUrl();
        ImageLoader.instance().load(context, 0, cover, holder.coverView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout containerView;
        private final ImageView coverView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            containerView = itemView.findViewById(R.id.list_player_root);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public ImageView getCoverView() {
            return coverView;
        }

        public FrameLayout getContainerView() {
            return containerView;
        }
    }
}
