package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;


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

import java.time.Duration;

/** The first-sync prompt that leads a user to import policies from an insurer account. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class FirstSyncInsuranceActivityTest {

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
    }

    // a signed-in user with no policy from an insurer account sees the full-screen sync prompt; tapping
    // outside closes it; a guest gets no prompt
    @Test
    public void syncPromptFollowsBehaviourCheck() throws Exception {
        FirstSyncInsuranceActivity guest = Robolectric.buildActivity(FirstSyncInsuranceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("a guest was prompted", guest.getWindow().getAttributes().width <= 1);

        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002640");
        FirstSyncInsuranceActivity prompt = Robolectric.buildActivity(FirstSyncInsuranceActivity.class).setup().get();
        assertTrue("no sync prompt", ApiStandIn.await(() -> prompt.mBinding.rootLayout.getVisibility() == View.VISIBLE, 10_000));
        assertFalse(prompt.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the click throttle's 800 ms
        prompt.mBinding.rootLayout.performClick();
        assertTrue(prompt.isFinishing());
    }
}
