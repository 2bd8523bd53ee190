// Stand-in for the GDT (com.qq.e) ad SDK: a banner view. loadAD() draws the creative (a tap is a click) and
// reports it received; the exposure follows once the view is laid out.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.StandIn;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (destroyed) return;
            removeAllViews();
            addView(StandIn.creativeView(getContext(), v -> listener.onADClicked()));
            listener.onADReceive();
            post(() -> { if (!destroyed) listener.onADExposure(); });
        });
    }

    public void setRefresh(int seconds) { }
    public void destroy() { destroyed = true; removeAllViews(); }
}
