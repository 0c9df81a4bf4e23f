/*
 * Robolectric tests of the income analysis screen. Each test signs in with its own number and
 * records a fund worth 10,000 through WealthRequests. It corrects the fund's balance to 10,500,
 * then opens AnalyseIncomeActivity and waits for the views to fill. One test checks the tabs and
 * this year's income figures; the other checks the bar chart's date labels against the device
 * clock.
 */
package com.brivarex.fintechapp.journey.wealth.analyse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.brivarex.fintechapp.journey.wealth.analyse.fragment.AnalyseIncomeFragment;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class AnalyseIncomeTest {

    // a fund recorded at 10,000 and its balance updated to 10,500: the income analysis opens on
    // the "all" tab (then one tab per kind) and shows this year's income of 500 and its rate of 5%
    @Test
    public void showsThisYearsIncomeFromBalanceUpdates() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002551");
        // addAsset returns the new asset's id, which the correction on the next line needs.
        String id = WealthRequests.addAsset(101, 10101, "某基金", "10000", "p1");
        // Income is 10,500 − 10,000 = 500, and its rate is 500 / 10,000 = 5.00%, the values
        // checked below.
        WealthRequests.correct(id, 101, "10500");

        AnalyseIncomeActivity page = Robolectric.buildActivity(AnalyseIncomeActivity.class,
                new Intent(app, AnalyseIncomeActivity.class)).setup().get();
        RecyclerView tabs = page.findViewById(R.id.rv_tab);
        // Two tabs: "all" plus a single kind, since only one fund exists.
        assertTrue("no tabs", ApiStandIn.await(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 2, 10_000));
        TextView year = page.findViewById(R.id.tv_year_income);
        // contains rather than equals lets the field carry text around the amount.
        assertTrue("no income", ApiStandIn.await(() -> year.getText().toString().contains("500.00"), 10_000));
        // Read right after the income appears, on the assumption that the same update fills the
        // rate.
        assertEquals("5.00%", ((TextView) page.findViewById(R.id.tv_year_income_rate)).getText().toString());
    }

    // the income bar chart spans the last 30 days, the first of them under its left end and
    // today under its right end (the right end read the first day too)
    @Test
    public void barChartEndsOnToday() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002552");
        String id = WealthRequests.addAsset(101, 10101, "某基金", "10000", "p1");
        WealthRequests.correct(id, 101, "10500");

        AnalyseIncomeActivity page = Robolectric.buildActivity(AnalyseIncomeActivity.class,
                new Intent(app, AnalyseIncomeActivity.class)).setup().get();
        // The analysis fragment is the one hosted in R.id.frame_layout.
        AnalyseIncomeFragment income = (AnalyseIncomeFragment) page.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        TextView end = income.getCustomAnalyseBarChartRootView().findViewById(R.id.tv_end_date);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String today = day.format(new Date());
        // The end label starts empty, so the test waits for any text before comparing it with
        // today.
        assertTrue("no chart", ApiStandIn.await(() -> !end.getText().toString().isEmpty(), 10_000));
        assertEquals(today, end.getText().toString());
        // Today counts as the 30th day, so the first day lies 29 × 86,400,000 ms earlier.
        assertEquals(day.format(new Date(System.currentTimeMillis() - 29 * 86_400_000L)),
                ((TextView) income.getCustomAnalyseBarChartRootView().findViewById(R.id.tv_start_date)).getText().toString());
    }
}
