/*
 * Checks how AdLoaderFactory maps platform names to ad factories: known names give their own
 * factory and a repeat call gives the same object, while an unknown name, null, or a name without
 * a usable factory class gives a plain AbsAdFactory that makes no ads. The second test runs the
 * app's start-up tasks, then asks four platforms for an interstitial ad, checks that each ad comes
 * from its platform's package, and loads it, draining the main looper so every platform reports
 * before the next starts.
 */
package adloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.alsano.admanger.AbsAdFactory;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IAdFactory;
import com.alsano.admanger.IInteractionAd;
import com.alsano.admanger.config.AdPlatform;
import com.alsano.admanger.beizi.BeiziAdFactory;
import com.alsano.admanger.meidation.MediationAdFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adbean.AdError2;
import t4.StartupTasks;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderFactoryTest {
    @Test
    public void givesEachPlatformsFactoryOnceAndFallsBack() {
        IAdFactory mediation = AdLoaderFactory.getFactory("mediation");
        assertTrue(mediation instanceof MediationAdFactory);
        // assertSame shows the factory is cached per name rather than rebuilt on each call.
        assertSame(mediation, AdLoaderFactory.getFactory("mediation"));
        assertTrue(AdLoaderFactory.getFactory("adscope") instanceof BeiziAdFactory);
        // "sigmob" names a factory class that does not exist; an unknown name has no factory: both fall back
        for (String platform : new String[]{"sigmob", "nope", null}) {
            IAdFactory fallback = AdLoaderFactory.getFactory(platform);
            assertSame(AbsAdFactory.class, fallback.getClass());
            // The fallback answers with null instead of throwing, even with a null activity.
            assertNull(fallback.createRewardVideoAd(null, "id"));
        }
    }

    /** After the app's start-up tasks, each platform's factory builds that platform's ads, and its SDK stand-in loads them. */
    @Test
    public void eachPlatformCreatesAndLoadsItsOwnAds() {
        StartupTasks.run();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> loaded = new ArrayList<>();
        for (String platform : new String[]{"mediation", "gdt", "toutiao", "kuaishou"}) {
            IInteractionAd ad = AdLoaderFactory.getFactory(platform).createInteractionAd(activity, "1002");
            // The platform's class name minus its last dot segment is its package, so "a.b.F"
            // gives "a.b", and the ad class must live in that same package.
            assertEquals(AdPlatform.valueOf(platform).getClassName().replaceAll("\\.\\w+$", ""), ad.getClass().getPackage().getName());
            ad.setAdInteractionListener(new IAd.AdInteractionListener() {
                public void onAdLoaded() { loaded.add(platform); }
                public void onAdShown(String id, int type) { }
                public void onAdClicked(String id, int type) { }
                public void onAdClose() { }
                public void onAdFailed(AdError2 e) { loaded.add(platform + " failed " + e.getMessage()); }
            });
            ad.loadAd();
            // Idling after each load runs posted callbacks before the next platform, so the list
            // follows loop order; any failure would add a "failed" entry and break the equality
            // below.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("mediation", "gdt", "toutiao", "kuaishou"), loaded);
        // The "adscope" splash ad is only checked by class name and is never loaded.
        assertEquals("BeiziSplashAd", AdLoaderFactory.getFactory("adscope").createSplashAd(activity, new FrameLayout(activity), "1", null).getClass().getSimpleName());
    }
}
