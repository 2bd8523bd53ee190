// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: whether a load is for showing now or preloading.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { LOAD, PRELOAD }
