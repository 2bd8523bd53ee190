// Stand-in for the GDT (com.qq.e) ad SDK: a splash. fetchAndShowIn loads at once, puts the creative in the
// container (a tap is a click), ticks each second and is dismissed after three seconds.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import com.qq.e.comm.StandIn;

public class SplashAD {
    private final Activity activity;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        StandIn.post(() -> {
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60_000L);
            container.removeAllViews();
            container.addView(StandIn.creativeView(activity, v -> listener.onADClicked()));
            listener.onADPresent();
            listener.onADExposure();
            for (int s = 3; s > 0; s--) { long left = s * 1000L; StandIn.postDelayed(() -> listener.onADTick(left), 3000 - left); }
            StandIn.postDelayed(listener::onADDismissed, 3000);
        });
    }
}
