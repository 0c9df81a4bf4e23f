package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityListTest {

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
     * click throttle's last click time (the test clock restarts) and ToastUtils' reused Toast
     * (made under an earlier test's Application, it would report there).
     */
    static void resetStatics() throws Exception {
        java.lang.reflect.Field f = Class.forName(
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, -10_000L); // the clock starts near 0 and a screen may answer within 800 ms
        f = Class.forName("com.brivarex.fintechapp.journey.common.utils.ToastUtils").getDeclaredField("lastToast");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean loadMore(SmartRefreshLayout refresh) {
        try { // the layout has no getter for it
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            f.setAccessible(true);
            return f.getBoolean(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // the event square lists the public events; joining by code needs a login, takes the
    // code in its panel, and a right code brings the private event into the list
    @Test
    public void joinByCodeBringsThePrivateEventIntoTheList() throws Exception {
        ActivityListActivity screen = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        assertTrue("the events come", ApiStandIn.await(() -> screen.getEventAdapter().containsEvent("101"), 10_000));
        assertTrue(screen.getEventAdapter().containsEvent("102"));
        assertFalse("a private event is not listed", screen.getEventAdapter().containsEvent("103"));
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        assertFalse("one page holds them all", loadMore(refresh));

        View key = screen.findViewById(R.id.include_active_header_first_stick).findViewById(R.id.tv_private_active_key);
        View panel = screen.findViewById(R.id.cl_root_active_key);
        key.performClick();
        idle(1000);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a guest is sent to log in", login);
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
        assertTrue(panel.getVisibility() != View.VISIBLE);

        ApiStandIn.signInApp(app, "13800002404");
        key.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        View confirm = screen.findViewById(R.id.tv_confirm);
        EditText code = screen.findViewById(R.id.et_active_key);
        code.setText("");
        assertFalse("no code, no confirm", confirm.isEnabled());
        code.setText("8866");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue("the private event joins the list", ApiStandIn.await(() -> screen.getEventAdapter().containsEvent("103"), 10_000));
    }
}
