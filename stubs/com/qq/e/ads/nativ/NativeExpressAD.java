// Stand-in for the GDT (com.qq.e) ad SDK: a template ad request; it answers at once with as many ad views as asked.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    /**
     * posId and size are ignored in this stub, so every request gets the same creative, unlike the
     * SDK, which picks the ads by posId.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD(int count) {
        StandIn.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) views.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(views);
        });
    }

    public void setVideoOption(VideoOption option) { }
    public void setMaxVideoDuration(int seconds) { }
    public void setMinVideoDuration(int seconds) { }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);
        void onNoAD(AdError error);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
    }
}
