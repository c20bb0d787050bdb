/*
 * Drives one AdManager through successive showAdIfDue calls and checks three things after each
 * step: the analytics events recorded on the FirebaseAnalytics instance, the interstitialAd field,
 * and the counter held on AdManager.Companion. The counter is static, so setUp resets it to 1 and
 * clears the events before each test. Without that reset, one test's calls would shift the next
 * test's thresholds.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** AdManager's counter with the shipped defaults: in-app event at 2, preload at 3, show at 4, then back to 1. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerCounterTest {
    private AppCompatActivity activity;
    private List<String> events;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        events = FirebaseAnalytics.getInstance(activity).a.events;
        // getInstance returns a shared instance, so its recorded list still holds earlier tests'
        // events until cleared.
        events.clear();
        AdManager.Companion.setAdShowCount(1);
    }

    @Test
    public void logsEventThenPreloadsThenShowsAndResets() {
        AdManager manager = new AdManager(activity, "unit");
        // Trace starting from 1: the first call logs nothing, the second logs open_inapp, the
        // third loads an ad and the fourth shows it and resets the counter.
        manager.showAdIfDue();
        assertEquals(0, events.size());
        manager.showAdIfDue();
        assertEquals(Collections.singletonList("open_inapp"), events);
        // No ad exists after the in-app step; loading only happens at the preload step.
        assertNull(manager.interstitialAd);
        manager.showAdIfDue();
        assertNotNull(manager.interstitialAd);
        manager.showAdIfDue();
        // Shown and dismissed: the ad is used up and the counter starts again.
        assertNull(manager.interstitialAd);
        assertEquals(1, AdManager.Companion.getAdShowCount());
    }

    @Test
    public void dueWithoutLoadedAdLoadsOne() {
        AdManager manager = new AdManager(activity, "unit");
        // Jumps straight to the show threshold with no ad loaded. That call loads an ad instead of
        // showing one, and still resets the counter.
        AdManager.Companion.setAdShowCount(AdManager.Companion.getAdsCount());
        manager.showAdIfDue();
        assertNotNull(manager.interstitialAd);
        assertEquals(1, AdManager.Companion.getAdShowCount());
    }

    @Test
    public void inAppOffAdvancesWithoutEvent() {
        // Defaults are set before the manager is built, so its in-app check sees inapp_ads set to
        // off.
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("inapp_ads", "off"));
        AdManager manager = new AdManager(activity, "unit");
        AdManager.Companion.setAdShowCount(AdManager.Companion.getInAppAdsCount());
        manager.showAdIfDue();
        assertEquals(0, events.size());
        // With in-app off, the in-app step logs nothing but still moves the counter on by one.
        assertEquals(AdManager.Companion.getInAppAdsCount() + 1, AdManager.Companion.getAdShowCount());
    }
}
