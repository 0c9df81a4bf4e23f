/*
 * Tests the money tab hosted in FullContainerActivity. openMoneyTab builds the host from an intent
 * naming MoneyTabFragment and returns the fragment in mContainer. That fragment's child manager
 * holds "MoneyLeadFragment" or "MoneyMainFragment", depending on login and whether an asset is
 * recorded. setUp resets the static last-click time by reflection, so earlier tests' clicks don't
 * throttle taps here. Logged-in tests end by saving an empty token, leaving the next test without
 * the session.
 */
package com.brivarex.fintechapp.journey.wealth.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.arch.base.Resource;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.wealth.beans.response.UserAssetInfoStatusResponse;
import com.brivarex.fintechapp.journey.wealth.money.lead.MoneyLeadRecordFragment;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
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
public class MoneyTabTest {
    /**
     * Set in setUp before each test.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Static field, so the receiver is null; 0 puts the last click long in the past.
        last.setLong(null, 0L);
    }

    /**
     * Advances the main looper's clock by ms, running everything posted up to then.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Fragment openMoneyTab() {
        // The Clazz wrapper names the fragment the container shows.
        Intent start = FullContainerActivity.IntentFactory.createIntent(app, new Clazz(MoneyTabFragment.class));
        FullContainerActivity host = Robolectric.buildActivity(FullContainerActivity.class, start).setup().get();
        // Gives the fragment transaction and the tab's first loads a second to run.
        idle(1000);
        // The tab fragment sits in mContainer; its children are checked by tag.
        return host.getSupportFragmentManager().findFragmentById(R.id.mContainer);
    }

    // a guest sees the money-manager lead page; its "record assets" tile opens the record page
    @Test
    public void guestSeesLeadPageAndOpensRecordPage() {
        // An empty token makes the user a guest.
        UserSession.INSTANCE.saveToken(app, "");
        Fragment tab = openMoneyTab();
        Fragment lead = tab.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment");
        assertNotNull("no lead page for a guest", lead);
        // The tap starts the next screen from the tab's activity, whose shadow records it.
        lead.requireView().findViewById(R.id.mRecordLabel).performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FullContainerActivity.class.getName(), next.getComponent().getClassName());
        // Relies on Clazz equality to match the fragment class carried in key_fragment_clazz.
        assertEquals(new Clazz(MoneyLeadRecordFragment.class), next.getSerializableExtra("key_fragment_clazz"));
    }

    // logged in without records the lead page shows; once an asset is recorded the money manager
    // is open and the tab shows the asset overview
    @Test
    public void loggedInUserGetsOverviewOnceManagerIsOpen() throws Exception {
        ApiStandIn.signInApp(app, "13800002571");
        Fragment empty = openMoneyTab();
        // Polled, because the choice of child page waits on the server.
        assertTrue("no lead page", ApiStandIn.await(() ->
                empty.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment") != null, 10_000));
        // Records an asset of balance "600" on "p3", which opens the money manager.
        WealthRequests.addAsset(101, 10101, "稳健货币基金A", "600", "p3");
        // A fresh host is built, since the first tab had already chosen its child page.
        Fragment tab = openMoneyTab();
        assertTrue("no overview for an open money manager", ApiStandIn.await(() ->
                tab.getChildFragmentManager().findFragmentByTag("MoneyMainFragment") != null, 10_000));
        // The new tab shows only the overview, not the lead page as well.
        assertNull(tab.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment"));
        UserSession.INSTANCE.saveToken(app, "");
    }

    // a logged-in user whose money manager is not open yet taps the special-purpose account tile;
    // with no special account open (the server's account query) the special-account guide opens
    @Test
    public void specialAccountTileOpensItsGuideWhenNoAccountIsOpen() throws Exception {
        ApiStandIn.signInApp(app, "13800002572");
        Fragment tab = openMoneyTab();
        assertTrue("no lead page while the manager is closed", ApiStandIn.await(() ->
                tab.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment") != null, 10_000));
        Fragment lead = tab.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment");
        // The special-purpose account tile.
        lead.requireView().findViewById(R.id.mAccountZk).performClick();
        Intent next = null;
        // Up to 200 rounds: 50 ms of real sleep lets the worker thread finish, and 100 ms of
        // looper idling delivers its result; that is at most about 10 s of real time.
        for (int i = 0; i < 200 && next == null; i++) { // the account query runs on a worker thread
            idle(100);
            Thread.sleep(50);
            next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        }
        assertNotNull("no guide opened", next);
        assertEquals(new Clazz(GuideContainerFragment.class), next.getSerializableExtra("key_fragment_clazz"));
        // The guide's args carry data 1.
        assertEquals(1, next.getBundleExtra("key_fragment_args").getInt("data"));
        UserSession.INSTANCE.saveToken(app, "");
    }
}
