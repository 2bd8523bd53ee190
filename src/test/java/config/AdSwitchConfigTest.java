/*
 * Checks the static state of AdSwitchConfig after saveConfig: the interstitial switch, the delays
 * converted to milliseconds, the start and click times, and the reward unlock count that
 * recordReward adds to and setUnlockCount resets.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatetix.lib.common.base.model.AdConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchConfigTest {
    private static AdConfigBean config(int showTemplate, int firstSeconds, int normalSeconds) {
        // Only the interstitial switch (the last argument) and the two delays in seconds vary
        // between calls. Every other field keeps the same value.
        return new AdConfigBean(1, 10, firstSeconds, normalSeconds, "ad", 1, 1, 0, showTemplate);
    }

    @Test
    public void interstitialGateFollowsTheServerSwitchAndTimes() {
        AdSwitchConfig.saveConfig(config(1, 30, 60));
        assertTrue(AdSwitchConfig.isInsertScreenEnabled());
        assertTrue(AdSwitchConfig.isAdEnabled());
        assertFalse(AdSwitchConfig.isAdOpen());
        // The delays are saved in seconds and read back in milliseconds, so 30 becomes 30_000 and
        // 60 becomes 60_000.
        assertEquals(30_000L, AdSwitchConfig.firstInsertScreenDelay());
        assertEquals(60_000L, AdSwitchConfig.insertScreenInterval());
        // the first interstitial's delay counts from the start of this run, which stays put
        long now = System.currentTimeMillis();
        long start = AdSwitchConfig.appStartInsertScreenTime();
        assertTrue(start <= now);
        assertEquals(start, AdSwitchConfig.appStartInsertScreenTime());
        AdSwitchConfig.saveInsertScreenClickTime(now);
        assertEquals(now, AdSwitchConfig.lastInsertScreenClickTime());

        // Saving a showTemplate of 0 turns the interstitial gate off.
        AdSwitchConfig.saveConfig(config(0, 30, 60));
        assertFalse(AdSwitchConfig.isInsertScreenEnabled());
    }

    @Test
    public void rewardsAddUpToTheUnlockCountUntilReset() {
        // The count must start at 0, so this test needs fresh state.
        assertEquals(0, AdSwitchConfig.getUnlockCount());
        // Each recordReward(1) adds one, so the count goes from 0 to 1 to 2.
        AdSwitchConfig.recordReward(1);
        AdSwitchConfig.recordReward(1);
        assertEquals(2, AdSwitchConfig.getUnlockCount());
        AdSwitchConfig.setUnlockCount(0);
        assertEquals(0, AdSwitchConfig.getUnlockCount());
    }
}
