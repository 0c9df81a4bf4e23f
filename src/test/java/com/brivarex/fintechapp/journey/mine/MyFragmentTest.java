/*
 * Tests the Mine tab's header as a guest and as a signed-in user. Each test hosts MyFragment alone
 * in an AppCompatActivity and clicks a header view. It then reads the activity the host was asked
 * to start through its shadow. The setUp and tearDown methods reset the shared click time and the
 * login session, so state from one test does not leak into the next.
 */
package com.brivarex.fintechapp.journey.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.activities.EditNameActivity;
import com.brivarex.fintechapp.journey.account.activities.MyMessageActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.databinding.FragmentMyBinding;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import com.cyrorix.fintechapp.ApiStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The Mine tab (我的) of the five-tab host (MainActivity tab 4). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class MyFragmentTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    /**
     * Set by openMineTab; tests read the started intents from this activity's shadow, so
     * openMineTab must run first.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Applies the manifest's application theme so inflated views resolve their theme
        // attributes.
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Moves the shared static lastClickTime to -10 000 before each test, so a value left by
        // another test's clicks does not carry over.
        last.setLong(null, -10_000L);
    }

    @After
    public void tearDown() {
        // Clears the session that signedInHeaderAndMessageCentre creates, so that later tests
        // start as a guest.
        UserSession.INSTANCE.logout(app);
        LogoutHelper.INSTANCE.setLoggingOut(false); // a device clears it when the login screen closes
    }

    /** MyFragment as the host's Mine tab shows it (hosted alone: the tab host's HomeFragment can hang, see NOTES). */
    private FragmentMyBinding openMineTab() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup(), since onCreate inflates with this theme.
        c.get().setTheme(app.getApplicationInfo().theme);
        host = c.setup().get();
        MyFragment mine = new MyFragment();
        // commitNow makes the fragment's view exist before requireView is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        main.idleFor(Duration.ofSeconds(1));
        return FragmentMyBinding.bind(mine.requireView());
    }

    // a guest tapping the name or the message box is sent to login (then to the name editor)
    @Test
    public void guestIsSentToLogin() {
        FragmentMyBinding mine = openMineTab();
        // The click goes to the nickname view inside the header's mineInfo layout.
        mine.mineInfo.findViewById(R.id.nickname_text).performClick();
        // getNextStartedActivity returns the most recent start request and removes it from the
        // shadow's queue.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The two extras tell the login screen to continue to EditNameActivity once sign-in
        // succeeds.
        assertTrue(next.getBooleanExtra("key_need_jump", false));
        assertEquals(EditNameActivity.class.getName(), next.getStringExtra("key_target_intent"));
    }

    // a signed-in user sees the points the server counts for the account and opens the message centre
    @Test
    public void signedInHeaderAndMessageCentre() throws Exception {
        // Signs the app in as the account with this phone number before the tab opens, so the
        // fragment starts in the signed-in state.
        ApiStandIn.signInApp(app, "13800002311");
        FragmentMyBinding mine = openMineTab();
        TextView points = mine.mineInfo.findViewById(R.id.head_score_text);
        // The points arrive asynchronously, so this polls for up to 10 000 ms until the text reads
        // 100; contentEquals compares against the TextView's CharSequence.
        assertTrue("no points from the server", ApiStandIn.await(() -> "100".contentEquals(points.getText()), 10_000));
        mine.msgIcon.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(MyMessageActivity.class.getName(), next.getComponent().getClassName());
    }
}
