package com.brivarex.fintechapp.journey.find.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity;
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
public class FindWealthTabTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // setClickWithTrigger keeps its last click in a static; Robolectric's clock restarts each test
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L);
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // L1: the calendar's wealth tab lists the day's fund events from the server: fund, first
    // event with its detail, a second event in its own section; tapping the event row folds its detail
    @Test
    public void wealthTabListsTheDaysFundEvents() throws Exception {
        ApiStandIn.signInApp(app, "13800002408");
        FindCalendarActivity activity = Robolectric.buildActivity(FindCalendarActivity.class).setup().get();
        FindWealthFragment wealth = new FindWealthFragment();
        // the container FindActivityCalendarPresenter adds each calendar page to
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.view_pager_tab, wealth, "wealth").commitNowAllowingStateLoss();
        wealth.setUserVisibleHint(true); // as the calendar's pager shows its page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        RecyclerView list = wealth.mViewBinding.recyclerView;
        // fund title, the fund, and the footer with the note/choose-fund shortcuts
        assertTrue("today's fund events come", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10_000));
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView;
        assertEquals("000001", text(row, R.id.tv_fund_code));
        assertEquals("成长混合", text(row, R.id.tv_fund_name));
        assertEquals("分红", text(row, R.id.tv_event_type));
        assertEquals("每份派0.10元", text(row, R.id.tv_event_detail));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_second_event).getVisibility());
        assertEquals("1拆2", text(row, R.id.tv_second_event_detail));

        row.findViewById(R.id.ll_event_type).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.tv_event_detail).getVisibility());
    }
}
