// Stand-in for the GDT (com.qq.e) ad SDK: one self-render ad, a large image with title and text (no video, no
// app download). bindAdToView makes the click views report clicks and reports the exposure once laid out;
// bindImageViews fills the image views with the ad's colour.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.StandIn;
import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData {
    private final int index;
    private NativeADEventListener listener;
    private boolean destroyed;

    NativeUnifiedADData(int index) { this.index = index; }

    public String getTitle() { return StandIn.TITLE + " " + (index + 1); }
    public String getDesc() { return StandIn.DESCRIPTION; }
    public String getIconUrl() { return StandIn.IMAGE_URL; }
    public String getImgUrl() { return StandIn.IMAGE_URL; }
    public List<String> getImgList() { return Collections.singletonList(StandIn.IMAGE_URL); }
    public int getPictureWidth() { return 1280; }
    public int getPictureHeight() { return 720; }
    public int getAdPatternType() { return 1; } // a large image with two texts
    public boolean isAppAd() { return false; }
    public int getAppStatus() { return 0; }
    public int getProgress() { return 0; }

    public void setNativeAdEventListener(NativeADEventListener listener) { this.listener = listener; }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        bindAdToView(context, container, logoParams, clickViews, null);
    }

    /**
     * logoParams is ignored in this stub, so no ad logo appears in the container, unlike the SDK,
     * which places its logo there with these params.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews, List<View> creativeViews) {
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> { if (listener != null) listener.onADClicked(); });
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(x -> { if (listener != null) listener.onADClicked(); });
        container.post(() -> { if (listener != null && !destroyed) listener.onADExposed(); });
    }

    /**
     * defaultImage is ignored and no picture is loaded in this stub, unlike the SDK, which loads
     * the ad's images into these views.
     */
    public void bindImageViews(List<? extends View> views, int defaultImage) {
        for (View v : views) if (v != null) v.setBackgroundColor(Color.rgb(0x2F, 0x6F, 0xE0));
    }

    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) { }
    public void preloadVideo(VideoPreloadListener listener) { StandIn.post(listener::onVideoCached); }
    public void startVideo() { }
    public void pauseVideo() { }
    public void resume() { }
    public void destroy() { destroyed = true; }
}
