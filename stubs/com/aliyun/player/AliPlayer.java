// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it). See StandInListPlayer.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
