/*
 * Opens the account screen under Robolectric with a signed-in user and taps the first row's
 * account item. It then confirms in the dialog that shows and checks that the session ends and the
 * screen finishes. setUp resets the click throttle's last-click time by reflection, and tearDown
 * logs out so the next test starts signed out.
 */
package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard;
import com.brivarex.fintechapp.journey.common.utils.UserSession;

import com.cyrorix.fintechapp.ApiStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The account screen the settings page opens (account security → log out). */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerActivityTest {
    private Context app;
    /**
     * idleFor on this looper runs the main thread's queued tasks while it advances the clock.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -10 000 ms lies far before any current clock reading, so the first click passes the
        // throttle.
        last.setLong(null, -10_000L);
        ApiStandIn.signInApp(app, "13800002310");
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // log out → confirm → the server ends the session and the app forgets it
    @Test
    public void logoutClearsSession() throws Exception {
        AccountManagerActivity screen = Robolectric.buildActivity(AccountManagerActivity.class,
                new Intent(app, AccountManagerActivity.class)).setup().get();
        // Lets the screen's start-up work run before the list is read.
        main.idleFor(Duration.ofSeconds(1));
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // A manual measure and layout pass gives the list its child views, which getChildAt needs.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.rl_account).performClick();
        main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
        android.view.View yes = null; // the question may share the screen with another pop-up
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (yes == null && shown.isShowing()) yes = shown.findViewById(R.id.tv_right);
        }
        assertNotNull("no confirm dialog", yes);
        assertTrue(LoginGuard.isLoggedIn()); // nothing cleared before the user confirms
        yes.performClick();
        // Logout completes asynchronously, so the test polls for up to 10 s.
        assertTrue(ApiStandIn.await(() -> !LoginGuard.isLoggedIn(), 10_000));
        assertTrue(screen.isFinishing());
    }
}
