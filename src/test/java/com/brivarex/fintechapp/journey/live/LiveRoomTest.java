package com.brivarex.fintechapp.journey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2;
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt;
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity;
import com.google.gson.Gson;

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

    // K3: an event opens its live room: live while it runs, playback once closed, with the room id
    // and cover the room needs
    @Test
    public void eventOpensLiveOrPlaybackRoom() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityDataV2 event = new Gson().fromJson("{\"eventId\":\"E7\",\"title\":\"直播课\","
                + "\"meetingLink\":\"W123\",\"eventImageList\":[\"https://img/x.png\"]}", ActivityDataV2.class);

        NewActiveDetailActivity.Companion.launchLive(from, true, event);
        Intent replay = shadowOf(from).getNextStartedActivity();
        assertEquals(2, replay.getIntExtra("key_jump_live_state", 0));

        NewActiveDetailActivity.Companion.launchLive(from, false, event);
        Intent live = shadowOf(from).getNextStartedActivity();
        assertNotNull(live);
        assertEquals(LiveShowActivityKt.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("key_jump_live_state", 0));
        assertEquals("W123", live.getStringExtra("key_jump_live_id"));
        assertEquals("https://img/x.png", live.getStringExtra("key_active_image_url"));
        // (The room itself blurs its cover with RenderScript, which the test JVM cannot run.)
    }
}
