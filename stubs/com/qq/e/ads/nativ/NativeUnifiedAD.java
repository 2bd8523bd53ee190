// Stand-in for the GDT (com.qq.e) ad SDK: a self-render ad request; it answers at once with as many ads as asked.
package com.qq.e.ads.nativ;

import android.content.Context;
import com.qq.e.comm.StandIn;
import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) { this.listener = listener; }

    public void loadData(int count) {
        StandIn.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeUnifiedADData(i));
            listener.onADLoaded(ads);
        });
    }

    public void setMaxVideoDuration(int seconds) { }
    public void setMinVideoDuration(int seconds) { }
    public void setVastClassName(String name) { }
}
