package com.brivarex.fintechapp.journey.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2;
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel;
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewActiveDetailTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        resetStatics();
    }

    /**
     * Statics that outlive one Robolectric test (a device starts each run in a fresh process): the
     * click throttle's last click time (the test clock restarts) and ToastUtils' reused Toast
     * (made under an earlier test's Application, it would report there).
     */
    static void resetStatics() throws Exception {
        java.lang.reflect.Field f = Class.forName(
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        f = Class.forName("com.brivarex.fintechapp.journey.common.utils.ToastUtils").getDeclaredField("lastToast");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // K2: the event detail shows the sign-up counts and refuses to share a code-only event
    @Test
    public void detailShowsSeatsAndCodeOnlyEventIsNotShared() {
        Intent in = new Intent(app, NewActiveDetailActivity.class)
                .putExtra("event_id", "E100").putExtra("entity_code", "ENT");
        NewActiveDetailActivity screen = Robolectric.buildActivity(NewActiveDetailActivity.class, in).setup().get();
        idle(1000);
        @SuppressWarnings("unchecked")
        MutableLiveData<ActivityDataV2> detail = (MutableLiveData<ActivityDataV2>)
                new ViewModelProvider(screen).get(LiveViewModel.class).getActivityLiveData();

        // over 100 places with fewer than 10 left: "few seats left" and no number
        detail.setValue(new Gson().fromJson("{\"eventId\":\"E100\",\"eventMode\":\"Offline\",\"holdingStartTime\":1767225600000,\"holdingEndTime\":1767232800000,\"registrationStartTime\":1766000000000,\"registrationEndTime\":1767200000000,"
                + "\"title\":\"理财沙龙\","
                + "\"virtualRegistrationCount\":88,\"eventJoinLimit\":200,\"remainingSeats\":5,"
                + "\"virtualRemainingSeats\":5,\"needOnlineCode\":true}", ActivityDataV2.class));
        idle(500);
        assertEquals("88人", ((TextView) screen.findViewById(R.id.tv_new_active_participants_count)).getText().toString());
        assertEquals(app.getString(R.string.new_active_remain_seats_less_detail),
                ((TextView) screen.findViewById(R.id.tv_remain_seat_title)).getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_remain_seat)).getText().toString());

        screen.findViewById(R.id.iv_more_action).performClick();
        idle(100);
        assertEquals(app.getString(R.string.new_active_private_cannot_share), ShadowToast.getTextOfLatestToast());

        // a small event shows the seats left as a number
        detail.setValue(new Gson().fromJson("{\"eventId\":\"E100\",\"eventMode\":\"Offline\",\"holdingStartTime\":1767225600000,\"holdingEndTime\":1767232800000,\"registrationStartTime\":1766000000000,\"registrationEndTime\":1767200000000,"
                + "\"virtualRegistrationCount\":3,"
                + "\"eventJoinLimit\":30,\"remainingSeats\":5,\"virtualRemainingSeats\":27}", ActivityDataV2.class));
        idle(500);
        assertEquals(app.getString(R.string.new_active_remain_seats_hint),
                ((TextView) screen.findViewById(R.id.tv_remain_seat_title)).getText().toString());
        assertEquals("27人", ((TextView) screen.findViewById(R.id.tv_remain_seat)).getText().toString());
    }
}
