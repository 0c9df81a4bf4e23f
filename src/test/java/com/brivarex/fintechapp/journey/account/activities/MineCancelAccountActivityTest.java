package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Account cancellation (注销) from the account-security page (no extras). */
@RunWith(RobolectricTestRunner.class)
public class MineCancelAccountActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        LoginHelper.INSTANCE.saveLoginSession(app, "tok", "refTok", 1L);
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // B3: without the cancellation notice (request failed) the page closes and nothing is cancelled
    @Test
    public void noticeFailureClosesWithoutCancelling() throws Exception {
        MineCancelAccountActivity cancel = Robolectric.buildActivity(MineCancelAccountActivity.class,
                new Intent(app, MineCancelAccountActivity.class)).setup().get();
        main.idleFor(Duration.ofMillis(100));
        assertFalse(cancel.findViewById(R.id.tv_confirm).isEnabled()); // nothing to confirm yet
        for (int i = 0; i < 100 && !cancel.isFinishing(); i++) { // the notice request fails on a worker thread
            Thread.sleep(100);
            main.idleFor(Duration.ofMillis(100));
        }
        assertTrue(cancel.isFinishing());
        assertTrue(LoginGuard.isLoggedIn());
    }
}
