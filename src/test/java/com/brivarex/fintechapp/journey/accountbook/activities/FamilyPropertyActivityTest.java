package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.activities.RiskActivity;
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp;
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq;
import com.brivarex.fintechapp.journey.find.beans.request.FamilyMemberInfo;
import com.brivarex.fintechapp.journey.databinding.ActivityFamilyPropertyBinding;
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity;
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
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;

/** The family account book: the month's figures, its entries and the wealth health check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class FamilyPropertyActivityTest {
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
        SharedPrefsManager.INSTANCE.setDesensitize(1);
        UserSession.INSTANCE.logout(app);
    }

    private FamilyPropertyActivity open() {
        FamilyPropertyActivity screen = Robolectric.buildActivity(FamilyPropertyActivity.class,
                new Intent(app, FamilyPropertyActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        return screen;
    }

    // an expense and an income booked this month: the family account book shows the month's
    // expense, income and balance; its entries open the income & expense book and the family
    // insurance book
    @Test
    public void showsMonthFiguresAndOpensBalanceBook() throws Exception {
        ApiStandIn.signInApp(app, "13800002541");
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 0, "3200.5");
        Bookkeeping.book(app, Bookkeeping.INCOME, 0, "12000");
        FamilyPropertyActivity screen = open();
        ActivityFamilyPropertyBinding b = screen.getMBinding();
        assertTrue("no month figures", ApiStandIn.await(() -> "3,200.50".equals(b.tvFamilyMonthExpend.getText().toString()), 10_000));
        assertEquals("12,000.00", b.tvFamilyMonthIncome.getText().toString());
        assertEquals("8,799.50", b.tvFamilyMonthSurplus.getText().toString());
        assertEquals("保险0份", b.tvFamilyInsurance.getText().toString());
        // each kind of property is named in its row
        assertEquals("基金", ((TextView) b.rvFamilyInvest.getChildAt(0).findViewById(R.id.layout_row_1)).getText().toString());

        resetClickThrottle();
        b.llToIncome.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IncomeExpendActivity.class.getName(), next.getComponent().getClassName());
        main.idleFor(Duration.ofSeconds(1));
        b.llToInsurance.performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WealthInsuranceActivity.class.getName(), next.getComponent().getClassName());
    }

    // the family book shows at most three member avatars, followed by the count of all members
    // (the user and the three members added with the add-member form's request)
    @Test
    public void showsThreeAvatarsAndMemberCount() throws Exception {
        ApiStandIn.signInApp(app, "13800002542");
        ArrayList<FamilyMemberInfo> members = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            FamilyMemberInfo member = new FamilyMemberInfo();
            member.setNickName("孩子" + i);
            member.setGender(1);
            member.setDateOfBirth(1_000_000_000_000L);
            members.add(member);
        }
        MineViewModel vm = new MineViewModel();
        vm.addFamilyMem(new AddChildReq(members, null), "");
        assertTrue("the members were not added", ApiStandIn.await(() -> vm.getAddFamilyMem().getValue() != null, 10_000));
        FamilyPropertyActivity screen = open();
        LinearLayout avatars = screen.getMBinding().llFamilyAvatar;
        assertTrue("no avatars", ApiStandIn.await(() -> avatars.getChildCount() == 4, 10_000)); // three avatars and the count
        assertEquals(String.format(app.getString(R.string.place), 4),
                ((TextView) avatars.getChildAt(3)).getText().toString());
    }

    // with amounts hidden (the desensitize setting) the month's figures show as ***
    @Test
    public void hiddenAmountsAreMasked() throws Exception {
        ApiStandIn.signInApp(app, "13800002543");
        Bookkeeping.book(app, Bookkeeping.INCOME, 0, "12000");
        SharedPrefsManager.INSTANCE.setDesensitize(2);
        FamilyPropertyActivity screen = open();
        assertTrue("the income shows", ApiStandIn.await(() ->
                "***".equals(screen.getMBinding().tvFamilyMonthIncome.getText().toString()), 10_000));
    }

    // the wealth health check asks a user who has not done the risk questionnaire to do it
    // first (source 1) instead of requesting the report
    @Test
    public void healthCheckStartsWithQuestionnaire() {
        ApiStandIn.signInApp(app, "13800002544");
        SingleUserResp user = new SingleUserResp();
        user.setQuestionnaire(0);
        UserSession.INSTANCE.saveUserResp(app, user);
        FamilyPropertyActivity screen = open();
        screen.getMBinding().tvFamilyStart.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("source", 0));
    }

    /** The app's click throttle is one static for the whole process; each test starts a new clock. */
    static void resetClickThrottle() throws Exception {
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, 0L);
    }
}
