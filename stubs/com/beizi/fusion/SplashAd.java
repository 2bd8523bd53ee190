// Stand-in for the Beizi (com.beizi.fusion) ad SDK: a splash that loads at once, puts a coloured view in the
// container (a tap is a click), ticks each second and closes after three seconds. Before BeiZis.init it fails.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    public SplashAd(Context context, ViewGroup container, View skipView, String adId, AdListener listener, long timeoutMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (!BeiZis.initialized) { listener.onAdFailedToLoad(-1); return; }
            listener.onAdLoaded();
            if (container == null) return;
            View view = new View(context);
            view.setBackgroundColor(Color.rgb(0x7B, 0x3F, 0xE4));
            view.setOnClickListener(v -> listener.onAdClicked());
            container.removeAllViews();
            container.addView(view);
            listener.onAdShown();
            for (int s = 3; s > 0; s--) { long left = s * 1000L; handler.postDelayed(() -> listener.onAdTick(left), 3000 - left); }
            handler.postDelayed(listener::onAdClosed, 3000);
        });
    }
}
