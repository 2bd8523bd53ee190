// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: one native ad. Its content is fixed text and a small
// image given as a data URL (nothing is fetched). registerView fills the binder's text views, makes the click
// views report clicks, and reports the show once the views are laid out.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import java.util.List;

public class GMNativeAd extends GMBaseAd {
    public static final String TITLE = "示例广告", DESCRIPTION = "广告示例内容，点击了解详情", ACTION = "查看详情";
    public static final String IMAGE_URL = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR42mN4UKUPRwzEcQCKAhiRzUfa/AAAAABJRU5ErkJggg==";
    private final int index;
    private GMNativeAdListener listener;
    private GMVideoListener videoListener;
    private GMDislikeCallback dislikeCallback;

    GMNativeAd(String adUnitId, int index) { super(adUnitId); this.index = index; ready = true; }

    /** The creative as one view: the ad's colour, a tap on it runs onClick. */
    public static View creativeView(Context context, View.OnClickListener onClick) {
        ImageView view = new ImageView(context);
        view.setBackgroundColor(Color.rgb(0xE0, 0x7A, 0x2F));
        view.setContentDescription(TITLE);
        view.setOnClickListener(onClick);
        return view;
    }

    public String getTitle() { return TITLE + " " + (index + 1); }
    public String getDescription() { return DESCRIPTION; }
    public String getActionText() { return ACTION; }
    public String getImageUrl() { return IMAGE_URL; }
    public String getIconUrl() { return IMAGE_URL; }
    public int getAdImageMode() { return 3; }      // a large image
    public int getInteractionType() { return 3; }  // opens a landing page
    public boolean isExpressAd() { return false; }
    public boolean hasDislike() { return dislikeCallback != null; }

    public void setNativeAdListener(GMNativeAdListener listener) { this.listener = listener; }
    public void setVideoListener(GMVideoListener listener) { videoListener = listener; }
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) { dislikeCallback = callback; }

    public void registerView(ViewGroup root, List<View> views, List<View> clickViews, GMViewBinder binder) {
        setText(root, binder.titleId, getTitle());
        setText(root, binder.descriptionTextId, getDescription());
        setText(root, binder.callToActionId, getActionText());
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> { if (listener != null) listener.onAdClick(); });
        root.post(() -> { if (listener != null && !destroyed) listener.onAdShow(); });
    }

    /** A template ad has no view of its own here; the stand-in serves self-render ads. */
    public View getExpressView() { return null; }
    public void render() {
        if (listener instanceof GMNativeExpressAdListener) post(() -> ((GMNativeExpressAdListener) listener).onRenderFail(null, "no template ad", -1));
    }

    public void onPause() { }
    public void resume() { }

    private static void setText(View root, int id, String text) {
        View v = id == 0 ? null : root.findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}
