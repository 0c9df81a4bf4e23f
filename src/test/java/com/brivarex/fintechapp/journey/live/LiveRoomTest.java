package com.brivarex.fintechapp.journey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;


import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2;
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt;
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity;
import com.brivarex.fintechapp.journey.live.viewmodel.LiveShowActivityViewModel;
import com.cyrorix.fintechapp.ApiStandIn;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private Context app;

    @Before
    public void theme() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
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

    // K3: entering a live room registers the user's account for the live SDK's server (the SDK's
    // own server is its stand-in, which answers that it is unavailable)
    @Test
    public void liveRoomRegistersTheUsersLiveAccount() throws Exception {
        long userId = ApiStandIn.signInApp(app, "13800002410");
        Intent in = new Intent(app, LiveShowActivityKt.class).putExtra("key_jump_live_id", "W5001")
                .putExtra("key_jump_live_state", 1).putExtra("event_id", "E102").putExtra("entity_code", "ENT1");
        LiveShowActivityKt room = Robolectric.buildActivity(LiveShowActivityKt.class, in).setup().get();
        LiveShowActivityViewModel vm = new ViewModelProvider(room).get(LiveShowActivityViewModel.class);
        assertTrue("the live account", ApiStandIn.await(() -> vm.getPelvaDorLoginData().getValue() != null, 10_000));
        assertEquals("lv" + userId, vm.getPelvaDorLoginData().getValue().getPelvadorAccount());
    }
}
