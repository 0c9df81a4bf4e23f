/*
 * Checks the fund watchlist tab's smart-tracking switch: for a member it swaps the watchlist for
 * the tracking list, and for a guest it shows no tracking list. openWatchlist hosts the tab in
 * FundOptionalActivity and returns the first fragment, so sign-in must come before it is called.
 */
package com.brivarex.fintechapp.journey.fund.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.fund.activities.FundOptionalActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The fund watchlist tab: the smart-tracking switch between the watchlist and the tracking list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class HomeOptionalTabFragmentTest {

    /**
     * Application context, set in setUp.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Each test starts as a guest.
        UserSession.INSTANCE.logout(app);
    }

    private static HomeOptionalTabFragment openWatchlist() {
        FundOptionalActivity page = Robolectric.buildActivity(FundOptionalActivity.class).setup().get();
        // Idling lets the tab be added and load before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (HomeOptionalTabFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    // N1: smart tracking swaps the watchlist for the tracking list (keeping the other's space); a guest sees neither list
    @Test
    public void smartTrackingSwitch() {
        ApiStandIn.signInApp(app, "13800002621");
        HomeOptionalTabFragment tab = openWatchlist();
        // setChecked runs the switch's listener at once, so visibilities can be asserted straight
        // after.
        tab.mViewBinding.includeHomeOptionalTop.sw.setChecked(true);
        assertEquals(View.VISIBLE, tab.mViewBinding.rvTrackingRank.getVisibility());
        assertEquals(View.VISIBLE, tab.mViewBinding.includeFundOptionalTrackingHeader.containerLayout.getVisibility());
        assertEquals(View.INVISIBLE, tab.mViewBinding.rvRank.getVisibility());
        assertEquals(View.INVISIBLE, tab.mViewBinding.includeFundOptionalHeader.containerLayout.getVisibility());
        tab.mViewBinding.includeHomeOptionalTop.sw.setChecked(false);
        assertEquals(View.VISIBLE, tab.mViewBinding.rvRank.getVisibility());
        assertEquals(View.INVISIBLE, tab.mViewBinding.rvTrackingRank.getVisibility());

        // A new activity is needed for the guest state, since the member's tab was built while
        // signed in.
        UserSession.INSTANCE.logout(app);
        HomeOptionalTabFragment guest = openWatchlist();
        guest.mViewBinding.includeHomeOptionalTop.sw.setChecked(true);
        // For a guest the tracking list is GONE, while its header still shows.
        assertEquals(View.GONE, guest.mViewBinding.rvTrackingRank.getVisibility());
        assertEquals(View.VISIBLE, guest.mViewBinding.includeFundOptionalTrackingHeader.containerLayout.getVisibility());
    }
}
