/*
 * Tells every registered listener that the view's current video completed; onCompletion posts it
 * 100 ms after playback ends.
 */
package com.draledor.aliyunlistplayer.view;

import listener.PlayerListener;

public class AutoPlayNotifier implements Runnable {
    private final AliyunListPlayerView view;

    public AutoPlayNotifier(AliyunListPlayerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        for (PlayerListener callback : view.callbacks) {
            callback.onVideoCompleted(view.currentVideo);
        }
    }
}
