// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: a template ad. render() draws the creative into its
// view (a tap is a click) and reports success, then the show once laid out; as an interstitial it opens a
// dialog whose dismissal is reported.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context) { view = new FrameLayout(context); }

    public FrameLayout getExpressAdView() { return view; }
    public int getImageMode() { return TTAdConstant.IMAGE_MODE_LARGE_IMG; }
    public int getInteractionType() { return TTAdConstant.INTERACTION_TYPE_BROWSER; }
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }
    public void setExpressInteractionListener(AdInteractionListener listener) { this.listener = listener; }
    /**
     * The dislike callback is dropped here, so a dislike is never reported; the real SDK calls it
     * when the user closes the ad through its dislike menu.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
    public void setDownloadListener(TTAppDownloadListener listener) { }
    public void setSlideIntervalTime(int millis) { }
    public void destroy() { destroyed = true; view.removeAllViews(); }

    public void render() {
        TTAdSdk.post(() -> {
            if (destroyed || listener == null) return;
            TextView creative = new TextView(view.getContext());
            creative.setText(TTNativeAd.TITLE);
            creative.setTextColor(Color.WHITE);
            creative.setBackgroundColor(Color.rgb(0x1F, 0x9D, 0x55));
            creative.setMinHeight(120);
            creative.setOnClickListener(v -> listener.onAdClicked(v, 3));
            view.removeAllViews();
            view.addView(creative);
            // Always reports success with width and height 0, whereas the real SDK reports the
            // rendered size, so code that sizes a container from these values gets zero in this
            // stub.
            listener.onRenderSuccess(view, 0, 0);
            view.post(() -> { if (!destroyed) listener.onAdShow(view, 3); });
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(TTNativeAd.TITLE).setMessage(TTNativeAd.DESCRIPTION)
                .setPositiveButton("查看详情", (d, w) -> { if (listener != null) listener.onAdClicked(view, 3); }).create();
        dialog.setOnShowListener(d -> { if (listener != null) listener.onAdShow(view, 3); });
        dialog.setOnDismissListener(d -> { if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss(); });
        dialog.show();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(android.view.View view, int type);
        void onAdShow(android.view.View view, int type);
        void onRenderFail(android.view.View view, String msg, int code);
        void onRenderSuccess(android.view.View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
