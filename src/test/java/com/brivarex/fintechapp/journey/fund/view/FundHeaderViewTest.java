/*
 * Tests the fund home header's entries and the watchlist's add button by clicking them and reading
 * the next Intent started. FundHeaderView is built on its own from an empty attribute set. Each
 * test starts logged out, with the click throttle cleared and the shared logging-out flag off.
 * click idles past the throttle before each click, since lastClickTime starts at 0.
 */
package com.brivarex.fintechapp.journey.fund.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.fund.activities.FundOptionalActivity;
import com.brivarex.fintechapp.journey.home.activities.FundFootActivity;
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The fund home header (search, viewing footprint) and the watchlist's add button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class FundHeaderViewTest {

    /**
     * Application context, set in setUp.
     */
    private Context app;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        try {
            // A renamed field fails the test as an AssertionError.
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        // Clears the logging-out flag, so a flag left set by another test can't affect the login
        // redirect.
        LogoutHelper.INSTANCE.setLoggingOut(false);
    }

    private static Intent click(FundHeaderView header, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        header.findViewById(id).performClick();
        // Returns null if the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // N2: fund search opens for anyone; the footprint asks a guest to log in first and opens for a member
    @Test
    public void searchAndFootprintEntries() {
        // The header needs no host activity, since the started Intents are read from the
        // application shadow.
        FundHeaderView header = new FundHeaderView(app, Robolectric.buildAttributeSet().build());
        assertEquals(SearchFundActivity.class.getName(), click(header, R.id.ll_fund_search).getComponent().getClassName());

        Intent login = click(header, R.id.ll_footprint);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A guest gets LoginActivity, carrying the footprint screen's class name as its target, so
        // it can be opened after login.
        assertEquals(FundFootActivity.class.getName(), login.getStringExtra("key_target_intent"));

        com.cyrorix.fintechapp.ApiStandIn.signInApp(app, "13800002623");
        // The same header, once signed in, opens the footprint directly.
        assertEquals(FundFootActivity.class.getName(), click(header, R.id.ll_footprint).getComponent().getClassName());
    }

    // N1: the fund watchlist hosts the watchlist tab and its add button opens the fund search
    @Test
    public void watchlistAddOpensSearch() {
        com.cyrorix.fintechapp.ApiStandIn.signInApp(app, "13800002623");
        FundOptionalActivity watchlist = Robolectric.buildActivity(FundOptionalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The watchlist hosts exactly one fragment, the watchlist tab.
        assertEquals(1, watchlist.getSupportFragmentManager().getFragments().size());
        watchlist.mViewBinding.includeToolbar.ivToolbarAdd.performClick();
        // The add button starts the search from the activity, so its Intent is read from the
        // activity's shadow.
        assertEquals(SearchFundActivity.class.getName(), shadowOf(watchlist).getNextStartedActivity().getComponent().getClassName());
    }
}
