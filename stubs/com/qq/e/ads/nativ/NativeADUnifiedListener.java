// Stand-in for the GDT (com.qq.e) ad SDK: the self-render ad request's answer.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);
    void onNoAD(AdError error);
}
