// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it). The stand-in keeps no
// media, so there is nothing to cache: the setting is accepted and has no effect.
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
    }
}
