package videoplay;

import com.quatetix.module.player.ui.VideoPlayActivity2;

/**
 * The activity component's injector for VideoPlayActivity2 (Hilt_VideoPlayActivity2 casts to it).
 */
public interface VideoPlay2Component {
    void injectVideoPlayActivity2(VideoPlayActivity2 videoPlayActivity2);
}
