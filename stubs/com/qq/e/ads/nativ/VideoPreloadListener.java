// Stand-in for the GDT (com.qq.e) ad SDK: the answer to a video preload.
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();
    void onVideoCacheFailed(int code, String msg);
}
