package com.brivarex.fintechapp.journey.accountbook.activities.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.WealthReportResp;
import com.brivarex.fintechapp.journey.databinding.ActivityWealthScoreBinding;
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp;
import com.brivarex.fintechapp.journey.accountbook.activities.Bookkeeping;
import com.brivarex.fintechapp.journey.accountbook.activities.FamilyPropertyActivity;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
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

/** The family wealth health check: the progress screen, then the score of the report. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class WealthHealthCheckTest {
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

    /** Taps the family book's health check, as a user who did the questionnaire, and returns what it opens. */
    private Intent check() throws Exception {
        resetClickThrottle();
        FamilyPropertyActivity family = Robolectric.buildActivity(FamilyPropertyActivity.class,
                new Intent(app, FamilyPropertyActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        family.getMBinding().tvFamilyStart.performClick();
        assertTrue("no report", ApiStandIn.await(() -> shadowOf(family).peekNextStartedActivity() != null, 10_000));
        return shadowOf(family).getNextStartedActivity();
    }

    // the family's health check is scored by the server from what the user recorded: without
    // this month's bookkeeping it asks for it first; a second check shows the score, its drop since
    // the first and the evaluation, and opens the analysis of the same report
    @Test
    public void progressLeadsToScoreOfTheReport() throws Exception {
        ApiStandIn.signInApp(app, "13800002546");
        SingleUserResp user = new SingleUserResp();
        user.setQuestionnaire(1);
        UserSession.INSTANCE.saveUserResp(app, user);
        WealthRequests.addAsset(101, 10101, "稳健货币基金A", "8000", "p3");
        WealthRequests.addAsset(103, 10303, "活期存款", "2000", "p1");
        Bookkeeping.book(app, Bookkeeping.INCOME, 0, "10000");
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 0, "2000");
        assertEquals(WealthProgressActivity.class.getName(), check().getComponent().getClassName()); // 350 points
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 1, "6000"); // saves a fifth of the income now

        Intent start = check();
        WealthProgressActivity progress = Robolectric.buildActivity(WealthProgressActivity.class, start).setup().get();
        main.idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(WealthScoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(progress.isFinishing());
        String reportId = ((WealthReportResp) start.getParcelableExtra("wealth_data")).getReportId();

        // across screens a device passes the report as a parcel
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        WealthScoreActivity score = Robolectric.buildActivity(WealthScoreActivity.class, delivered).setup().get();
        main.idleFor(Duration.ofSeconds(2));
        ActivityWealthScoreBinding b = score.getMBinding();
        assertEquals("316", b.tvScore.getText().toString());
        assertEquals("-34", b.tvScoreChange.getText().toString());
        assertEquals("财务状况一般，仍有提升空间", b.tvTips.getText().toString());
        assertEquals(View.VISIBLE, b.llComparePre.getVisibility());
        assertEquals(R.drawable.icon_down, shadowOf(b.ivScoreChange.getDrawable()).getCreatedFromResId());

        b.llLook.performClick();
        Intent analysis = shadowOf(score).getNextStartedActivity();
        assertEquals(WealthAnalyzeActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals(reportId, ((WealthReportResp) analysis.getParcelableExtra("wealth_data")).getReportId());
    }

    /** The app's click throttle is one static for the whole process; each test starts a new clock. */
    static void resetClickThrottle() throws Exception {
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, 0L);
    }
}
