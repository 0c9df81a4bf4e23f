/*
 * Checks that the event list fills with three public events from the server, and that loading
 * beyond them adds one more adapter item, so four in all. setUp applies the theme and clears the
 * shared statics. The test never signs in, so it needs no logout.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.activities.EventListActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Uses the other test class's reset, which rewinds the click throttle and drops the reused
        // Toast.
        ActivityListTest.resetStatics();
    }

    // the event list — the server's public events fill the list, and loading past the last page
    // shows the "no more" footer
    @Test
    public void pagesFillTheListAndTheLastPageEndsWithTheFooter() throws Exception {
        EventListActivity screen = Robolectric.buildActivity(EventListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_event);
        assertTrue("the public events come", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));

        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // Starts a load-more in code, with no swipe needed. The count going from 3 to 4 shows one
        // extra row, not a second page of events.
        refresh.autoLoadMore();
        assertTrue("one page in all: the footer follows the three events",
                ApiStandIn.await(() -> list.getAdapter().getItemCount() == 4, 10_000));
    }
}
