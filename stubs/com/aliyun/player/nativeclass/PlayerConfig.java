// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it). Nothing is drawn or
// cached by the stand-in, so these settings are kept and have no effect.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop;
    public boolean mEnableLocalCache;
}
