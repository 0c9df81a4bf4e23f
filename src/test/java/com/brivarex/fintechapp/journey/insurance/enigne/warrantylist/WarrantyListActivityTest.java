package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceCalendarActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The policy list and the year calendar of policies. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class WarrantyListActivityTest {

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
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        UserSession.INSTANCE.saveToken(app, "token");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // G3: the policy list has a family and a property tab and opens the valid-policy list, which has the same two tabs
    @Test
    public void policyListTabsAndValidPolicies() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WarrantyListActivity.class).putExtra("position", 1);
        WarrantyListActivity list = Robolectric.buildActivity(WarrantyListActivity.class, start).setup().get();
        idle(1000);
        assertEquals(1, list.getPosition());
        assertEquals(2, list.mBinding.tlWarranty.getTabCount());
        list.mBinding.tlWarranty.getTabAt(1).select();
        assertEquals(1, list.mBinding.vpWarranty.getCurrentItem());

        list.mBinding.header.getRightView().performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ValidWarrantyListActivity.class.getName(), next.getComponent().getClassName());
        ValidWarrantyListActivity valid = Robolectric.buildActivity(ValidWarrantyListActivity.class, next).setup().get();
        idle(1000);
        assertEquals(list.getString(R.string.protect_family), valid.mBinding.tlWarranty.getTabAt(0).getText().toString());
        assertEquals(list.getString(R.string.protect_family_property), valid.mBinding.tlWarranty.getTabAt(1).getText().toString());
    }

    // G3: the policy calendar (app://financial/policyCalendar) opens with its policy list
    @Test
    public void policyCalendarOpens() {
        YearInsuranceCalendarActivity calendar = Robolectric.buildActivity(YearInsuranceCalendarActivity.class).setup().get();
        idle(1000);
        assertNotNull(calendar.mBinding.insuranceRecycler.getLayoutManager());
    }
}
