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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.beans.response.EventInfoResponse;
import com.brivarex.fintechapp.journey.find.beans.response.FindActiveResp;
import com.brivarex.fintechapp.journey.home.activities.FilterEventListActivity;
import com.brivarex.fintechapp.journey.home.beans.ActivityData;
import com.brivarex.fintechapp.journey.home.beans.FilterActivityData;
import com.brivarex.fintechapp.journey.home.beans.FilterData;
import com.brivarex.fintechapp.journey.home.fragments.EventListFragment;
import com.brivarex.fintechapp.journey.home.fragments.FilterCalendarEventListFragment;
import com.brivarex.fintechapp.journey.home.fragments.FilterEventListFragment;
import com.brivarex.fintechapp.journey.home.viewmodels.HomeFilterEventListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FilterEventListTest {

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ActivityListTest.resetStatics();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ActivityData event(String id) {
        return new ActivityData(id, "活动" + id, null, null, null, null, null, null, null, 0, null, null, 1,
                null, null, null, null, null, null, null, 0, null, null, null, 0, System.currentTimeMillis());
    }

    private static EventInfoResponse focused(String id, long start) {
        return new EventInfoResponse(new ArrayList<>(), null, 0, "", 0, "", id, 0, "", new ArrayList<>(), start, 0,
                0, 0, 0, 1, 0, "", 0, 0, 0, "", 0, "", "活动" + id, 0, 0, 0, 100);
    }

    // K1: filter the event list — pages fill the list, a tab opens its options over it and a second tap closes them
    @Test
    public void pagesFillTheListAndFilterTabsToggleTheirPanel() {
        FilterEventListActivity screen = Robolectric.buildActivity(FilterEventListActivity.class).setup().get();
        idle(1000);
        HomeFilterEventListViewModel vm = new ViewModelProvider(screen).get(HomeFilterEventListViewModel.class);
        RecyclerView list = screen.findViewById(R.id.rv_event);
        vm.getFilterActivityData().setValue(new FilterActivityData(Arrays.asList(event("1"), event("2")), 1, 10, 1, 2));
        idle(100);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_not_data).getVisibility());
        vm.getFilterActivityData().setValue(new FilterActivityData(Collections.emptyList(), 1, 10, 0, 0));
        idle(100);
        assertEquals("page 1 replaces the list", 0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_not_data).getVisibility());

        vm.getFilterData().setValue(new FilterData(Arrays.asList("上海", "北京"), "Online", Arrays.asList("我的"), Arrays.asList("理财")));
        screen.findViewById(R.id.tv_activity_city).performClick();
        idle(1000);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fl_filter) instanceof FilterEventListFragment);
        screen.findViewById(R.id.tv_activity_city).performClick();
        idle(1000);
        assertNull("a second tap closes the city options", screen.getSupportFragmentManager().findFragmentById(R.id.fl_filter));
    }

    // K1: the event calendar — each day of the week shows the followed events held that day
    @Test
    public void calendarShowsTodaysFollowedEventsOnTodaysPage() {
        FilterEventListActivity screen = Robolectric.buildActivity(FilterEventListActivity.class).setup().get();
        idle(1000);
        screen.findViewById(R.id.iv_calendar).performClick();
        idle(1000);
        Fragment panel = screen.getSupportFragmentManager().findFragmentById(R.id.fl_filter);
        assertTrue(panel instanceof FilterCalendarEventListFragment);
        assertEquals(View.GONE, screen.findViewById(R.id.iv_red_point).getVisibility());

        long now = System.currentTimeMillis(), inAMonth = now + 30L * 24 * 3600 * 1000;
        HomeFilterEventListViewModel vm = new ViewModelProvider(panel).get(HomeFilterEventListViewModel.class);
        vm.getMyFocusActivityData().setValue(new FindActiveResp(Arrays.asList(focused("7", now), focused("8", inAMonth)), 1));
        idle(100);
        ViewPager pager = panel.requireView().findViewById(R.id.vp_activity);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(7, pages.getCount());
        for (int i = 0; i < 7; i++) {
            EventListFragment day = (EventListFragment) pages.getItem(i);
            assertEquals("day " + i, i == pager.getCurrentItem() ? 1 : 0, day.getEvents().size());
        }
        assertEquals("7", ((EventListFragment) pages.getItem(pager.getCurrentItem())).getEvents().get(0).getEventId());
    }
}
