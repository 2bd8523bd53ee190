// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it). See StandInListPlayer.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

/** A player over a list of sources registered by uid; moveTo plays one of them. */
public interface AliListPlayer extends AliPlayer {
    void setPreloadCount(int count);

    void addUrl(String url, String uid);

    void addVid(String vid, String uid);

    /** Sets the source registered under uid and prepares it; false when no source has that uid. */
    boolean moveTo(String uid);

    boolean moveTo(String uid, StsInfo stsInfo);

    void updateStsInfo(StsInfo stsInfo);
}
