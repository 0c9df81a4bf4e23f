/*
 * Checks the quick entry page's top notice bar against the server. On the first open, the bar
 * appears with the server's title and button text. Its close button hides it at once and, after a
 * wait for the close to reach the server, a second instance of the page does not show it. Each
 * test signs in one user and clears the static click-throttle time before running.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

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
public class QuickEntryNoticeBarTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002451");
        // Reads the click-throttle extension's static last-click time through reflection and moves
        // it well into the past, so a click time left by an earlier test in the same process
        // cannot make this test's taps be dropped; the null receiver works because the field is
        // static.
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
    }

    /**
     * Builds the quick entry page with its start flag and runs it through the lifecycle; both
     * visits in the test come through here, so they differ only in what the server holds by then.
     */
    private NewQuicklyEntryAccountActivity open() {
        Intent start = new Intent(app, NewQuicklyEntryAccountActivity.class).putExtra("form_quickly_is_need_start", true);
        return Robolectric.buildActivity(NewQuicklyEntryAccountActivity.class, start).setup().get();
    }

    // the quick entry page asks for its layout, then for each of its divs' notification bar:
    // the server's bar shows at the top with its words and button; its close hides it and records it,
    // and the page opened again shows it no more
    @Test
    public void noticeBarShowsAndItsCloseIsKept() throws Exception {
        NewQuicklyEntryAccountActivity page = open();
        View bar = page.findViewById(R.id.ll_top_hint);
        assertTrue("no notice bar", ApiStandIn.await(() -> bar.getVisibility() == View.VISIBLE, 10_000));
        assertEquals("股票基金按最新净值估算市值，记账后可随时修改", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("知道了", ((TextView) bar.findViewById(R.id.tv_button)).getText().toString());
        // Advances the paused main-looper clock by one second, so the close tap that follows falls
        // outside the click-throttle window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        bar.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        ApiStandIn.await(() -> false, 1500); // the close goes to the server

        NewQuicklyEntryAccountActivity again = open();
        View barAgain = again.findViewById(R.id.ll_top_hint);
        // The bar must stay off for the whole 4 s wait, long enough for the second page's layout
        // and bar requests to answer; a match at any point fails the test.
        assertFalse("offered again", ApiStandIn.await(() -> barAgain.getVisibility() == View.VISIBLE, 4000));
    }
}
