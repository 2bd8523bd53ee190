// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: one self-render ad, a single image with texts (no video).
// registerViewForInteraction makes the click views report clicks and reports the show once laid out.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;

public class KsNativeAd {
    public static final String TITLE = "示例广告", DESCRIPTION = "广告示例内容，点击了解详情";
    private final int index;

    KsNativeAd(int index) { this.index = index; }

    public String getAdDescription() { return DESCRIPTION; }
    public String getActionDescription() { return "查看详情"; }
    public String getAppName() { return getProductName(); } // an app ad: its app is the product
    public String getProductName() { return TITLE + " " + (index + 1); }
    public String getAppIconUrl() { return KsImage.URL; }
    public List<KsImage> getImageList() { return Collections.singletonList(new KsImage()); }
    public int getMaterialType() { return 2; } // a single image
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
    public View getVideoView(Context context, KsAdVideoPlayConfig config) { return null; }
    public void setVideoPlayListener(VideoPlayListener listener) { }

    public void registerViewForInteraction(ViewGroup root, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        root.post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayComplete();
        void onVideoPlayError(int code, int extra);
    }
}
