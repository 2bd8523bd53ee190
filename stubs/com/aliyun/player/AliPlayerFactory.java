// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it). See StandInListPlayer.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliListPlayer createAliListPlayer(Context context) {
        return new StandInListPlayer();
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInListPlayer();
    }
}
