/*
 * Exercises the four ad types of the "mediation" factory: reward video, interstitial, feed and
 * self-render. Each test gets a fresh activity, resets GMMediationAdSdk's configLoaded flag
 * through reflection, and records listener callbacks into one list so the assertions check both
 * which events fire and their order. After every step the tests drain the main looper with idle(),
 * so posted work runs before its events are checked.
 */
package com.alsano.admanger.meidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alsano.admanger.IAd;
import com.alsano.admanger.IAdFactory;
import com.alsano.admanger.IFeedAd;
import com.alsano.admanger.IInteractionAd;
import com.alsano.admanger.IRewardVideoAd;
import com.alsano.admanger.ISelfRenderingAd;
import com.alsano.admanger.R;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adbean.AdError2;
import adloader.AdLoaderFactory;

/** The ads the app uses, loaded through the mediation factory and the GroMore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediationAdsTest {
    private Activity activity;
    private IAdFactory factory;
    /**
     * An instance field, and JUnit makes a new instance for each test, so every test starts with
     * an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // each test starts with the SDK not yet started (the stand-in keeps that in a static field)
        java.lang.reflect.Field loaded = GMMediationAdSdk.class.getDeclaredField("configLoaded");
        loaded.setAccessible(true);
        // A null target writes the static field; otherwise test order would decide whether the
        // reward test finds the SDK already started.
        loaded.setBoolean(null, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AdLoaderFactory caches this factory by name, so tests may share it; only the SDK flag is
        // reset between them.
        factory = AdLoaderFactory.getFactory("mediation");
    }

    private void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Implements both listener types so one class serves the reward and self-render tests; each
     * callback adds a short tag, and ads keeps the last self-render list.
     */
    private class Recorder implements IRewardVideoAd.RewardAdInteractionListener, ISelfRenderingAd.SelfRenderingAdInteractionListener {
        List<?> ads;
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdShown(String id, int type) { events.add("shown " + type); }
        public void onAdClicked(String id, int type) { events.add("clicked"); }
        public void onAdClose() { events.add("closed"); }
        public void onAdFailed(AdError2 e) { events.add("failed " + e.getMessage()); }
        public void onRewardVerify() { events.add("reward"); }
        public void onVideoError(AdError2 e) { events.add("video error"); }
        public void onVideoComplete() { events.add("complete"); }
        public void onSelfRenderAdsLoaded(List<?> list) { ads = list; events.add("ads " + list.size()); }
        public void onRenderFailed(int code) { events.add("render failed"); }
    }

    @Test
    public void rewardVideoWaitsForTheSdkThenPlaysThroughToTheReward() {
        IRewardVideoAd ad = factory.createRewardVideoAd(activity, "reward");
        ad.setAdInteractionListener(new Recorder());
        ad.loadAd();
        idle();
        assertTrue(events.isEmpty()); // no config before the SDK starts
        // Starting the SDK completes the pending load without another loadAd call, and the ad then
        // runs through load, show, completion, reward and close in that order.
        GMMediationAdSdk.initialize(activity, new GMAdConfig.Builder().setAppId("app").build());
        idle();
        assertEquals(Arrays.asList("loaded", "shown 1", "complete", "reward", "closed"), events);
    }

    @Test
    public void interstitialShowsOnTheGivenActivityAndReportsClickAndClose() {
        // Here the SDK starts before the ad is created, so the load reports at the first idle.
        GMMediationAdSdk.initialize(activity, new GMAdConfig.Builder().build());
        IInteractionAd ad = factory.createInteractionAd(activity, "interaction");
        ad.setAdInteractionListener(new Recorder());
        // Supplies the activity the interstitial is shown on.
        ad.setInteractionAdShowActivityListener(() -> activity);
        ad.loadAd();
        idle();
        // Only the load is reported until showAd is called.
        assertEquals(Arrays.asList("loaded"), events);
        ad.showAd();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing the dialog's positive button reports the click, then the close.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("loaded", "shown 1", "clicked", "closed"), events);
    }

    @Test
    public void feedAdRendersIntoItsViewAndReportsShowAndClick() {
        GMMediationAdSdk.initialize(activity, new GMAdConfig.Builder().build());
        IFeedAd ad = factory.createFeedAd(activity, "feed", 1, 600, "self_render");
        ad.setAdInteractionListener(new IFeedAd.IBlockAdClickListener() {
            public List<Integer> getBlockTypes() { return Arrays.asList(4, 2); }
            public void onShowBoth() { }
            public void onBlockWatchVideos() { }
            public void onBlockOpenVip() { }
            public void onBlockAdReport() { }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdShown(String id, int type) { events.add("shown " + type); }
            public void onAdClicked(String id, int type) { events.add("clicked"); }
            public void onAdClose() { }
            public void onAdFailed(AdError2 e) { events.add("failed"); }
        });
        ad.loadAd();
        idle();
        // The first of the ad's views is attached to the activity's content before the looper
        // drains.
        View view = ad.getAdViews().get(0);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        container.addView(view);
        idle();
        // The title is the SDK's title constant followed by " 1", while the description and button
        // text equal their constants unchanged.
        assertEquals(GMNativeAd.TITLE + " 1", ((TextView) view.findViewById(R.id.tv_native_ad_title)).getText().toString());
        assertEquals(GMNativeAd.DESCRIPTION, ((TextView) view.findViewById(R.id.tv_native_ad_desc)).getText().toString());
        TextView button = view.findViewById(R.id.btn_native_creative);
        assertEquals(GMNativeAd.ACTION, button.getText().toString());
        button.performClick();
        // The button click is reported after the show.
        assertEquals(Arrays.asList("loaded", "shown 1", "clicked"), events);
    }

    @Test
    public void selfRenderAdsLoadAsManyAsAsked() {
        GMMediationAdSdk.initialize(activity, new GMAdConfig.Builder().build());
        ISelfRenderingAd ad = factory.createSelfRenderingAd(activity, "grid");
        Recorder recorder = new Recorder();
        ad.setAdInteractionListener(recorder);
        ad.loadAD(2);
        idle();
        // Asking for 2 yields a single "ads 2" event and no "loaded" event, so self-render ads
        // report only through onSelfRenderAdsLoaded.
        assertEquals(Arrays.asList("ads 2"), events);
        // The delivered items are GMNativeAd objects, not wrapped in another type.
        assertTrue(recorder.ads.get(0) instanceof GMNativeAd);
    }
}
