package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard;
import com.brivarex.fintechapp.journey.account.dialog.CancelAccountConfirmDialog;
import com.brivarex.fintechapp.journey.account.engine.cancelaccoount.CancelAccountDialog;
import com.brivarex.fintechapp.journey.databinding.DialogCancelAccountBinding;
import com.brivarex.fintechapp.journey.databinding.DialogCancelAccountConfirmBinding;
import com.cyrorix.fintechapp.ApiStandIn;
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

/** Account cancellation (注销) from the account-security page (no extras), on the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineCancelAccountActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    /**
     * Polls for up to ten seconds for a fragment of the given type whose view exists. The
     * one-element array lets the lambda store the match, and when several fragments match, the
     * last one in the list wins.
     */
    private <T extends Fragment> T shown(MineCancelAccountActivity screen, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName() + " not shown", ApiStandIn.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        }, 10_000));
        return type.cast(found[0]);
    }

    // the server's cancellation notice, ten seconds of reading, two confirmations and the SMS code cancel the account
    @Test
    public void cancelWithSmsCode() throws Exception {
        ApiStandIn.signInApp(app, "13800002320");
        MineCancelAccountActivity cancel = Robolectric.buildActivity(MineCancelAccountActivity.class,
                new Intent(app, MineCancelAccountActivity.class)).setup().get();
        TextView notice = cancel.findViewById(R.id.tv_tip_uds);
        assertTrue("no notice", ApiStandIn.await(() -> notice.getText().toString().contains("注销账号后"), 10_000));
        TextView confirm = cancel.findViewById(R.id.tv_confirm);
        assertFalse(confirm.isEnabled()); // read first
        // Twelve seconds of looper time covers the ten-second reading timer with some margin.
        main.idleFor(Duration.ofSeconds(12));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        main.idleFor(Duration.ofSeconds(1));
        // Binding the dialog's root view gives typed access to its confirm button.
        DialogCancelAccountConfirmBinding.bind(shown(cancel, CancelAccountConfirmDialog.class).requireView()).tvConfirm.performClick();
        main.idleFor(Duration.ofSeconds(1));
        DialogCancelAccountBinding code = DialogCancelAccountBinding.bind(shown(cancel, CancelAccountDialog.class).requireView());
        code.civCode.get().performClick();
        assertTrue("no SMS", ApiStandIn.await(() -> ApiStandIn.sms("13800002320") != null, 10_000));
        code.civCode.getEditText().setText(ApiStandIn.sms("13800002320"));
        main.idleFor(Duration.ofSeconds(1));
        code.tvConfirm.performClick();
        // A shown back button is taken as the sign that the server accepted the code and cancelled
        // the account.
        assertTrue("not cancelled", ApiStandIn.await(() -> cancel.findViewById(R.id.tv_back).isShown(), 10_000));
        main.idleFor(Duration.ofSeconds(1)); // past the click throttle
        cancel.findViewById(R.id.tv_back).performClick();
        main.idleFor(Duration.ofSeconds(1));
        // After the back tap, the login guard must report no signed-in user and the screen must be
        // finishing.
        assertFalse(LoginGuard.isLoggedIn());
        assertTrue(cancel.isFinishing());
    }
}
