// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: an ad image (a data URL, landscape).
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public static final String URL = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR42mN4UKUPRwzEcQCKAhiRzUfa/AAAAABJRU5ErkJggg==";

    public String getImageUrl() { return URL; }
    public int getWidth() { return 1280; }
    public int getHeight() { return 720; }
    public boolean isValid() { return true; }
}
