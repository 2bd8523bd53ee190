// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: the SDK's ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
}
