// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: a template feed ad. getFeedView draws the creative
// (a tap is a click) and reports the show once it is laid out.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class KsFeedAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public TextView getFeedView(Context context) {
        TextView view = new TextView(context);
        view.setText(KsNativeAd.TITLE);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xF0, 0x5A, 0x28));
        view.setMinHeight(120);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
        view.post(() -> { if (listener != null) listener.onAdShow(); });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }
}
