/*
 * Loads two self-render ads from the "kuaishou" factory, builds a home-grid cell from the first
 * with BookshelfAdViews.createKsView, and checks what that cell reports. One listener feeds both
 * paths: ads arrive through onSelfRenderAdsLoaded, and shows, clicks and row removals go into one
 * list, so the final assertion checks their order as well as their presence.
 */
package app.ad.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alsano.admanger.ISelfRenderingAd;
import com.kwad.sdk.api.KsNativeAd;
import com.quatetix.module.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adbean.AdError2;
import adloader.AdLoaderFactory;

/** A Kuaishou self-render ad for the home grid: loaded through its factory, rendered as a grid cell. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfAdViewsTest {
    @Test
    public void kuaishouAdRendersAsAGridCellAndItsBlockButtonDropsTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        List<Object> loaded = new ArrayList<>();
        ISelfRenderingAd.SelfRenderingAdInteractionListener listener = new ISelfRenderingAd.SelfRenderingAdInteractionListener() {
            public void onSelfRenderAdsLoaded(List<?> ads) { loaded.addAll(ads); }
            public void onRenderFailed(int row) { events.add("remove row " + row); }
            public void onAdLoaded() { }
            public void onAdShown(String id, int type) { events.add("shown " + type); }
            public void onAdClicked(String id, int type) { events.add("clicked " + type); }
            public void onAdClose() { }
            public void onAdFailed(AdError2 e) { events.add("failed"); }
        };
        ISelfRenderingAd ad = AdLoaderFactory.getFactory("kuaishou").createSelfRenderingAd(activity, "1001");
        ad.setAdInteractionListener(listener);
        // Asks for two ads; the size check after the looper drains shows the argument is the
        // number delivered.
        ad.loadAD(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loaded.size());

        // The delivered list is untyped, so the first entry is cast to the type createKsView
        // takes.
        KsNativeAd ksAd = (KsNativeAd) loaded.get(0);
        View cell = BookshelfAdViews.INSTANCE.createKsView(activity, "1001", ksAd, listener);
        FrameLayout row = new FrameLayout(activity);
        row.addView(cell);
        // The cell sits in the activity's visible content before the looper drains, and the first
        // event expected is its show.
        activity.setContentView(row);
        // The block button's tag carries the row, and the "3" set here returns as "remove row 3"
        // through onRenderFailed.
        cell.findViewById(R.id.tv_block_ad).setTag("3"); // the grid adapter's row position
        shadowOf(Looper.getMainLooper()).idle();
        // The name view shows the ad's product name.
        assertEquals(ksAd.getProductName(), ((TextView) cell.findViewById(R.id.toutiao_ad_name)).getText().toString());

        cell.findViewById(R.id.toutiao_ad_clickView).performClick();
        cell.findViewById(R.id.tv_block_ad).performClick();
        // The click is reported with the same type as the show, and the block button reports its
        // row through onRenderFailed rather than onAdClose.
        assertEquals(Arrays.asList("shown 5", "clicked 5", "remove row 3"), events);
    }
}
