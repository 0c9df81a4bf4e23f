/*
 * Robolectric test of the push-notification prompt in the home tab's dialog queue. It turns system
 * notifications off, builds MainActivity to reach its HomeFragment, and signs in. It then records
 * an earlier start's push state in two places: on the server through the home view model, and
 * locally through SharedPrefsManager. Next it clears two pending flags of DialogSequenceManager
 * and moves the queue to step 7, where it expects StartPushMessagesDialog to show, and closes it.
 * A second move to step 7 must bring no prompt within 4 s.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.widget.StartPushMessagesDialog;
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment;
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PushPromptTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
    }

    private static Dialog prompt() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is examined, and only while it is showing.
        return d instanceof StartPushMessagesDialog && d.isShowing() ? d : null;
    }

    // with the phone's notifications off (as the app told the server at an earlier start), the
    // home tab's queue asks the server whether to remind: the push prompt shows its words, 暂不开启
    // closes it, and the server does not remind again within the week
    @Test
    public void pushPromptShowsWhileNotificationsAreOffOncePerWeek() throws Exception {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        // Keeps the last HomeFragment found among the host's fragments.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull("no home tab", home);
        // The condition never holds, so await only lets 2 s pass before sign-in.
        ApiStandIn.await(() -> false, 2000);
        ApiStandIn.signInApp(app, "13800002461");
        home.mViewModel.updatePushShowDialogState("2"); // what the first check of an earlier start sent
        // The local history state is set to the same value 2 that was sent to the server just
        // above.
        SharedPrefsManager.INSTANCE.setPushHistoryState(2);
        ApiStandIn.await(() -> false, 1500);

        // Clears both pending flags before the queue is driven by hand.
        DialogSequenceManager.INSTANCE.setAgreementPending(false);
        DialogSequenceManager.INSTANCE.setUpdatePending(false);
        DialogSequenceManager.INSTANCE.next(7); // the queue at the push prompt
        assertTrue("no push prompt", ApiStandIn.await(() -> prompt() != null, 10_000));
        Dialog shown = prompt();
        assertEquals(app.getString(R.string.push_prompt_title), ((TextView) shown.findViewById(R.id.textView6)).getText().toString());
        assertEquals("暂不开启", ((TextView) shown.findViewById(R.id.tv_close_btn)).getText().toString());
        // Runs a second of main-thread work before the close button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shown.findViewById(R.id.tv_close_btn).performClick();
        assertFalse(shown.isShowing());

        DialogSequenceManager.INSTANCE.next(7);
        // Here await is meant to time out: the prompt must stay absent for the full 4 s.
        assertFalse("reminded again", ApiStandIn.await(() -> prompt() != null, 4000));
    }
}
