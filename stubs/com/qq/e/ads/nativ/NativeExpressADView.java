// Stand-in for the GDT (com.qq.e) ad SDK: a template ad's view. render() draws the creative (a tap is a click)
// and reports success; the exposure follows once the view is laid out.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.StandIn;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        StandIn.post(() -> {
            if (destroyed) return;
            removeAllViews();
            addView(StandIn.creativeView(getContext(), v -> listener.onADClicked(this)));
            listener.onRenderSuccess(this);
            post(() -> { if (!destroyed) listener.onADExposure(this); });
        });
    }

    public void setMediaListener(NativeExpressMediaListener listener) { }
    public void setViewBindStatusListener(ViewBindStatusListener listener) { }
    public void destroy() { destroyed = true; removeAllViews(); }

    public interface ViewBindStatusListener {
        void onAttachedToWindow();
        void onDetachedFromWindow();
        void onStartTemporaryDetach();
        void onFinishTemporaryDetach();
    }
}
