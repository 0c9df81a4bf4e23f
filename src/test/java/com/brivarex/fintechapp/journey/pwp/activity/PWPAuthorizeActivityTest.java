package com.brivarex.fintechapp.journey.pwp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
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

/** The data-sharing consent in front of the planner booking. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PWPAuthorizeActivityTest {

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
        ApiStandIn.signInApp(app, "13800002602");
    }

    static PWPAuthorizeActivity open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PWPAuthorizeActivity.class).putExtra("key_appointment_scenes", 5);
        return Robolectric.buildActivity(PWPAuthorizeActivity.class, start).setup().get();
    }

    /** Clicks as a user does, once the click throttle (800 ms of the device clock) lets a click through. */
    static void clickLater(View v) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        v.performClick();
    }

    private static void assertOpensPwp(PWPAuthorizeActivity gate) {
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertNotNull("booking page not opened", next);
        assertEquals(PWPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("key_appointment_scenes", 0));
    }

    // an unauthorized user sees the consent page; agreeing opens the booking; the server keeps the consent,
    // so a device that forgot it goes straight to the booking next time
    @Test
    public void authorizationGate() throws Exception {
        SharedPrefsManager.INSTANCE.setPwpAuthorization(0);
        PWPAuthorizeActivity gate = open();
        assertTrue("no consent page", ApiStandIn.await(() -> gate.mViewBinding.rootView2.getVisibility() == View.VISIBLE, 10_000));
        assertTrue("agreement text not loaded", ApiStandIn.await(() -> gate.mViewBinding.tvAgreement.getText().toString().contains("规划师"), 10_000));
        clickLater(gate.mViewBinding.btnAgree);
        assertTrue("consent not saved", ApiStandIn.await(gate::isFinishing, 10_000));
        assertOpensPwp(gate);
        assertEquals(1, SharedPrefsManager.INSTANCE.getPwpAuthorization());

        SharedPrefsManager.INSTANCE.setPwpAuthorization(0); // a new device
        PWPAuthorizeActivity again = open();
        assertTrue(ApiStandIn.await(again::isFinishing, 10_000));
        assertOpensPwp(again);
    }
}
