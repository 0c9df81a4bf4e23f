/*
 * Robolectric tests of adding a child. The first drives AddChildActivity's form checks and its
 * hand-off to the birthday step. The second saves a child from AddChildBirthdayActivity for a
 * signed-in user, reads it back on ChildEduActivity, then submits the same child again. Before
 * each test the theme is set and resetStatics clears two static fields by reflection; after each
 * test the session is logged out. Taps are spaced by one-second idles so the click throttle does
 * not drop them, and toasts are read through ShadowToast.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.activities.AddChildActivity;
import com.brivarex.fintechapp.journey.find.activities.AddChildBirthdayActivity;
import com.brivarex.fintechapp.journey.find.activities.ChildEduActivity;
import com.brivarex.fintechapp.journey.find.adapters.ChildAdapter;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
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
        // Runs before every test, not once per class, because each test moves the looper clock and
        // shows toasts.
        resetStatics();
    }

    @After
    public void logout() {
        // Ends the session signed in by savedChildIsListedAndTheSameChildIsRefused, so later tests
        // start as a guest.
        UserSession.INSTANCE.logout(app);
    }

    /**
     * Statics that outlive one Robolectric test (a device starts each run in a fresh process): the
     * click throttle's last click time (the test clock restarts) and ToastUtils' reused Toast
     * (made under an earlier test's Application, it would report there).
     */
    static void resetStatics() throws Exception {
        // Both fields are static, so the receiver passed to set is null.
        java.lang.reflect.Field f = Class.forName(
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // Field.set unboxes the Long, so 0L can be written into a long field.
        f.set(null, 0L);
        f = Class.forName("com.brivarex.fintechapp.journey.common.utils.ToastUtils").getDeclaredField("lastToast");
        f.setAccessible(true);
        // Dropping the cached Toast makes the next toast be created under this test's Application.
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
        // Spaces only: the name check must treat this as empty and toast the nickname prompt.
        name.setText("   ");
        screen.findViewById(R.id.btn_next).performClick();
        // A short idle lets the toast appear before it is read; the one-second idle that follows
        // clears the throttle for the next tap.
        idle(10);
        assertEquals(app.getString(R.string.input_nick_name), ShadowToast.getTextOfLatestToast());
        idle(1000);

        // A padded name passes the name check; with no gender chosen, the gender prompt is toasted
        // and nothing starts.
        name.setText("  小宝 ");
        screen.findViewById(R.id.btn_next).performClick();
        idle(10);
        assertEquals(app.getString(R.string.choose_gender), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle(1000);

        // Choosing this option is expected to set gender 2, which the Intent check below confirms.
        screen.findViewById(R.id.line_girl_baby).performClick();
        idle(1000);
        screen.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddChildBirthdayActivity.class.getName(), next.getComponent().getClassName());
        // The name must reach the next step with its surrounding spaces trimmed.
        assertEquals("小宝", next.getStringExtra("key_child_name"));
        assertEquals(2, next.getIntExtra("key_child_gender", 0));
    }

    // L2: the birthday step saves the child and closes; the education page lists the child, and
    // the same child again is refused (the screen stays open to try again)
    @Test
    public void savedChildIsListedAndTheSameChildIsRefused() throws Exception {
        ApiStandIn.signInApp(app, "13800002409");
        // Gives the birthday step the extras the first step would send: a name and gender 1.
        Intent in = new Intent(app, AddChildBirthdayActivity.class)
                .putExtra("key_child_name", "小宝").putExtra("key_child_gender", 1);
        AddChildBirthdayActivity screen = Robolectric.buildActivity(AddChildBirthdayActivity.class, in).setup().get();
        idle(1000);
        screen.findViewById(R.id.btn_next).performClick();
        // The screen finishes only after a successful save, so isFinishing is polled for up to
        // 10_000 ms while the server answers.
        assertTrue("saved", ApiStandIn.await(screen::isFinishing, 10_000));

        ChildEduActivity edu = Robolectric.buildActivity(ChildEduActivity.class).setup().get();
        // Waits until the list view exists and its adapter reports two items; the new child is
        // then expected at index 0 of the adapter's children.
        assertTrue("the child is listed", ApiStandIn.await(() -> edu.findViewById(R.id.rv_child) != null
                && ((RecyclerView) edu.findViewById(R.id.rv_child)).getAdapter().getItemCount() == 2, 10_000));
        ChildAdapter children = (ChildAdapter) ((RecyclerView) edu.findViewById(R.id.rv_child)).getAdapter();
        assertEquals("小宝", children.getChildren().get(0).getNickName());

        // The same Intent again submits a duplicate, which must bring the add-child error toast
        // and leave the screen open.
        AddChildBirthdayActivity again = Robolectric.buildActivity(AddChildBirthdayActivity.class, in).setup().get();
        idle(1000);
        again.findViewById(R.id.btn_next).performClick();
        assertTrue("refused", ApiStandIn.await(() -> app.getString(R.string.add_find_child_error)
                .equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue("stays open to try again", !again.isFinishing());
    }
}
