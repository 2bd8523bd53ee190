// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: one self-render ad, a large image with texts that
// opens a page (no video, no app download). registerViewForInteraction makes the click and creative views
// report clicks and reports the show once laid out.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    public static final String TITLE = "示例广告", DESCRIPTION = "广告示例内容，点击了解详情";
    private final int index;
    boolean destroyed;

    TTNativeAd(int index) { this.index = index; }

    public String getTitle() { return TITLE + " " + (index + 1); }
    public String getDescription() { return DESCRIPTION; }
    public String getButtonText() { return "查看详情"; }
    public TTImage getIcon() { return new TTImage(); }
    public List<TTImage> getImageList() { return Collections.singletonList(new TTImage()); }
    public int getImageMode() { return TTAdConstant.IMAGE_MODE_LARGE_IMG; }
    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_BROWSER; }
    public Bitmap getAdLogo() { Bitmap logo = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888); logo.eraseColor(Color.GRAY); return logo; }
    public void setDownloadListener(TTAppDownloadListener listener) { }
    public void destroy() { destroyed = true; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        container.post(() -> { if (!destroyed) listener.onAdShow(this); });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
