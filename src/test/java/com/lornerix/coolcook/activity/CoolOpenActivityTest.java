/*
 * Robolectric tests of CoolOpenActivity's launch. After setup, the activity must have written
 * default config strings and the first-launch flag to the default shared preferences, and must
 * show one ad view in the splash frame. CoolHomePageActivity is started, and the activity
 * finishes, only after the main looper runs past the splash ad's duration.
 */
package com.lornerix.coolcook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.lornerix.coolcook.CoolHomePageActivity;
import com.manhua.hanju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.ConfigKeys;

@RunWith(RobolectricTestRunner.class)
public class CoolOpenActivityTest {
    /**
     * This reads the same application preferences the activity writes, so the assertions see what
     * its launch stored.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void launchStoresDefaultsShowsTheAdThenOpensHome() {
        // setup() runs create, start, resume and visible, so the ad view is attached to a window
        // before the checks below.
        CoolOpenActivity activity = Robolectric.buildActivity(CoolOpenActivity.class).setup().get();

        assertEquals("10", prefs.getString(ConfigKeys.AD_INTERVAL, null));
        assertEquals("18", prefs.getString(ConfigKeys.REWARD_THRESHOLD, null));
        assertEquals("12", prefs.getString(ConfigKeys.WATCH_COUNT, null));
        assertTrue(prefs.getBoolean(ConfigKeys.FIRST_LAUNCH, false));
        FrameLayout splash = activity.findViewById(R.id.fl_splash);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The single child is the ad view; the static splash image is hidden in its place.
        assertEquals(1, splash.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_splash).getVisibility());
        // Home must not start before the ad has ended.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the queued main-thread tasks for the ad's duration fires the end callback that
        // the ad view posted when it was attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KsAdSDK.SPLASH_AD_MILLIS));

        assertEquals(CoolHomePageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchFlagFollowsTheStoredLaunchCount() {
        // A stored count of "0" must leave the flag false, while "2" below must set it true; each
        // commit replaces the count before that activity's setup.
        prefs.edit().putString(ConfigKeys.LAUNCH_COUNT, "0").commit();
        Robolectric.buildActivity(CoolOpenActivity.class).setup();
        assertFalse(prefs.getBoolean(ConfigKeys.FIRST_LAUNCH, true));

        prefs.edit().putString(ConfigKeys.LAUNCH_COUNT, "2").commit();
        Robolectric.buildActivity(CoolOpenActivity.class).setup();
        assertTrue(prefs.getBoolean(ConfigKeys.FIRST_LAUNCH, false));
    }
}
