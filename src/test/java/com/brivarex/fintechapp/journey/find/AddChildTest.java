package com.brivarex.fintechapp.journey.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult;
import com.brivarex.fintechapp.journey.find.activities.AddChildActivity;
import com.brivarex.fintechapp.journey.find.activities.AddChildBirthdayActivity;
import com.brivarex.fintechapp.journey.find.viewmodels.AddChildBirthdayViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AddChildTest {

    private Context app;

    @Before
    public void theme() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        resetStatics();
    }

    /**
     * Statics that outlive one Robolectric test (a device starts each run in a fresh process): the
     * click throttle's last click time (the test clock restarts) and ToastUtils' reused Toast
     * (made under an earlier test's Application, it would report there).
     */
    static void resetStatics() throws Exception {
        java.lang.reflect.Field f = Class.forName(
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        f = Class.forName("com.brivarex.fintechapp.journey.common.utils.ToastUtils").getDeclaredField("lastToast");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // L2: add a child — a name and a gender are required before the birthday step
    @Test
    public void nameAndGenderLeadToTheBirthdayStep() {
        AddChildActivity screen = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        idle(1000);
        EditText name = screen.findViewById(R.id.et_name);
        name.setText("   ");
        screen.findViewById(R.id.btn_next).performClick();
        idle(10);
        assertEquals(app.getString(R.string.input_nick_name), ShadowToast.getTextOfLatestToast());
        idle(1000);

        name.setText("  小宝 ");
        screen.findViewById(R.id.btn_next).performClick();
        idle(10);
        assertEquals(app.getString(R.string.choose_gender), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(1000);

        screen.findViewById(R.id.line_girl_baby).performClick();
        idle(1000);
        screen.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddChildBirthdayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小宝", next.getStringExtra("key_child_name"));
        assertEquals(2, next.getIntExtra("key_child_gender", 0));
    }

    // L2: the birthday step — a failed save keeps the screen open; a saved child closes it
    @Test
    public void birthdayStepFailureStaysOpenAndSuccessCloses() {
        Intent in = new Intent(app, AddChildBirthdayActivity.class)
                .putExtra("key_child_name", "小宝").putExtra("key_child_gender", 1);
        AddChildBirthdayActivity screen =
                Robolectric.buildActivity(AddChildBirthdayActivity.class, in).setup().get();
        idle(1000);
        screen.findViewById(R.id.btn_next).performClick(); // no server: the request fails
        idle(2000);
        assertTrue("stays open to try again", !screen.isFinishing());
        // a refusal by the server comes back through the view model's error data
        AddChildBirthdayViewModel vm = new ViewModelProvider(screen).get(AddChildBirthdayViewModel.class);
        vm.getErrorData().setValue(new ErrorResult(500, "系统繁忙", true));
        idle(100);
        assertTrue(!screen.isFinishing());

        vm.getAddChildResult().setValue(new Object());
        idle(100);
        assertTrue(screen.isFinishing());
    }
}
