/*
 * Tests the filterable event list. It checks that the list fills and that a filter tab opens and
 * closes its panel in fl_filter. It also checks that a followed event shows on today's page of the
 * calendar, and that the collected filter leaves only the collected event. The collect helper
 * signs in and records a collect through LiveViewModel before the screen is built, so the screen's
 * first load already sees it. The tests that sign in use different numbers, and logout after each
 * test ends the session.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.home.activities.FilterEventListActivity;
import com.brivarex.fintechapp.journey.home.beans.UserBehaviorRequest;
import com.brivarex.fintechapp.journey.home.fragments.EventListFragment;
import com.brivarex.fintechapp.journey.home.fragments.FilterCalendarEventListFragment;
import com.brivarex.fintechapp.journey.home.fragments.FilterEventListFragment;
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FilterEventListTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Clears the static click time and reused Toast that earlier test classes in this JVM
        // leave behind.
        ActivityListTest.resetStatics();
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // filter the event list — the public events fill the list, a tab opens its options over it
    // and a second tap closes them
    @Test
    public void eventsFillTheListAndFilterTabsToggleTheirPanel() throws Exception {
        FilterEventListActivity screen = Robolectric.buildActivity(FilterEventListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_event);
        assertTrue("the events come", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));
        // The empty-state view stays hidden once events exist.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_not_data).getVisibility());

        screen.findViewById(R.id.tv_activity_city).performClick();
        // Idling 1000 ms runs the panel's fragment transaction and moves the clock past the 800 ms
        // click throttle, so the second tap is not swallowed as a repeat.
        idle(1000);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fl_filter) instanceof FilterEventListFragment);
        screen.findViewById(R.id.tv_activity_city).performClick();
        idle(1000);
        // A null here means the panel fragment was removed, not just hidden.
        assertNull("a second tap closes the city options", screen.getSupportFragmentManager().findFragmentById(R.id.fl_filter));
    }

    /** Signs in and collects an event, as its detail page's collect in the more menu does. */
    private void collect(String phone, String eventId) throws Exception {
        ApiStandIn.signInApp(app, phone);
        // A one-element array, because the lambda may only capture effectively final locals but
        // has to report back.
        boolean[] collected = new boolean[1];
        // The callback returns kotlin.Unit.INSTANCE because from Java it is a Kotlin function that
        // returns Unit.
        new LiveViewModel().userBehaviorConcern(new UserBehaviorRequest(8, 2, eventId, 1, null, "ENT1"), true,
                kotlinx.coroutines.Dispatchers.getIO(), () -> { collected[0] = true; return kotlin.Unit.INSTANCE; }, null);
        // Fails the test if the collect's success callback has not run within 10 000 ms.
        assertTrue(ApiStandIn.await(() -> collected[0], 10_000));
    }

    // the event calendar — a newly followed event lights the calendar's dot, and each day of
    // the week shows the followed events held that day
    @Test
    public void calendarShowsTodaysFollowedEventOnTodaysPage() throws Exception {
        collect("13800002405", "102"); // today's live lesson

        FilterEventListActivity screen = Robolectric.buildActivity(FilterEventListActivity.class).setup().get();
        // The red point appears only once the screen has loaded the newly followed event.
        assertTrue("a new followed event", ApiStandIn.await(() ->
                screen.findViewById(R.id.iv_red_point).getVisibility() == View.VISIBLE, 10_000));
        screen.findViewById(R.id.iv_calendar).performClick();
        idle(1000);
        Fragment panel = screen.getSupportFragmentManager().findFragmentById(R.id.fl_filter);
        assertTrue(panel instanceof FilterCalendarEventListFragment);
        ViewPager pager = panel.requireView().findViewById(R.id.vp_activity);
        // Both checks are needed: the pager may get its 7 pages before the current day's events
        // arrive.
        assertTrue(ApiStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 7
                && !((EventListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).getEvents().isEmpty(), 10_000));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // Exactly one page, the current one, holds the event. For example, if the current item is
        // 3, day 3 expects 1 event and the other six expect 0.
        for (int i = 0; i < 7; i++) {
            EventListFragment day = (EventListFragment) pages.getItem(i);
            assertEquals("day " + i, i == pager.getCurrentItem() ? 1 : 0, day.getEvents().size());
        }
        assertEquals("102", ((EventListFragment) pages.getItem(pager.getCurrentItem())).getEvents().get(0).getEventId());
    }

    // an event the user collected is what the filter 我收藏的 leaves in the list
    @Test
    public void myCollectedFilterListsTheCollectedEvent() throws Exception {
        collect("13800002416", "101"); // the year-end salon

        FilterEventListActivity screen = Robolectric.buildActivity(FilterEventListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_event);
        assertTrue("the events come", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));
        screen.findViewById(R.id.tv_filter).performClick();
        idle(1000);
        View panel = screen.getSupportFragmentManager().findFragmentById(R.id.fl_filter).requireView();
        RecyclerView options = panel.findViewById(R.id.rv_filter);
        // The options are laid out so that row views exist; index 1 is the second option, whose
        // label is checked next.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        options.layout(0, 0, 1080, 600);
        assertEquals("我收藏的", ((android.widget.TextView) options.getChildAt(1).findViewById(R.id.tv_text)).getText().toString());
        options.getChildAt(1).performClick();
        idle(1000);
        // The filter applies only on confirm, so the list stays at 3 until then.
        panel.findViewById(R.id.btn_confirm).performClick();
        assertTrue("only the collected event is left", ApiStandIn.await(() -> list.getAdapter().getItemCount() == 1, 10_000));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        // A 1920 px height gives the lone remaining row room to be laid out before its title is
        // read.
        list.layout(0, 0, 1080, 1920);
        assertEquals("年末理财沙龙", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
