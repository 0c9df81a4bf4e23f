package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendFragment;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendBinding;
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeExpendBinding;
import com.brivarex.fintechapp.journey.databinding.ItemYearMonthBinding;
import com.brivarex.fintechapp.journey.accountbook.beans.response.RankingInfo;
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter;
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
import java.util.Calendar;













@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class IncomeExpendActivityTest {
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
    }

    private IncomeExpendActivity open() {
        IncomeExpendActivity screen = Robolectric.buildActivity(IncomeExpendActivity.class,
                new Intent(app, IncomeExpendActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        return screen;
    }

    // an expense and an income booked this month: the page shows the month's balance and
    // both totals on its tabs, and hides them (stored as the desensitize setting) when the user
    // taps the balance
    @Test
    public void monthTotalsShowOnTabsAndHideOnTap() throws Exception {
        ApiStandIn.signInApp(app, "13800002501");
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 0, "35.5");
        Bookkeeping.book(app, Bookkeeping.INCOME, 0, "20000");
        IncomeExpendActivity screen = open();
        ActivityIncomeExpendBinding b = screen.getMBinding();
        assertEquals(2, b.tabLayout.getTabCount());
        assertTrue("no month totals", ApiStandIn.await(() -> "19,964.50".equals(b.surplusMoneyText.getText().toString()), 10_000));
        assertEquals("支出 35.50元", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("收入 20,000.00元", b.tabLayout.getTabAt(1).getText().toString());

        b.surplusLayout.performClick();
        main.idleFor(Duration.ofMillis(200));
        assertEquals("***", b.surplusMoneyText.getText().toString());
        assertEquals("收入  ***", b.tabLayout.getTabAt(1).getText().toString());
        assertEquals(2, SharedPrefsManager.INSTANCE.getDesensitize());
    }

    // a user without records sees the empty view instead of the list, and its add button
    // opens the record form
    @Test
    public void emptyMonthOffersToRecord() throws Exception {
        ApiStandIn.signInApp(app, "13800002502");
        IncomeExpendActivity screen = open();
        IncomeExpendFragment income = (IncomeExpendFragment) screen.getFragments().get(1);
        screen.getMBinding().viewPager.setCurrentItem(1, false);
        FragmentIncomeExpendBinding b = income.getMBinding();
        assertTrue("no empty view", ApiStandIn.await(() -> b.emptyBinding.emptyLayout.getVisibility() == View.VISIBLE
                && b.inventoryList.getVisibility() == View.INVISIBLE, 10_000));
        b.llOption.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IncomeExpendAddActivity.class.getName(), next.getComponent().getClassName());
    }

    // picking another month in the date picker shows it and reloads both pages for the first
    // day of that month, where this month's expense is not listed
    @Test
    public void pickedMonthReloadsBothPages() throws Exception {
        ApiStandIn.signInApp(app, "13800002503");
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 0, "12");
        IncomeExpendActivity screen = open();
        assertTrue(ApiStandIn.await(() -> "支出 12.00元".equals(screen.getMBinding().tabLayout.getTabAt(0).getText().toString()), 10_000));
        screen.getMBinding().dateLayout.performClick();
        main.idleFor(Duration.ofSeconds(1));
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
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
        String march = now.get(Calendar.MONTH) == Calendar.MARCH ? "支出 12.00元" : "支出 0.00元";
        assertTrue(ApiStandIn.await(() -> march.equals(screen.getMBinding().tabLayout.getTabAt(0).getText().toString()), 10_000));
    }

    // the month's charts rank the expense categories by their share of the total (rounded to
    // whole percent) and feed the pie
    @Test
    public void chartsRankCategoriesByShare() throws Exception {
        ApiStandIn.signInApp(app, "13800002504");
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 0, "300"); // 日常开支
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 1, "100"); // 自住房贷款
        Bookkeeping.book(app, Bookkeeping.EXPENSE, 2, "200"); // 其他生活支出
        IncomeExpendActivity screen = open();
        IncomeExpendFragment expend = (IncomeExpendFragment) screen.getFragments().get(0);
        assertTrue("no ranking", ApiStandIn.await(() -> expend.mHeader.rvRank.getAdapter() != null
                && expend.mHeader.rvRank.getAdapter().getItemCount() == 3, 10_000));
        java.util.List<Object> ranks = ((BaseRecyclerAdapter) expend.mHeader.rvRank.getAdapter()).getData();
        assertEquals("日常开支", ((RankingInfo) ranks.get(0)).getIncomeExpenseTypeDesc());
        assertEquals(50, ((RankingInfo) ranks.get(0)).getPercent());
        assertEquals(33, ((RankingInfo) ranks.get(1)).getPercent());
        assertEquals(17, ((RankingInfo) ranks.get(2)).getPercent());
        assertEquals(3, expend.mHeader.pieRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, expend.getMBinding().inventoryList.getVisibility());
    }

    // two records made through the list's own record form, the list reloading as the form
    // closes each time: after the first, the user turns to 收入 and scrolls down to the record, so
    // the list's footer row is shown; the second record moves the footer to a new position, where
    // it came again while still in its old swipe row and the list crashed
    @Test
    public void secondRecordReloadsTheScrolledList() throws Exception {
        ApiStandIn.signInApp(app, "13800002505");
        org.robolectric.android.controller.ActivityController<IncomeExpendActivity> list =
                Robolectric.buildActivity(IncomeExpendActivity.class, new Intent(app, IncomeExpendActivity.class)).setup();
        IncomeExpendActivity screen = list.get();
        FragmentIncomeExpendBinding expend = ((IncomeExpendFragment) screen.getFragments().get(0)).getMBinding();
        FragmentIncomeExpendBinding income = ((IncomeExpendFragment) screen.getFragments().get(1)).getMBinding();
        assertTrue("no empty view", ApiStandIn.await(() -> expend.emptyBinding.emptyLayout.getVisibility() == View.VISIBLE, 10_000));
        main.idleFor(Duration.ofSeconds(1));

        record(list, expend.llOption, Bookkeeping.INCOME, 0, "8000"); // the empty month's 记一笔, 工资
        assertTrue("first record not listed", ApiStandIn.await(() -> "收入 8,000.00元".equals(screen.getMBinding().tabLayout.getTabAt(1).getText().toString())
                && income.tvRecord.getVisibility() == View.VISIBLE, 10_000));
        screen.getMBinding().tabLayout.getTabAt(1).select();
        main.idleFor(Duration.ofSeconds(1));
        income.inventoryList.scrollToPosition(income.inventoryList.getAdapter().getItemCount() - 1); // down to the records
        main.idleFor(Duration.ofSeconds(1));

        record(list, income.tvRecord, Bookkeeping.INCOME, 1, "500"); // 其他工作收入
        assertTrue("second record not listed", ApiStandIn.await(() -> "收入 8,500.00元".equals(screen.getMBinding().tabLayout.getTabAt(1).getText().toString())
                && income.inventoryList.getOriginAdapter().getItemCount() == 4, 10_000)); // the header, two records, the footer
        income.inventoryList.scrollToPosition(3); // down to the records again, the footer under them
        main.idleFor(Duration.ofSeconds(1));
        assertEquals("8,500.00", screen.getMBinding().surplusMoneyText.getText().toString());
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int position = 1; position <= 2; position++) {
            RecyclerView.ViewHolder row = income.inventoryList.findViewHolderForAdapterPosition(position);
            assertTrue("record " + position + " not shown", row != null);
            shown.add(((android.widget.TextView) row.itemView.findViewById(R.id.tv_item_income_expend_account_book_title)).getText().toString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("工资", "其他工作收入")), shown);
    }

    /** Taps the list's add button, books {@code amount} under the category at {@code category} in the form that opens, and comes back to the list. */
    private void record(org.robolectric.android.controller.ActivityController<IncomeExpendActivity> list, View add,
            int type, int category, String amount) throws Exception {
        resetClickThrottle();
        add.performClick();
        Intent form = shadowOf(list.get()).getNextStartedActivity();
        list.pause().stop();
        org.robolectric.android.controller.ActivityController<IncomeExpendAddActivity> opened =
                Robolectric.buildActivity(IncomeExpendAddActivity.class, form).setup();
        IncomeExpendAddActivity addScreen = opened.get();
        addScreen.getMBinding().viewPager.setCurrentItem(type == Bookkeeping.INCOME ? 0 : 1, false);
        com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendAddFragment page = Bookkeeping.page(addScreen, type);
        RecyclerView kinds = page.getMBinding().rvType;
        assertTrue("no categories", ApiStandIn.await(() -> kinds.getAdapter() != null
                && kinds.getAdapter().getItemCount() > category + 1 && kinds.findViewHolderForAdapterPosition(category) != null, 10_000));
        kinds.findViewHolderForAdapterPosition(category).itemView.findViewById(R.id.root).performClick();
        ((android.widget.EditText) page.requireView().findViewById(R.id.view_income_tally_money)).setText(amount);
        resetClickThrottle();
        page.getMBinding().nextText.performClick();
        assertTrue("not saved", ApiStandIn.await(addScreen::isFinishing, 10_000));
        opened.pause().stop();
        list.restart().start().resume();
        opened.destroy();
        main.idleFor(Duration.ofMillis(500));
    }

    /** The app's click throttle is one static for the whole process; each test starts a new clock. */
    static void resetClickThrottle() throws Exception {
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, -10000L); // the clock starts near zero
    }
}
