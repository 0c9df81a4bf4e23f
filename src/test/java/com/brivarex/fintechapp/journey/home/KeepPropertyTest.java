/*
 * Robolectric test of the newcomer-gift landing page. A signed-in user joins the campaign and
 * authorizes through a dialog fragment, and a second instance of the page must then show the
 * joined state. setUp rewinds the shared click-throttle time by reflection, and logout ends the
 * session after each test. open builds the page for landing page id LP1. authorize finds the
 * authorize button inside the authorization dialog fragment once that fragment's view exists.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.common.widget.PWPAuthorizationDialogFragment;
import com.brivarex.fintechapp.journey.home.activities.KeepPropertyActivity;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepPropertyTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // lastClickTime is a static field of the Kotlin file class, so it is read and written with
        // a null receiver.
        java.lang.reflect.Field f = Class.forName( // the click throttle's time outlives a test
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // At -10,000, any click made while the test clock is still near 0 comes at least 10 s
        // after the recorded one.
        f.set(null, -10_000L);
    }

    @After
    public void logout() {
        // Ends the session the test signed in, so the next test starts signed out.
        UserSession.INSTANCE.logout(app);
    }

    private KeepPropertyActivity open() {
        return Robolectric.buildActivity(KeepPropertyActivity.class,
                new Intent(app, KeepPropertyActivity.class).putExtra("landingPageId", "LP1")).setup().get();
    }

    private static View authorize(KeepPropertyActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // A dialog fragment counts only once its view exists; until then null is returned, and
            // the caller's await keeps polling.
            if (f instanceof PWPAuthorizationDialogFragment && f.getView() != null) return f.getView().findViewById(R.id.authorize_button);
        }
        return null;
    }

    // the newcomer gift — the landing page shows its campaign; joining it is kept, and the page
    // opened again shows it joined
    @Test
    public void joinedGiftIsKept() throws Exception {
        ApiStandIn.signInApp(app, "13800002401");
        KeepPropertyActivity page = open();
        TextView button = page.findViewById(R.id.active_status_btn);
        // The button taking the join label marks the campaign as loaded.
        assertTrue("the campaign comes", ApiStandIn.await(() -> "立即参与".equals(button.getText().toString()), 10_000));
        assertEquals("新人有礼：开启资产保全计划", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(button.isEnabled());

        button.performClick();
        // the planner authorization comes first: the user authorizes
        assertTrue("the authorization asked", ApiStandIn.await(() -> authorize(page) != null, 10_000));
        authorize(page).performClick();
        String joined = app.getString(R.string.keep_property_btn_text);
        // The button turning disabled marks the join as done; its text must then equal the app's
        // joined string.
        assertTrue("joined: " + button.getText(), ApiStandIn.await(() -> !button.isEnabled(), 10_000));
        assertEquals(joined, button.getText().toString());

        // A second page instance loads the state again, so the joined state must come from what
        // was kept, not from the first page's views.
        TextView again = open().findViewById(R.id.active_status_btn);
        assertTrue("kept", ApiStandIn.await(() -> joined.equals(again.getText().toString()), 10_000));
        assertFalse(again.isEnabled());
    }
}
