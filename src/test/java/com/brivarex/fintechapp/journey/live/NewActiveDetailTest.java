package com.brivarex.fintechapp.journey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.activities.MyActActivity;
import com.brivarex.fintechapp.journey.account.adapters.MyActAdapter;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity;
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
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

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    /**
     * Statics that outlive one Robolectric test (a device starts each run in a fresh process): the
     * click throttle's last click time (the test clock restarts near 0) and ToastUtils' reused
     * Toast (made under an earlier test's Application, it would report there).
     */
    static void resetStatics() throws Exception {
        java.lang.reflect.Field f = Class.forName(
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, -10_000L);
        f = Class.forName("com.brivarex.fintechapp.journey.common.utils.ToastUtils").getDeclaredField("lastToast");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private NewActiveDetailActivity open(String eventId) {
        Intent in = new Intent(app, NewActiveDetailActivity.class).putExtra("event_id", eventId).putExtra("entity_code", "ENT1");
        return Robolectric.buildActivity(NewActiveDetailActivity.class, in).setup().get();
    }

    // K2: book an online event — the detail shows its places, booking opens the success page, the
    // event is among the user's events and its detail shows it booked
    @Test
    public void bookedEventIsAmongTheUsersEvents() throws Exception {
        ApiStandIn.signInApp(app, "13800002406");
        NewActiveDetailActivity screen = open("104");
        TextView button = screen.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        String book = app.getString(R.string.new_active_appointment_for_online);
        assertTrue("the detail comes: " + button.getText(), ApiStandIn.await(() -> book.equals(button.getText().toString()), 10_000));
        assertEquals("0人", ((TextView) screen.findViewById(R.id.tv_new_active_participants_count)).getText().toString());

        button.performClick();
        assertTrue("booked", ApiStandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewActiveApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("event_id"));

        MyActActivity mine = Robolectric.buildActivity(MyActActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.actRv);
        assertTrue("among the user's events", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10_000));
        assertEquals("基金定投线上课", ((MyActAdapter) list.getAdapter()).getList().get(0).getTitle());

        NewActiveDetailActivity again = open("104");
        TextView booked = again.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.new_active_appointment_for_online_success)
                .equals(booked.getText().toString()), 10_000));
        assertEquals("1人", ((TextView) again.findViewById(R.id.tv_new_active_participants_count)).getText().toString());
    }

    // K2: an event joined only by code is not shared
    @Test
    public void codeOnlyEventIsNotShared() throws Exception {
        NewActiveDetailActivity screen = open("103");
        TextView title = screen.findViewById(R.id.tv_new_active_participants_count);
        assertTrue("the detail comes", ApiStandIn.await(() -> "0人".equals(title.getText().toString()), 10_000));
        screen.findViewById(R.id.iv_more_action).performClick();
        idle(100);
        assertEquals(app.getString(R.string.new_active_private_cannot_share), ShadowToast.getTextOfLatestToast());
    }
}
