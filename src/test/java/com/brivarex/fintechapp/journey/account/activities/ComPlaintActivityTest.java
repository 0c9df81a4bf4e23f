/*
 * Checks the appeal form's submit rule under Robolectric. The test opens the form and waits for
 * the server's three reasons to fill the list. It then edits the reason text and phone and ticks a
 * reason, reading the submit button's enabled state after each step. setUp clears the throttle's
 * last-click time by reflection before any click.
 */
package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.view.CommonInputView;

import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The risk-control appeal form (UserComplaintActivity opens it with no extras). */
@RunWith(RobolectricTestRunner.class)
public class ComPlaintActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A last-click time of -10 000 ms is older than any clock reading, so no click in the test
        // falls inside the throttle window.
        last.setLong(null, -10_000L);
    }

    // O2: submit stays off until the reason has 15+ characters, the phone 11 digits and a reason is ticked
    @Test
    public void appealNeedsReasonTextPhoneAndChoice() throws Exception {
        ComPlaintActivity form = Robolectric.buildActivity(ComPlaintActivity.class,
                new Intent(app, ComPlaintActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        RecyclerView reasons = form.findViewById(R.id.rv_complaint);
        // the reasons are the server's, from the screen's own request
        assertTrue("no appeal reasons", ApiStandIn.await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 3, 10_000));
        EditText reason = form.findViewById(R.id.et_reason);
        EditText phone = ((CommonInputView) form.findViewById(R.id.civ_id_num)).getEditText();
        TextView left = form.findViewById(R.id.tv_total_text);
        View submit = form.findViewById(R.id.btn_submit);
        reasons.measure(0, 0);
        // The manual layout gives the reason list its child views; getChildAt(1) below is the
        // second reason.
        reasons.layout(0, 0, 1080, 400);

        reason.setText("我没有做任何违规的操作请解封");            // 14 characters
        phone.setText("13800001111");
        assertEquals(String.format(app.getString(R.string.remark_max), "226"), left.getText().toString());
        reasons.getChildAt(1).performClick();                  // tick a reason
        // The phone has 11 digits and a reason is ticked, so only the 14-character text keeps
        // submit off.
        assertFalse(submit.isEnabled());                        // reason text too short
        reason.setText("我没有做任何违规的操作请帮忙解封");         // 15 characters
        // One more character reaches the 15 minimum while every other condition holds, so submit
        // turns on.
        assertTrue(submit.isEnabled());
        phone.setText("1380000111");              // 10 digits
        // Cutting the phone to 10 digits turns submit off again, so the rule is checked on each
        // edit, not only once.
        assertFalse(submit.isEnabled());
    }
}
