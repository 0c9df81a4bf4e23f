package com.brivarex.fintechapp.journey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2;
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt;
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    // K3: an online event's detail, as the server gives it, opens its live room: live while it
    // runs, playback once closed, with the room id and cover the room needs
    @Test
    public void eventOpensLiveOrPlaybackRoom() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent in = new Intent(app, NewActiveDetailActivity.class).putExtra("event_id", "102").putExtra("entity_code", "ENT1");
        NewActiveDetailActivity detail = Robolectric.buildActivity(NewActiveDetailActivity.class, in).setup().get();
        assertTrue("the detail comes", ApiStandIn.await(() -> detail.getActivityData() != null, 10_000));
        ActivityDataV2 event = detail.getActivityData();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        NewActiveDetailActivity.Companion.launchLive(from, true, event);
        Intent replay = shadowOf(from).getNextStartedActivity();
        assertEquals(2, replay.getIntExtra("key_jump_live_state", 0));

        NewActiveDetailActivity.Companion.launchLive(from, false, event);
        Intent live = shadowOf(from).getNextStartedActivity();
        assertNotNull(live);
        assertEquals(LiveShowActivityKt.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("key_jump_live_state", 0));
        assertEquals("W5001", live.getStringExtra("key_jump_live_id"));
        assertEquals("https://static.example/event/e102.png", live.getStringExtra("key_active_image_url"));
        // (The room itself blurs its cover with RenderScript, which the test JVM cannot run.)
    }
}
