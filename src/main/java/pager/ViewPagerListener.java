package pager;

import android.view.View;

/**
 * Page events of PagerLayoutManager.
 */
public interface ViewPagerListener {
    /** A page was laid out with no other page beside it: the list was filled or jumped. */
    void onJumpToSelectVideo();

    /** A page left the screen; isNext tells that the list moved on to a later page. */
    void onPageReleased(boolean isNext, int position, View itemView);

    /** The list came to rest on the page at position; isBottom for the last page. */
    void onPageSelected(int position, boolean isBottom, View itemView);
}
