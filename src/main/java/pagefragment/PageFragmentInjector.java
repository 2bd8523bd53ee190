package pagefragment;

import com.quatetix.module.player.dialog.VideoEndRecommendDialog;

/**
 * The fragment component's injector for the player's dialogs (Hilt_VideoEndRecommendDialog casts to it).
 */
public interface PageFragmentInjector {
    void injectVideoEndRecommendDialog(VideoEndRecommendDialog videoEndRecommendDialog);
}
