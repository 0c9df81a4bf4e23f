package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.BarGraphInfo;
import com.brivarex.fintechapp.journey.accountbook.beans.response.ClassificationInfo;
import com.brivarex.fintechapp.journey.accountbook.beans.response.DailyIncomeExpenseInfo;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendCharts;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord;
import com.brivarex.fintechapp.journey.accountbook.beans.response.PieChartInfo;
import com.brivarex.fintechapp.journey.accountbook.beans.response.RankingInfo;
import com.brivarex.fintechapp.journey.accountbook.beans.response.RankingListInfo;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendResp;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendFragment;
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendBinding;
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeExpendBinding;
import com.brivarex.fintechapp.journey.databinding.ItemYearMonthBinding;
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
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class IncomeExpendActivityTest {
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        resetClickThrottle();
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
    }

    @After
    public void tearDown() throws Exception {
        resetClickThrottle();
        SharedPrefsManager.INSTANCE.setDesensitize(1);
    }

    // F1: the month's bookkeeping page shows the totals of the records response on its tabs and
    // hides them (stored as the desensitize setting) when the user taps the balance
    @Test
    public void monthTotalsShowOnTabsAndHideOnTap() {
        IncomeExpendActivity screen = Robolectric.buildActivity(IncomeExpendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeExpendActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        ActivityIncomeExpendBinding b = screen.getMBinding();
        assertEquals(2, b.tabLayout.getTabCount());

        ArrayList<IncomeExpendRecord> records = new ArrayList<>();
        IncomeExpendRecord lunch = new IncomeExpendRecord();
        lunch.setInvestType(10502);
        lunch.setUnitBalance(new BigDecimal("35.5"));
        lunch.setAssetTypeDesc("餐饮");
        records.add(lunch);
        IncomeExpendFragment expend = (IncomeExpendFragment) screen.getFragments().get(0);
        expend.getViewModel().getIncomePage().setValue(HttpState.onSuccess(new IncomeExpendResp(
                new BigDecimal("12345.6"), new BigDecimal("20000"), new BigDecimal("7654.4"), records)));
        main.idleFor(Duration.ofMillis(200));

        assertEquals("12,345.60", b.surplusMoneyText.getText().toString());
        assertEquals("支出 7,654.40元", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("收入 20,000.00元", b.tabLayout.getTabAt(1).getText().toString());

        b.surplusLayout.performClick();
        main.idleFor(Duration.ofMillis(200));
        assertEquals("***", b.surplusMoneyText.getText().toString());
        assertEquals("收入  ***", b.tabLayout.getTabAt(1).getText().toString());
        assertEquals(2, SharedPrefsManager.INSTANCE.getDesensitize());
    }

    // F1: a month without records shows the empty view instead of the list, and its add button
    // opens the record form
    @Test
    public void emptyMonthOffersToRecord() {
        IncomeExpendActivity screen = Robolectric.buildActivity(IncomeExpendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeExpendActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        IncomeExpendFragment income = (IncomeExpendFragment) screen.getFragments().get(1);
        income.getViewModel().getIncomePage().setValue(HttpState.onSuccess(new IncomeExpendResp(
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, new ArrayList<>())));
        main.idleFor(Duration.ofMillis(200));
        FragmentIncomeExpendBinding b = income.getMBinding();
        assertEquals(View.VISIBLE, b.emptyBinding.emptyLayout.getVisibility());
        assertEquals(View.INVISIBLE, b.inventoryList.getVisibility());
        b.llOption.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IncomeExpendAddActivity.class.getName(), next.getComponent().getClassName());
    }

    // F1: picking another month in the date picker shows it and reloads both pages for the first
    // day of that month
    @Test
    public void pickedMonthReloadsBothPages() {
        IncomeExpendActivity screen = Robolectric.buildActivity(IncomeExpendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeExpendActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        screen.getMBinding().dateLayout.performClick();
        main.idleFor(Duration.ofSeconds(1));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        RecyclerView years = screen.getYearMonthDialog().requireView().findViewById(R.id.rv_calendar);
        ItemYearMonthBinding.bind(years.findViewHolderForAdapterPosition(year - 1970).itemView).tvMonth3.performClick();
        main.idleFor(Duration.ofMillis(200));

        assertEquals(year + "-03", screen.getMBinding().timeText.getText().toString());
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, Calendar.MARCH, 1);
        for (Fragment page : screen.getFragments()) {
            assertEquals(first.getTimeInMillis(), ((IncomeExpendFragment) page).getReq().getRecordMonth());
        }
    }

    // F1: the month's charts rank the expense categories by their share of the total (rounded to
    // whole percent) and feed the pie; a month without ranked categories shows the empty view
    @Test
    public void chartsRankCategoriesByShare() {
        IncomeExpendActivity screen = Robolectric.buildActivity(IncomeExpendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IncomeExpendActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        IncomeExpendFragment expend = (IncomeExpendFragment) screen.getFragments().get(0);
        ArrayList<RankingInfo> ranks = new ArrayList<>();
        ranks.add(new RankingInfo(10521, "餐饮", new BigDecimal("300"), 0));
        ranks.add(new RankingInfo(10522, "交通", new BigDecimal("100"), 0));
        ranks.add(new RankingInfo(10523, "购物", new BigDecimal("200"), 0));
        ArrayList<ClassificationInfo> pie = new ArrayList<>();
        pie.add(new ClassificationInfo(10521, "餐饮", "300", "0.5", "50.004"));
        pie.add(new ClassificationInfo(10523, "购物", "200", "0.33", "33.335"));
        ArrayList<DailyIncomeExpenseInfo> days = new ArrayList<>();
        days.add(new DailyIncomeExpenseInfo(0L, 1, new BigDecimal("300")));
        days.add(new DailyIncomeExpenseInfo(0L, 2, new BigDecimal("300")));
        expend.getViewModel().getIncomeCharts().setValue(HttpState.onSuccess(new IncomeExpendCharts(
                new BarGraphInfo(days), new PieChartInfo(pie), new RankingListInfo(new BigDecimal("600"), ranks))));
        main.idleFor(Duration.ofMillis(200));
        assertEquals(50, ranks.get(0).getPercent());
        assertEquals(17, ranks.get(1).getPercent());
        assertEquals(33, ranks.get(2).getPercent());
        assertEquals(3, expend.mHeader.rvRank.getAdapter().getItemCount());
        assertEquals(2, expend.mHeader.pieRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, expend.getMBinding().inventoryList.getVisibility());

        expend.getViewModel().getIncomeCharts().setValue(HttpState.onSuccess(new IncomeExpendCharts(
                new BarGraphInfo(days), new PieChartInfo(pie), new RankingListInfo(BigDecimal.ZERO, new ArrayList<>()))));
        main.idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, expend.getMBinding().emptyBinding.emptyLayout.getVisibility());
    }

    /** The app's click throttle is one static for the whole process; each test starts a new clock. */
    static void resetClickThrottle() throws Exception {
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, 0L);
    }
}
