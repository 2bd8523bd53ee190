// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: a splash. Its view shows the creative (a tap is a
// click); the show is reported once laid out and the time is over after three seconds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(0x1F, 0x9D, 0x55));
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, 3); });
    }

    public View getSplashView() {
        view.post(() -> {
            if (listener == null) return;
            listener.onAdShow(view, 3);
            TTAdSdk.postDelayed(listener::onAdTimeOver, 3000);
        });
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }
}
