/*
 * Robolectric test that records a bank holding, moves money into it and then out of it, fetches
 * its detail, and opens the flows page with that detail. It checks the record count shown for the
 * default tab, then selects the second tab and checks the count again.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class AssetFlowTest {
    /**
     * Application context, set in setUp before each test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Signs in with a fixed phone number, so every record this test creates belongs to that
        // user.
        ApiStandIn.signInApp(app, "13800002522");
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // an asset recorded, then money moved in and out: its flows page counts the records of the
    // tab in view (all: the creation and both moves; in-out: the moves)
    @Test
    public void recordCountFollowsTheSelectedTab() throws Exception {
        // Creation is the first flow record; the holding starts at 1000.
        String id = WealthRequests.addAsset(103, 10303, "活期存款", "1000", "p1");
        // Operate type 40 moves 500 in and 50 moves 200 out, adding two more records.
        WealthRequests.move(id, 103, 40, "500");
        WealthRequests.move(id, 103, 50, "200");
        AssetDetailResp asset = WealthRequests.detail(id, 103);
        Intent start = new Intent(app, AssetFlowActivity.class).putExtra("asset", asset);
        AssetFlowActivity page = Robolectric.buildActivity(AssetFlowActivity.class, start).setup().get();
        TextView count = page.findViewById(R.id.tv_count);
        // Three records in all: the creation plus the two moves.
        assertTrue("no count", ApiStandIn.await(() -> app.getString(R.string.n_record, "3").equals(count.getText().toString()), 10_000));

        TabLayout tabs = page.findViewById(R.id.tl_flow);
        tabs.selectTab(tabs.getTabAt(1));
        // Lets the tab-selection callbacks run before polling the count.
        idle(300);
        // The second tab counts only the two moves.
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.n_record, "2").equals(count.getText().toString()), 10_000));
    }
}
