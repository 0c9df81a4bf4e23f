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
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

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

    // F2: the progress screen counts to 100% and hands the report on to the score screen, which
    // shows the total score, its drop and the evaluation, and opens the analysis of the same report
    @Test
    public void progressLeadsToScoreOfTheReport() {
        WealthReportResp report = new Gson().fromJson("{\"reportId\":\"r9\",\"wealthGeneralInfo\":{\"totalScore\":450,"
                + "\"scoreChange\":-12,\"fullEvaluation\":\"资产配置较均衡\",\"assetLiabilityScore\":90,\"isFirst\":false},"
                + "\"generalIndicatorInfo\":[],\"assetAllocationInfo\":[]}", WealthReportResp.class);
        WealthProgressActivity progress = Robolectric.buildActivity(WealthProgressActivity.class,
                new Intent(app, WealthProgressActivity.class).putExtra("wealth_data", report)).setup().get();
        main.idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(progress).getNextStartedActivity();
        assertEquals(WealthScoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(progress.isFinishing());

        // across screens a device passes the report as a parcel
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        WealthScoreActivity score = Robolectric.buildActivity(WealthScoreActivity.class, delivered).setup().get();
        main.idleFor(Duration.ofSeconds(2));
        ActivityWealthScoreBinding b = score.getMBinding();
        assertEquals("450", b.tvScore.getText().toString());
        assertEquals("-12", b.tvScoreChange.getText().toString());
        assertEquals("资产配置较均衡", b.tvTips.getText().toString());
        assertEquals(View.VISIBLE, b.llComparePre.getVisibility());
        assertEquals(R.drawable.icon_down, shadowOf(b.ivScoreChange.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_score3, shadowOf(b.ivScore.getDrawable()).getCreatedFromResId());

        b.llLook.performClick();
        Intent analysis = shadowOf(score).getNextStartedActivity();
        assertEquals(WealthAnalyzeActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("r9", ((WealthReportResp) analysis.getParcelableExtra("wealth_data")).getReportId());
    }

    /** The app's click throttle is one static for the whole process; each test starts a new clock. */
    static void resetClickThrottle() throws Exception {
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, 0L);
    }
}
