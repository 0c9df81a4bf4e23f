package com.brivarex.fintechapp.journey.accountbook.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.sample.fragment.AccountSampleFragment;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.databinding.IncludeHomeHeaderSecondBinding;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The sample ledger and the guide that leads to it (app://ledgerexample). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class AccountSampleTest {
    private Context app;
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        resetClickThrottle();
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
    }

    @After
    public void tearDown() throws Exception {
        resetClickThrottle();
    }

    private AccountSampleGuideActivity guide() {
        AccountSampleGuideActivity guide = Robolectric.buildActivity(AccountSampleGuideActivity.class,
                new Intent(app, AccountSampleGuideActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        return guide;
    }

    // the guide pages lead to the sample ledger, whose header shows the totals the server sums
    // from its sample holdings (financial assets, and net of the sample debt) and hides them behind
    // the eye toggle
    @Test
    public void guideLeadsToSampleLedgerWithTotals() throws Exception {
        ApiStandIn.signInApp(app, "13800002531");
        AccountSampleGuideActivity guide = guide();
        assertEquals(3, guide.mViewBinding.viewPager2.getAdapter().getItemCount());
        guide.mViewBinding.tvSample.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AccountSampleActivity.class.getName(), next.getComponent().getClassName());

        AccountSampleActivity sample = Robolectric.buildActivity(AccountSampleActivity.class, next).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        AccountSampleFragment ledger = (AccountSampleFragment) sample.getSupportFragmentManager().findFragmentById(R.id.home_fl);
        assertNotNull(ledger);
        IncludeHomeHeaderSecondBinding header = ledger.mViewBinding.appBarIncludeHomeHeaderSecond;
        assertTrue("no totals", ApiStandIn.await(() -> "130,000.00".equals(header.financialAssetsNumberTv.getText().toString()), 10_000));
        assertEquals("100,000.00", header.netAssetsNumberTv.getText().toString());
        header.eyeIv.performClick();
        main.idleFor(Duration.ofMillis(200));
        assertEquals("***", header.financialAssetsNumberTv.getText().toString());
    }

    // a user who already keeps a ledger (one asset recorded, so the server answers user state 1)
    // skips the guide: the sample opens and the guide closes; a new user stays on the guide
    @Test
    public void returningUserSkipsGuide() throws Exception {
        ApiStandIn.signInApp(app, "13800002532");
        UserSession.INSTANCE.setCachedCount(null);
        AccountSampleGuideActivity first = guide();
        assertTrue(ApiStandIn.await(() -> Integer.valueOf(2).equals(UserSession.INSTANCE.getCachedCount()), 10_000));
        assertFalse(first.isFinishing());

        WealthRequests.addAsset(103, 10303, "活期存款", "1000", "p1");
        AccountSampleGuideActivity guide = guide();
        assertTrue("guide not skipped", ApiStandIn.await(guide::isFinishing, 10_000));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AccountSampleActivity.class.getName(), next.getComponent().getClassName());
    }

    // "start" opens the ledger app; where it is not installed the download dialog shows, and its
    // confirm button opens the download page in the browser
    @Test
    public void startWithoutLedgerAppOffersDownload() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a device: unknown apps throw
        AccountSampleGuideActivity guide = guide();
        guide.mViewBinding.bgStart.performClick();
        main.idleFor(Duration.ofSeconds(1));
        Fragment offer = guide.getSupportFragmentManager().findFragmentByTag("DialogDownloadLedgerApp");
        assertNotNull(offer);

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false); // a browser is there
        shadowOf(guide).clearNextStartedActivities();
        offer.requireView().findViewById(R.id.tv_sure).performClick();
        Intent download = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https", download.getData().getScheme());
    }

    /** The app's click throttle is one static for the whole process; each test starts a new clock. */
    static void resetClickThrottle() throws Exception {
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, 0L);
    }
}
