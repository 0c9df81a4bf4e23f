package com.brivarex.fintechapp.journey.fund.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.fund.beans.response.FundReminder;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.Duration;

/** Fund-tracking reminders of a watched fund. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class FundReminderActivityTest {

    private Context app;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        UserSession.INSTANCE.saveToken(app, "token");
    }

    private FundReminderActivity open() {
        FundReminderActivity.Companion.start(app, "000001.OF");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("000001.OF", start.getStringExtra("key_wind_code"));
        FundReminderActivity page = Robolectric.buildActivity(FundReminderActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    // N1: a saved reminder fills its ranges and can be reset; switching a range off clears it, and saving needs a range or the event switch
    @Test
    public void savedReminderRangesAndSaveRule() {
        FundReminderActivity page = open();
        page.mViewModel.getReminderData().setValue(new FundReminder(null, 0, 0, 0, 1, 1, "000001", "华夏成长", "混合型",
                null, new BigDecimal("20"), 1, 1700000000000L, "000001.OF"));
        assertEquals("20", page.mViewBinding.riseRangeView.numberInput.getText().toString());
        assertTrue(page.mViewBinding.riseRangeView.rangeSwitch.isChecked());
        assertEquals(View.VISIBLE, page.mViewBinding.resetButton.getVisibility());
        assertTrue(page.mViewBinding.saveButton.isEnabled());

        page.mViewBinding.riseRangeView.rangeSwitch.setChecked(false);
        assertEquals("", page.mViewBinding.riseRangeView.numberInput.getText().toString());
        assertFalse("save allowed with nothing set", page.mViewBinding.saveButton.isEnabled());
        page.mViewBinding.eventSwitch.setChecked(true);
        assertTrue(page.mViewBinding.saveButton.isEnabled());
    }

    // N1: a new reminder hides reset; typing a preset value turns its range on
    @Test
    public void newReminderTypedRange() {
        FundReminderActivity page = open();
        page.mViewModel.getReminderData().setValue(new FundReminder(null, 0, 0, 0, 0, 0, "000001", "华夏成长", "混合型",
                null, null, 0, null, "000001.OF"));
        assertEquals(View.GONE, page.mViewBinding.resetButton.getVisibility());
        assertFalse(page.mViewBinding.saveButton.isEnabled());
        page.mViewBinding.dailyRangeView.numberInput.setText("5");
        assertTrue(page.mViewBinding.dailyRangeView.rangeSwitch.isChecked());
        assertTrue(page.mViewBinding.saveButton.isEnabled());
    }
}
