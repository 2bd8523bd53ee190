package videoplay;

import com.quatetix.module.player.ui.VideoPlayActivity;

/**
 * The activity component's injector for VideoPlayActivity (Hilt_VideoPlayActivity casts to it).
 */
public interface VideoPlayComponent {
    void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity);
}
