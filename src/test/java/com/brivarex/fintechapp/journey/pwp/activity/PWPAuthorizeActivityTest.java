package com.brivarex.fintechapp.journey.pwp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The authorization gate in front of booking a wealth planner (PWP). */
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
        UserSession.INSTANCE.saveToken(app, "token");
    }

    private PWPAuthorizeActivity open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PWPAuthorizeActivity.class).putExtra("key_appointment_scenes", 5);
        PWPAuthorizeActivity gate = Robolectric.buildActivity(PWPAuthorizeActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return gate;
    }

    private static void assertOpensPwp(PWPAuthorizeActivity gate) {
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertNotNull("booking page not opened", next);
        assertEquals(PWPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("key_appointment_scenes", 0));
        assertTrue(gate.isFinishing());
    }

    // H3: an unauthorized user sees the consent page; agreeing opens the booking and remembers the consent for next time
    @Test
    public void authorizationGate() {
        SharedPrefsManager.INSTANCE.setPwpAuthorization(0);
        PWPAuthorizeActivity gate = open();
        gate.mViewModel.getAuthorizationStatus().setValue(new QueryAuthorizationResp(0));
        assertEquals(View.VISIBLE, gate.mViewBinding.rootView2.getVisibility());
        assertNull(shadowOf(gate).getNextStartedActivity());

        gate.mViewModel.getMandateResult().setValue(new Object());
        assertOpensPwp(gate);
        assertEquals(1, SharedPrefsManager.INSTANCE.getPwpAuthorization());

        assertOpensPwp(open()); // remembered: straight to the booking page
    }
}
