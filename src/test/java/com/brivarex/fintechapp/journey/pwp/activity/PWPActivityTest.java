package com.brivarex.fintechapp.journey.pwp.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan;
import com.brivarex.fintechapp.journey.pwp.fragments.MyPWPFragment;
import com.brivarex.fintechapp.journey.pwp.fragments.RegularCancelPWPFragment;
import com.brivarex.fintechapp.journey.pwp.fragments.RegularPWPFragment;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The planner page (app://user/pwp): which page the user's plan leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PWPActivityTest {

    private Context app;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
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
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
    }

    private static MyPlan plan(String assignStatus) {
        return new MyPlan(1, assignStatus, "310000", null, null, "prospect-1", 7, "王规划", 0,
                null, null, null, null, null, null, null);
    }

    private static Fragment shown(PWPActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    // H4: an assigned planner shows my planner, a cancelled one the cancel page, an unassigned plan the booking page
    @Test
    public void planPicksPlannerPage() {
        PWPActivity page = Robolectric.buildActivity(PWPActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.mViewModel.getUserStarPlanLiveData().setValue(plan("1"));
        assertTrue("assigned: " + shown(page), shown(page) instanceof MyPWPFragment);
        page.mViewModel.getUserStarPlanLiveData().setValue(plan("0"));
        assertTrue("cancelled: " + shown(page), shown(page) instanceof RegularCancelPWPFragment);
        page.mViewModel.getUserStarPlanLiveData().setValue(plan("3"));
        assertTrue("unassigned: " + shown(page), shown(page) instanceof RegularPWPFragment);
    }

    // H3: for a member the page first checks the bank-client status; when that check fails the page closes
    @Test
    public void failedBankClientCheckClosesPage() {
        UserSession.INSTANCE.saveToken(app, "token");
        PWPActivity page = Robolectric.buildActivity(PWPActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(page.isFinishing());
    }
}
