package com.brivarex.fintechapp.journey.wealth.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Fragment openMoneyTab() {
        Intent start = FullContainerActivity.IntentFactory.createIntent(app, new Clazz(MoneyTabFragment.class));
        FullContainerActivity host = Robolectric.buildActivity(FullContainerActivity.class, start).setup().get();
        idle(1000);
        return host.getSupportFragmentManager().findFragmentById(R.id.mContainer);
    }

    // E1: a guest sees the money-manager lead page; its "record assets" tile opens the record page
    @Test
    public void guestSeesLeadPageAndOpensRecordPage() {
        UserSession.INSTANCE.saveToken(app, "");
        Fragment tab = openMoneyTab();
        Fragment lead = tab.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment");
        assertNotNull("no lead page for a guest", lead);
        lead.requireView().findViewById(R.id.mRecordLabel).performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FullContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new Clazz(MoneyLeadRecordFragment.class), next.getSerializableExtra("key_fragment_clazz"));
    }

    // E1: logged in, a failed status load changes nothing; an open money manager shows the asset overview
    @Test
    public void loggedInUserGetsOverviewOnceManagerIsOpen() {
        LoginHelper.INSTANCE.saveLoginSession(app, "token-1", "ref-1", 7L);
        Fragment tab = openMoneyTab();
        idle(2000); // the status request fails here
        assertNull(tab.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment"));
        assertNull(tab.getChildFragmentManager().findFragmentByTag("MoneyMainFragment"));
        new ViewModelProvider(tab).get(MoneyTabViewModel.class).getUserAssetInfo()
                .setValue(Resource.Companion.success(new UserAssetInfoStatusResponse(null, 1, null)));
        idle(1000);
        assertNotNull("no overview for an open money manager",
                tab.getChildFragmentManager().findFragmentByTag("MoneyMainFragment"));
        UserSession.INSTANCE.saveToken(app, "");
    }

    // E2: a logged-in user whose money manager is not open yet taps the special-purpose account tile;
    // with no open special account known (the account query fails here) the special-account guide opens
    @Test
    public void specialAccountTileOpensItsGuideWhenNoAccountIsOpen() throws Exception {
        LoginHelper.INSTANCE.saveLoginSession(app, "token-1", "ref-1", 7L);
        Fragment tab = openMoneyTab();
        new ViewModelProvider(tab).get(MoneyTabViewModel.class).getUserAssetInfo()
                .setValue(Resource.Companion.success(new UserAssetInfoStatusResponse()));
        idle(1000);
        Fragment lead = tab.getChildFragmentManager().findFragmentByTag("MoneyLeadFragment");
        assertNotNull("no lead page while the manager is closed", lead);
        lead.requireView().findViewById(R.id.mAccountZk).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) { // the account query fails on a worker thread
            idle(100);
            Thread.sleep(50);
            next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        }
        assertNotNull("no guide opened", next);
        assertEquals(new Clazz(GuideContainerFragment.class), next.getSerializableExtra("key_fragment_clazz"));
        assertEquals(1, next.getBundleExtra("key_fragment_args").getInt("data"));
        UserSession.INSTANCE.saveToken(app, "");
    }
}
