/*
 * Follows the two-step quick entry pager. It opens on page one with swiping off. A tap on the
 * first platform the server lists moves it to page two only after a delay, and swiping is then on.
 * Back from there finishes the activity.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.fragments.QuicklyAccountFirstFragment;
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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class QuicklyAccountTest {

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002595");
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // two-step quick entry: tapping one of the server's platforms on page one moves (after
    // 500 ms) to page two, where swiping back is allowed; back leaves the whole flow
    @Test
    public void pickingPlatformOpensSecondStepAndBackLeaves() throws Exception {
        QuicklyAccountActivity page = Robolectric.buildActivity(QuicklyAccountActivity.class).setup().get();
        ViewPager2 pager = page.findViewById(R.id.view_pager2);
        assertEquals(0, pager.getCurrentItem());
        // Swiping is off on step one, so only a platform tap can move the pager forward.
        assertFalse(pager.isUserInputEnabled());

        // The platform list lives inside the pager's first fragment, not the activity layout, so
        // it is found through the fragment manager.
        RecyclerView platforms = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuicklyAccountFirstFragment).findFirst().get()
                .requireView().findViewById(R.id.recycler_view);
        // The test needs more than one platform and a holder for row 0 before tapping;
        // findViewHolderForAdapterPosition stays null until layout has placed that row.
        assertTrue("no platforms", ApiStandIn.await(() -> platforms.getAdapter() != null && platforms.getAdapter().getItemCount() > 1
                && platforms.findViewHolderForAdapterPosition(0) != null, 10_000));
        idle(1000); // past the click throttle
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Times the delayed switch on the main-looper clock: 300 ms after the tap the pager is
        // still on page one, and at 700 ms it is on page two, so the move is scheduled between
        // those two points.
        idle(300);
        assertEquals(0, pager.getCurrentItem());
        idle(400);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.isUserInputEnabled());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
