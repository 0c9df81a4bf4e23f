/*
 * Exercises the planner search screen. A code that finds a planner joins the history, an unknown
 * code switches to the no-data view, and the history carries into a new activity until it is
 * cleared. Each search types a code into the search field and taps resultLayout through
 * PWPAuthorizeActivityTest.clickLater. Results are then awaited because they arrive through the
 * looper. History entries are read as the TextView children of historyLayout.
 */
package com.brivarex.fintechapp.journey.pwp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching a planner by code, the search history and clearing it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PWPSearchActivityTest {

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        // Zeroes the static lastClickTime through reflection, so a throttle left by an earlier
        // test cannot drop this test's first tap.
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        // Signs in the account whose search history this test builds and clears.
        ApiStandIn.signInApp(app, "13800002630");
    }

    /**
     * Text of the first history entry, or an empty string when historyLayout has no children, so
     * await conditions can compare without a null or bounds check.
     */
    private static String first(PWPSearchActivity search) {
        return search.mViewBinding.historyLayout.getChildCount() == 0 ? ""
                : ((TextView) search.mViewBinding.historyLayout.getChildAt(0)).getText().toString();
    }

    // a planner found by code goes into the search history, which the server keeps for the next visit;
    // a code that finds nobody shows the no-data view; clearing empties the history
    @Test
    public void searchHistoryAndNoResult() throws Exception {
        PWPSearchActivity search = Robolectric.buildActivity(PWPSearchActivity.class).setup().get();
        // Awaiting a condition that never holds simply waits out one second, so the history has
        // settled before the empty check.
        ApiStandIn.await(() -> false, 1000);
        assertEquals(0, search.mViewBinding.historyLayout.getChildCount());
        search.mViewBinding.etSearchPwp.setText("A1007");
        // The search runs on a tap of resultLayout; clickLater idles a second first so the
        // throttle lets it through.
        PWPAuthorizeActivityTest.clickLater(search.mViewBinding.resultLayout);
        assertTrue("found planner not in the history", ApiStandIn.await(() -> "A1007".equals(first(search)), 10_000));

        // A second code that matches no planner.
        search.mViewBinding.etSearchPwp.setText("A9999");
        PWPAuthorizeActivityTest.clickLater(search.mViewBinding.resultLayout);
        assertTrue("no no-data view", ApiStandIn.await(() -> search.mViewBinding.noDataLayout.getVisibility() == View.VISIBLE, 10_000));
        // The result area is hidden while the no-data view shows.
        assertEquals(View.GONE, search.mViewBinding.resultLayout.getVisibility());

        // A new activity must reload the history with exactly the found code and not the failed
        // one.
        PWPSearchActivity later = Robolectric.buildActivity(PWPSearchActivity.class).setup().get();
        assertTrue("history not kept", ApiStandIn.await(() -> "A1007".equals(first(later)), 10_000));
        assertEquals(1, later.mViewBinding.historyLayout.getChildCount());
        // Clearing must leave historyLayout with no children.
        PWPAuthorizeActivityTest.clickLater(later.mViewBinding.clearHistoryIcon);
        assertTrue("history not cleared", ApiStandIn.await(() -> later.mViewBinding.historyLayout.getChildCount() == 0, 10_000));
    }
}
