/*
 * Tests the discover event calendar. One test checks its server tabs, the first-time tabs guide,
 * and the events each tab shows. The other checks the week row's day selection and the month
 * popup. The click throttle's shared static is reset before each test, and again after any click
 * that comes shortly before another one. The view tree is flattened into a '|'-joined string of
 * shown texts, so one contains check can assert both text and order.
 */
package com.brivarex.fintechapp.journey.find.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.adapters.DateGroupAdapter;
import com.brivarex.fintechapp.journey.find.beans.DateGroup;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FindCalendarTest {

    /**
     * Week-row cell ids, indexed by Calendar.DAY_OF_WEEK - 1, so index 0 is Sunday (the _ri_ cell)
     * and index 6 is Saturday.
     */
    private static final int[] CELLS = {R.id.fragment_find_dateline_ri_ll, R.id.fragment_find_dateline1_ll,
            R.id.fragment_find_dateline2_ll, R.id.fragment_find_dateline3_ll, R.id.fragment_find_dateline4_ll,
            R.id.fragment_find_dateline5_ll, R.id.fragment_find_dateline6_ll};
    /**
     * Day-number TextViews, in the same Sunday-first order as CELLS.
     */
    private static final int[] DAYS = {R.id.fragment_find_dateline_ri_day_tv, R.id.fragment_find_dateline1_day_tv,
            R.id.fragment_find_dateline2_day_tv, R.id.fragment_find_dateline3_day_tv, R.id.fragment_find_dateline4_day_tv,
            R.id.fragment_find_dateline5_day_tv, R.id.fragment_find_dateline6_day_tv};
    /**
     * Today-mark views, in the same order; a mark is GONE while its day is selected.
     */
    private static final int[] TODAY = {R.id.fragment_find_dateline_ri_today_view, R.id.fragment_find_dateline1_today_view,
            R.id.fragment_find_dateline2_today_view, R.id.fragment_find_dateline3_today_view,
            R.id.fragment_find_dateline4_today_view, R.id.fragment_find_dateline5_today_view,
            R.id.fragment_find_dateline6_today_view};

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Must run before any click, or a click at a small clock value could fall inside the
        // throttle window left by an earlier test.
        resetClickThrottle();
    }

    // setClickWithTrigger keeps its last click in a static; Robolectric's clock restarts each test
    private static void resetClickThrottle() throws Exception {
        // lastClickTime is a static on the Kotlin file class, so it is set by reflection. With
        // -10000 the first click sees at least 10 s elapsed, even at clock 0.
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts shown in {@code v}, in order, each followed by '|'. */
    private static String shown(View v) {
        StringBuilder out = new StringBuilder();
        // The node's own text comes before its children's, so the string follows layout order;
        // "宏观|活动|" therefore asserts both the tabs and their order.
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(shown(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    // L1: as a signed-in user opens it, the calendar shows the server's tabs 宏观 活动 财富 健康 under the
    // tabs guide; 我知道了 closes it, 宏观 lists today's data releases, and the 财富 tab today's fund events
    @Test
    public void tabsShowTheirDaysEvents() throws Exception {
        // Signing in must come before the activity is built, since setup starts the tab loading.
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002411");
        FindCalendarActivity activity = Robolectric.buildActivity(FindCalendarActivity.class).setup().get();
        View page = activity.getWindow().getDecorView();
        assertTrue("the tabs come", ApiStandIn.await(() -> shown(page).contains("宏观|活动|财富|健康|"), 10_000));
        // Picks the showing dialog that holds know_button, which is the tabs guide; get() throws
        // if no such dialog was shown.
        android.app.Dialog guide = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.know_button) != null).findFirst().get();
        assertTrue(shown(guide.getWindow().getDecorView()).contains("宏观|活动|财富|健康|长按标签拖动，可按你的习惯调整顺序|我知道了|"));
        guide.findViewById(R.id.know_button).performClick();
        assertTrue("宏观's releases come", ApiStandIn.await(() -> shown(page).contains("CPI年率|"), 10_000));
        assertTrue(shown(page).contains("初请失业金人数(万人)|"));

        // The guide's 我知道了 click has just updated lastClickTime, so it is reset again; otherwise
        // the tab click could be dropped. Child 2 is the third tab, 财富, per the order 宏观|活动|财富|健康.
        resetClickThrottle();
        ((ViewGroup) activity.findViewById(R.id.tab_rv)).getChildAt(2).performClick();
        assertTrue("财富's fund events come: " + shown(page), ApiStandIn.await(() -> shown(page).contains("成长混合|"), 10_000));
        assertTrue(shown(page).contains("每份派0.10元|"));
    }

    // L1: the event calendar opens on this week with today selected; a tap selects another day (today keeps its mark); the month popup runs from 8 months back to 3 ahead
    @Test
    public void weekRowSelectsADayAndMonthPopupSpansTheYear() throws Exception {
        // No sign-in here, and the week row is checked only once the first tab's releases show.
        FindCalendarActivity activity = Robolectric.buildActivity(FindCalendarActivity.class).setup().get();
        // the first tab's releases have come (its loading is over) before the days are tapped
        assertTrue(ApiStandIn.await(() -> shown(activity.getWindow().getDecorView()).contains("CPI年率|"), 10_000));
        ViewPager pager = activity.findViewById(R.id.find_vp_line_date);
        // instantiateItem returns the fragment the adapter already holds for the current page, so
        // its view is the one on screen.
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        View week = page.requireView();

        Calendar today = Calendar.getInstance();
        // Example: a Wednesday gives DAY_OF_WEEK 4, so index 3 and the dateline3 cell.
        int index = today.get(Calendar.DAY_OF_WEEK) - 1;
        // today starts selected: its cell is filled (white text), its today mark hidden
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), ((TextView) week.findViewById(DAYS[index])).getText().toString());
        assertEquals(Color.WHITE, ((TextView) week.findViewById(DAYS[index])).getCurrentTextColor());
        assertEquals(View.GONE, week.findViewById(TODAY[index]).getVisibility());

        // Takes the day before today in the same week, or Monday when today is Sunday (index 0
        // gives 1); the offset below is -1 or +1.
        int other = index == 0 ? 1 : index - 1;
        Calendar otherDay = (Calendar) today.clone();
        otherDay.add(Calendar.DAY_OF_MONTH, other - index);
        week.findViewById(CELLS[other]).performClick();
        assertEquals(otherDay.get(Calendar.DAY_OF_MONTH), activity.getSelectedGroup().getSelectDay().getDay());
        assertEquals(Color.WHITE, ((TextView) week.findViewById(DAYS[other])).getCurrentTextColor());
        // Today is no longer selected, so its mark shows again.
        assertEquals(View.VISIBLE, week.findViewById(TODAY[index]).getVisibility());

        activity.findViewById(R.id.ib_calendar).performClick();
        View popup = activity.findViewById(R.id.fragment_find_calendar_view);
        assertEquals(View.VISIBLE, popup.getVisibility());
        DateGroupAdapter months = (DateGroupAdapter) ((RecyclerView) popup.findViewById(R.id.line_rv)).getAdapter();
        // 8 months back, the current month and 3 ahead make 12 groups.
        assertEquals(12, months.getItemCount());
        DateGroup first = months.getGroups().get(0);
        // The day is set to 1 first, so the calendar stands for a month. Months are then compared
        // as year*12 + month: a calendar month index of 2 minus 8 wraps to index 6 of the previous
        // year.
        Calendar eightBack = (Calendar) today.clone();
        eightBack.set(Calendar.DAY_OF_MONTH, 1);
        eightBack.add(Calendar.MONTH, -8);
        assertEquals(eightBack.get(Calendar.YEAR) * 12 + eightBack.get(Calendar.MONTH), first.getYear() * 12 + first.getMonth());

        // Moves past the click throttle, since the calendar button was clicked moments ago.
        idle(1000);
        popup.findViewById(R.id.popup_find_sure).performClick();
        // Lets the popup's pending main-looper work run before its visibility is read.
        idle(500);
        assertEquals(View.GONE, popup.getVisibility());
        // Confirming without choosing a new day keeps the earlier selection.
        assertEquals(otherDay.get(Calendar.DAY_OF_MONTH), activity.getSelectedGroup().getSelectDay().getDay());
    }
}
