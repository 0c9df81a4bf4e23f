/*
 * Tests a fund's tracking reminder: whether it can be saved, how typed ranges and switches
 * interact, and that a saved reminder reloads. open starts the screen through its companion
 * starter, captures the started Intent and builds the activity from it. It then waits for the
 * fund's name to load. Each test starts logged out, with the shared click throttle cleared and a
 * fresh sign-in.
 */
package com.brivarex.fintechapp.journey.fund.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A fund's tracking reminder: ranges, the event switch, saving and the saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class FundReminderActivityTest {
    /**
     * Application context, set in setUp.
     */
    private Context app;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        try {
            // A renamed or missing field becomes an AssertionError, so the test fails at once
            // rather than running with the throttle left over.
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        // The order matters: log out, clear the throttle, then sign in, so the screen loads this
        // test's user.
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        ApiStandIn.signInApp(app, "13800002620");
    }

    private FundReminderActivity open() throws Exception {
        FundReminderActivity.Companion.start(app, "000001.OF");
        // The starter only records the Intent under Robolectric; taking it from the application
        // shadow also checks the fund code extra it carries.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("000001.OF", start.getStringExtra("key_wind_code"));
        FundReminderActivity page = Robolectric.buildActivity(FundReminderActivity.class, start).setup().get();
        // Waits for the fund data, since the switches and save state are read only once the fund
        // is known.
        assertTrue("fund not loaded", ApiStandIn.await(() -> page.mViewBinding.nameText.getText().toString().contains("华夏成长"), 10_000));
        return page;
    }

    private static void clickLater(View v) {
        // The throttle is stored as 0, so the clock must first pass the window.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the click throttle's 800 ms
        v.performClick();
    }

    // N1: a new reminder hides reset and cannot be saved empty; a typed range turns its switch on; after the
    // first-time notice the reminder is saved, and reopening shows it with reset
    @Test
    public void newReminderSavedAndShownAgain() throws Exception {
        FundReminderActivity page = open();
        assertEquals(View.GONE, page.mViewBinding.resetButton.getVisibility());
        assertFalse(page.mViewBinding.saveButton.isEnabled());
        page.mViewBinding.dailyRangeView.numberInput.setText("5");
        // Typing a value turns that range's switch on by itself.
        assertTrue(page.mViewBinding.dailyRangeView.rangeSwitch.isChecked());
        assertTrue(page.mViewBinding.saveButton.isEnabled());
        clickLater(page.mViewBinding.saveButton);
        // Runs the posted work that shows the first-time notice.
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue("no first-time notice", notice != null && notice.isShowing());
        clickLater(notice.findViewById(R.id.confirm_button));
        // The page closes after a successful save.
        assertTrue("reminder not saved", ApiStandIn.await(page::isFinishing, 10_000));

        // Reopening reads the saved reminder back from the server.
        FundReminderActivity again = open();
        assertTrue(ApiStandIn.await(() -> "5".equals(again.mViewBinding.dailyRangeView.numberInput.getText().toString()), 10_000));
        assertTrue(again.mViewBinding.dailyRangeView.rangeSwitch.isChecked());
        assertEquals(View.VISIBLE, again.mViewBinding.resetButton.getVisibility());
    }

    // N1: switching the only range off clears it and stops saving; the event switch alone may be saved
    @Test
    public void saveNeedsRangeOrEvent() throws Exception {
        FundReminderActivity page = open();
        page.mViewBinding.riseRangeView.numberInput.setText("20");
        assertTrue(page.mViewBinding.riseRangeView.rangeSwitch.isChecked());
        assertTrue(page.mViewBinding.saveButton.isEnabled());
        // Turning the switch off also clears the typed value, leaving no range set.
        page.mViewBinding.riseRangeView.rangeSwitch.setChecked(false);
        assertEquals("", page.mViewBinding.riseRangeView.numberInput.getText().toString());
        assertFalse("save allowed with nothing set", page.mViewBinding.saveButton.isEnabled());
        // The event switch alone is enough to enable saving.
        page.mViewBinding.eventSwitch.setChecked(true);
        assertTrue(page.mViewBinding.saveButton.isEnabled());
    }
}
