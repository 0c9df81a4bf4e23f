package com.brivarex.fintechapp.journey.find.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity;
import com.brivarex.fintechapp.journey.find.beans.response.FundEventDetailDTO;
import com.brivarex.fintechapp.journey.find.beans.response.FundEventResponse;
import com.brivarex.fintechapp.journey.find.beans.response.FundEventVo;
import com.brivarex.fintechapp.journey.find.beans.response.PhysicalAndInsuranceEventList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FindWealthTabTest {

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // setClickWithTrigger keeps its last click in a static; Robolectric's clock restarts each test
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // L1: the calendar's wealth tab lists the day's fund events: fund, first event with its detail, a second event in its own section; tapping the event row folds its detail
    @Test
    public void wealthTabListsTheDaysFundEvents() {
        FindCalendarActivity activity = Robolectric.buildActivity(FindCalendarActivity.class).setup().get();
        FindWealthFragment wealth = new FindWealthFragment();
        // the container FindActivityCalendarPresenter adds each calendar page to
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.view_pager_tab, wealth, "wealth").commitNowAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        FundEventVo fund = new FundEventVo("混合型", "000001", Arrays.asList(
                new FundEventDetailDTO("1", "分红", "每份派0.10元"),
                new FundEventDetailDTO("2", "拆分", "1拆2")), "成长混合");
        // the day's answers, as loadFundEvents/loadInsuranceEvents post them
        wealth.mViewModel.getFundEvents().setValue(new FundEventResponse(Collections.singletonList(fund)));
        wealth.mViewModel.getInsuranceEvents().setValue(new PhysicalAndInsuranceEventList(Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        RecyclerView list = wealth.mViewBinding.recyclerView;
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // fund title, the fund, and the footer with the note/choose-fund shortcuts
        assertEquals(3, adapter.getItemCount());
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
