// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: the SDK's ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
}
