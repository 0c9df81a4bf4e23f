/*
 * Robolectric tests drive two wealth report screens as a signed-in user, under the app theme and
 * with ShadowEmptyViewAnimator in place. Each test builds its activity through the full lifecycle
 * and advances the paused main looper with idle, so click throttles and posted work can pass. It
 * then checks bound views or a value in a view model. One test follows a click out to a started
 * intent and feeds a result back; the other reaches a nested fragment and hands its view model a
 * parsed response.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.beans.response.IncomeAnalysisResp;
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportInvestmentMoneyFragment;
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportLivingMoneyLeftFragment;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class WealthReportTest {
    private Context app;

    @Before
    public void setUp() {
        // RuntimeEnvironment.getApplication returns the application context that each page and
        // string lookup in these tests uses.
        app = RuntimeEnvironment.getApplication();
        // Gives the application context the theme declared in its manifest, so layouts inflated
        // against it can resolve their theme attributes.
        app.setTheme(app.getApplicationInfo().theme);
        // Both tests run as this one account, signed in again before each test.
        ApiStandIn.signInApp(app, "13800002561");
    }

    private void idle(long ms) {
        // Runs each main-looper task due within the next ms milliseconds and moves the clock
        // forward; idle(1000) therefore also lets a task posted 800 ms later run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // the wealth report titles itself with the server's cut-off date (yesterday's close) and
    // reloads its bar chart for the range picked on the bar-chart detail page
    @Test
    public void reportDateAndBarChartRange() throws Exception {
        // setup() takes the activity through create, start, resume and becoming visible before the
        // checks begin.
        WealthReportActivity page = Robolectric.buildActivity(WealthReportActivity.class).setup().get();
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        // Goes back exactly 24 hours from now and formats that instant with the day pattern above,
        // giving the day before the test's current day.
        String yesterday = day.format(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        String title = app.getString(R.string.wealth_report_bottom_content, yesterday);
        // The title fills in after a request answers, so the test polls up to 10,000 ms rather
        // than reading it once.
        assertTrue("no report date", ApiStandIn.await(() -> title.equals(page.mViewBinding.mineTitleTv.getText().toString()), 10_000));

        idle(1000); // past the click throttle
        page.mViewBinding.barChartInclude.detailView.performClick();
        // Pops the intent the click started, or null if the click was swallowed.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertNotNull("bar-chart detail not opened", detail);
        assertEquals(WealthReportBarChartActivity.class.getName(), detail.getComponent().getClassName());
        // Delivers RESULT_OK with currentType 1 as if the detail page had finished, which drives
        // the chart reload the next lines check.
        shadowOf(page).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("currentType", 1));
        idle(200);
        // The getter returns a boxed Integer, so the expected 30 is boxed as well.
        assertEquals(Integer.valueOf(30), page.getBarChartReq().getTimeInterval());
    }

    // The investment report's income page draws its yield chart when a day of the yield list has no
    // rate (the lowest point). The stand-in does not answer the income analysis, so the answer goes
    // to the page's view model as a successful request hands it over.
    @Test
    public void incomePageDrawsYieldDayWithoutRate() throws Exception {
        WealthReportSecondActivity page = Robolectric.buildActivity(WealthReportSecondActivity.class).setup().get();
        idle(1000); // past the click throttle
        // Switching to the investment tab is what attaches the fragment searched for below.
        page.mViewBinding.tvInvestMoney.performClick();
        idle(200);
        // Looks in the activity's fragments, then in the investment fragment's child fragments;
        // findFirst().get() throws if either fragment is absent.
        WealthReportLivingMoneyLeftFragment income = (WealthReportLivingMoneyLeftFragment) page.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof WealthReportInvestmentMoneyFragment).findFirst().get()
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WealthReportLivingMoneyLeftFragment).findFirst().get();
        // The second day's yieldRate is null, the missing point the chart has to draw past.
        income.mViewModel.getIncomeAnalysis().setValue(new Gson().fromJson("{\"yieldRateList\":["
                + "{\"date\":\"20250101\",\"standardRate\":\"0.0100\",\"yieldRate\":\"0.0120\"},"
                + "{\"date\":\"20250102\",\"standardRate\":\"0.0110\",\"yieldRate\":null},"
                + "{\"date\":\"20250103\",\"standardRate\":\"0.0120\",\"yieldRate\":\"0.0150\"},"
                + "{\"date\":\"20250104\",\"standardRate\":\"0.0130\",\"yieldRate\":\"0.0180\"},"
                + "{\"date\":\"20250105\",\"standardRate\":\"0.0140\",\"yieldRate\":\"0.0210\"}]}", IncomeAnalysisResp.class));
        assertEquals(View.VISIBLE, income.mViewBinding.includeReportTrend.chartContainer.getVisibility());
    }
}
