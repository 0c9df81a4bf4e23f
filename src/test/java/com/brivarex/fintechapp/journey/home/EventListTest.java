package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.activities.EventListActivity;
import com.brivarex.fintechapp.journey.home.beans.Data;
import com.brivarex.fintechapp.journey.home.beans.EventData;
import com.brivarex.fintechapp.journey.home.viewmodels.HomeSecondPageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ActivityListTest.resetStatics();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Data event(String id) {
        return new Data(new ArrayList<>(), "", 0, "", id, 0, null, new ArrayList<>(), System.currentTimeMillis(), 0,
                0, 0, 0, 0, 0, "上海", null, 0, 0, 0, 0, 1, "", "活动" + id, 0, 0, 0,
                System.currentTimeMillis(), 100);
    }

    // K1: the event list — a page of events fills the list, and loading past the last page shows the "no more" footer
    @Test
    public void pagesFillTheListAndTheLastPageEndsWithTheFooter() {
        EventListActivity screen = Robolectric.buildActivity(EventListActivity.class).setup().get();
        idle(1000);
        HomeSecondPageViewModel vm = new ViewModelProvider(screen).get(HomeSecondPageViewModel.class);
        RecyclerView list = screen.findViewById(R.id.rv_event);
        vm.getEventLiveData().setValue(new EventData(new ArrayList<>(Arrays.asList(event("1"), event("2"))), 10, 1, 2));
        idle(100);
        assertEquals(2, list.getAdapter().getItemCount());

        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        idle(2000);
        assertEquals("one page in all: the footer follows the two events", 3, list.getAdapter().getItemCount());
    }
}
