package com.brivarex.fintechapp.journey.leek.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.ResearchNavigator;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp;
import com.brivarex.fintechapp.journey.leek.beans.DingPanInfoListData;
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekFragment;
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekWeekendFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The stock-watch ("leek") pages: index watching and the research page. */
@RunWith(RobolectricTestRunner.class)
public class LeekActivitiesTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    // M1: index watching — an empty first page hides the list and shows the empty view
    @Test
    public void emptyWatchListShowsEmptyView() {
        StockWatchingHomeActivity page = Robolectric.buildActivity(StockWatchingHomeActivity.class,
                new Intent(app, StockWatchingHomeActivity.class)).setup().get(); // as PagerRouter's app://commune/dingpan
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.mViewModel.getDingPanInfoList().setValue(new Gson().fromJson("{\"dingPanInfoList\":[]}", DingPanInfoListData.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.include_empty_view).getVisibility());
    }

    // M2: research page — the entry style is remembered and the data's version picks the page style
    @Test
    public void researchStyleFollowsEntryAndVersion() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ResearchNavigator.INSTANCE.openResearchPage(host, 2, "");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("key_research_type", 0));
        assertEquals(2, SharedPrefsManager.INSTANCE.defaultCommuneType());

        ResearchOnLeekActivity page = Robolectric.buildActivity(ResearchOnLeekActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Gson gson = new Gson();
        page.mViewModel.getJiuYanResult().setValue(gson.fromJson("{\"versionByDate\":1,\"behaviorRelationId\":\"r1\",\"jiuyanList\":[]}", JiuYanResp.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof ResearchOnLeekFragment);

        page.mViewModel.getJiuYanResult().setValue(gson.fromJson("{\"versionByDate\":2,\"behaviorRelationId\":\"r1\",\"jiuyanList\":[]}", JiuYanResp.class)); // weekend
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof ResearchOnLeekWeekendFragment);
    }

    // M1: watch items are grouped under one date row per day, between the list header and footer
    @Test
    public void watchItemsGroupedByDay() {
        StockWatchingHomeActivity page = Robolectric.buildActivity(StockWatchingHomeActivity.class,
                new Intent(app, StockWatchingHomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long day1 = 1700000000000L, day2 = day1 + 24L * 3600 * 1000;
        String item = "{\"dingpanId\":\"%s\",\"monitoringTime\":%d,\"interactionData\":{\"commentCnt\":0,\"collectCnt\":0,\"forwardCnt\":0},\"myFavorFlag\":2}";
        String json = "{\"dingPanInfoList\":[" + String.format(item, "a", day2) + "," + String.format(item, "b", day2 + 60000)
                + "," + String.format(item, "c", day1) + "]}";
        page.mViewModel.getDingPanInfoList().setValue(new Gson().fromJson(json, DingPanInfoListData.class));
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recyclerView);
        // header, date(day2), a, b, date(day1), c, footer
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.sticky_head_container).getVisibility());
    }
}
