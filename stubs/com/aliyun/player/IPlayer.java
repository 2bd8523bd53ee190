// Stand-in for the Aliyun player SDK (com.aliyun.player; no public registry serves it). Not a player: see
// StandInListPlayer for what it does. Only the members that the app calls.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;

public interface IPlayer {
    interface OnPreparedListener { void onPrepared(); }

    interface OnRenderingStartListener { void onRenderingStart(); }

    interface OnInfoListener { void onInfo(InfoBean infoBean); }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnCompletionListener { void onCompletion(); }

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    /** Milliseconds, known once prepared (0 before). */
    long getDuration();

    void setLoop(boolean loop);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder holder);

    void redraw();

    void clearScreen();
}
