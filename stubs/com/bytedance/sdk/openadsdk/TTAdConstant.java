// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: the constants the app reads.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1, HORIZONTAL = 2;
    int IMAGE_MODE_LARGE_IMG = 3, IMAGE_MODE_VIDEO = 5, IMAGE_MODE_VIDEO_VERTICAL = 15;
    int INTERACTION_TYPE_BROWSER = 3, INTERACTION_TYPE_DOWNLOAD = 4;
}
