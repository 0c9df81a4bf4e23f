/*
 * Robolectric test of the older wealth page, hosted as a fragment in a bare AppCompatActivity. The
 * test signs in a user and records one stock worth 1,000. It adds WealthRootFragment, marks it
 * visible and advances the looper so its first child fragment loads. It then polls for the assets
 * card and the accounts-by-platform list to fill. The session is logged out after each test, so
 * later tests do not start signed in.
 */
package com.brivarex.fintechapp.journey.wealth.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.brivarex.fintechapp.journey.wealth.adapters.InvestmentAdapter;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * This class sets no shadows, unlike the other tests here.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthRootFragmentTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives the application context the manifest theme that the inflated layouts need.
        app.setTheme(app.getApplicationInfo().theme);
    }

    @After
    public void logout() {
        // UserSession.INSTANCE.logout runs after every test, even a failed one.
        UserSession.INSTANCE.logout(app);
    }

    // the older wealth page: the user's holding reaches the assets card and the accounts by platform
    @Test
    public void wealthPageShowsTheUsersMoney() throws Exception {
        ApiStandIn.signInApp(app, "13800002901");
        // Ledger 102 with a value of 1000, the amount both the card and the single account row
        // must show.
        WealthRequests.addAsset(102, 10201, "某股票", "1000", "p1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WealthRootFragment root = new WealthRootFragment();
        // commitNowAllowingStateLoss adds the fragment at once, so its child fragments can be read
        // right after.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, root).commitNowAllowingStateLoss();
        // Marks the fragment as visible to the user, as a pager would, before the looper is
        // advanced.
        root.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // get(0) takes the first child fragment, cast to the WealthFragment that holds the cards.
        WealthFragment wealth = (WealthFragment) root.getChildFragmentManager().getFragments().get(0);
        assertTrue("the home card comes", ApiStandIn.await(() ->
                "1000.00".contentEquals(wealth.mViewBinding.includeAssets.netAsset.getText()), 10_000));
        InvestmentAdapter accounts = (InvestmentAdapter) wealth.mViewBinding.includeInvestment.investmentList.getOriginAdapter();
        // A single holding gives a single platform row.
        assertTrue("the accounts by platform come", ApiStandIn.await(() -> accounts.getMList().size() == 1, 10_000));
        assertEquals("招商银行", accounts.getMList().get(0).getTagName());
        assertEquals("1000.00", accounts.getMList().get(0).getTotalMoney());
        // The no-data layout is hidden once the user holds something.
        assertEquals(View.GONE, wealth.mViewBinding.includeAssets.assetsNotDataLayout.getVisibility());
    }
}
