package com.brivarex.fintechapp.journey.wealth.money.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.arch.base.Resource;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PlanAddTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        LogoutHelper.INSTANCE.setLoggingOut(false);
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private PlanAddActivity open(int planType) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PlanAddActivity.PlanAddLauncher.startForResult(caller, "t1", 4, planType, 0);
        Intent start = shadowOf(caller).getNextStartedActivity();
        PlanAddActivity page = Robolectric.buildActivity(PlanAddActivity.class, start).setup().get();
        idle(1000);
        return page;
    }

    // a 12-month saving plan (plan type 30) starts at 1000 a month and shows 1.20 (ten-thousands)
    // saved after a year; a guest who confirms is sent to log in
    @Test
    public void monthlyPlanTotalsAYearAndGuestMustLogIn() {
        UserSession.INSTANCE.saveToken(app, "");
        PlanAddActivity page = open(30);
        assertEquals("12个月后可存款", ((TextView) page.findViewById(R.id.mTotalLabel)).getText().toString());
        assertEquals("1.20", ((TextView) page.findViewById(R.id.mTotalPriceLabel)).getText().toString());
        page.findViewById(R.id.mConfirmLabel).performClick();
        idle(200);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("guest not sent to login", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    // a logged-in user's weekly plan (type 20) totals 52 weeks in yuan; confirming saves the
    // plan on the server, which closes the page with OK, and the saving plans page then shows it
    @Test
    public void weeklyPlanTotalsInYuanAndSavedPlanClosesPage() throws Exception {
        ApiStandIn.signInApp(app, "13800002551");
        PlanAddActivity page = open(20);
        assertEquals("52周后可存款", ((TextView) page.findViewById(R.id.mTotalLabel)).getText().toString());
        assertEquals("5,200.00", ((TextView) page.findViewById(R.id.mTotalPriceLabel)).getText().toString());
        page.findViewById(R.id.mConfirmLabel).performClick();
        assertTrue("not saved", ApiStandIn.await(page::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // the saving plans page asks for the plans as it shows: the new plan's 52 weeks make its target
        com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanActivity plans = Robolectric.buildActivity(
                com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanActivity.class).setup().get();
        TextView target = plans.findViewById(R.id.tv_target_value);
        assertTrue("no plan on the plans page", ApiStandIn.await(() -> "5,200.00".equals(target.getText().toString()), 10_000));
        UserSession.INSTANCE.saveToken(app, "");
    }

    // a custom plan (type 40), 旅行基金 to reach 12,000 in 12 months, confirmed; the saving plans
    // page lists its card under 存钱计划 1/12, within the screen: the name, 1/12 and 已存1,000.00元
    @Test
    public void customPlanShowsItsCardOnThePlansPage() throws Exception {
        ApiStandIn.signInApp(app, "13800002552");
        PlanAddActivity page = open(40);
        ((EditText) shown(page.getWindow().getDecorView(), R.id.value_edit)).setText("旅行基金");
        ((EditText) shown(page.getWindow().getDecorView(), R.id.mValueEdt)).setText("12000");
        idle(1000);
        page.findViewById(R.id.mConfirmLabel).performClick();
        assertTrue("not saved", ApiStandIn.await(page::isFinishing, 10_000));
        com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanActivity plans = Robolectric.buildActivity(
                com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanActivity.class).setup().visible().get();
        View root = plans.getWindow().getDecorView();
        assertTrue("no plan card on the plans page", ApiStandIn.await(() -> shown(root, R.id.tv_term) != null, 10_000));
        TextView term = (TextView) shown(root, R.id.tv_term);
        assertEquals("1/12", term.getText().toString());
        View card = (View) term.getParent().getParent(); // the list's header repeats tv_title
        assertEquals("旅行基金", ((TextView) shown(card, R.id.tv_title)).getText().toString());
        assertEquals("已存1,000.00元", ((TextView) shown(card, R.id.tv_money)).getText().toString());
        assertEquals(8, ((android.widget.SeekBar) shown(card, R.id.sb_progress)).getProgress()); // 1,000 of 12,000
        Rect onScreen = new Rect();
        assertTrue("the card is off the screen", term.getGlobalVisibleRect(onScreen));
        UserSession.INSTANCE.saveToken(app, "");
    }

    /** The view of that id that is on the screen, where a page repeats the id. */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
