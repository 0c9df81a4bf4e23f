/*
 * Robolectric test of the wealth tab in MainActivity, first for a guest and then for a signed-in
 * user. setUp makes the user a guest by saving an empty token and clears the static click time and
 * the logging-out flag. idle advances the main looper's clock, so delayed tasks and the click
 * throttle's window pass. The test taps the tab as a guest and checks the login redirect, then
 * signs in, taps again, finds WealthManagerFragment among the host's fragments and waits for the
 * server's data to fill its views.
 */
package com.brivarex.fintechapp.journey.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class WealthTabTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // This flag lives on a singleton and outlives a single test, so it is reset to false
        // before each one.
        LogoutHelper.INSTANCE.setLoggingOut(false);
        UserSession.INSTANCE.saveToken(app, ""); // a guest: the cached token outlives earlier tests
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The throttle time is static; zero makes the first tap in this test count.
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        // idleFor moves the clock forward as well as running due tasks, so work posted with delays
        // up to ms milliseconds also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // a guest who taps the wealth tab is sent to the login page (back to the tab afterwards); once
    // signed in the tab opens and shows the server's floors: its shortcut icons and the viewpoint floor
    @Test
    public void wealthTabAsksGuestToLogInAndShowsShortcutsAfterLogin() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the start-up work, including tasks delayed up to one second, finish before the tab
        // is tapped.
        idle(1000);
        shadowOf(host).getNextStartedActivity(); // drop whatever the start chain opened
        host.findViewById(R.id.navigation_wealth).performClick();
        idle(1000);
        // One second after a guest's tap the next Intent must be the login screen, carrying the
        // tab's link under key_jump_url for the return.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("no login page for a guest", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("app://home/tab?name=financial", next.getStringExtra("key_jump_url"));

        ApiStandIn.signInApp(app, "13800002302");
        // With a session, the same tap must show the tab rather than login.
        host.findViewById(R.id.navigation_wealth).performClick();
        idle(1000);
        WealthManagerFragment tab = null;
        // Scans every fragment and keeps the last WealthManagerFragment found; null means the tab
        // was never added.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof WealthManagerFragment) tab = (WealthManagerFragment) f;
        }
        assertNotNull("wealth tab not shown to a logged-in user", tab);
        View root = tab.requireView();
        RecyclerView grid = root.findViewById(R.id.rv_king_kong);
        TextView opinion = root.findViewById(R.id.hui_opinion_tv);
        // Waits up to 10_000 ms, because the grid's items and the opinion title come from the
        // server; the check needs three grid items and the expected title together.
        assertTrue("wealth floors not shown", ApiStandIn.await(() -> grid.getAdapter() != null
                && grid.getAdapter().getItemCount() == 3 && "财经观点".equals(opinion.getText().toString()), 10_000));
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("基金超市", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_king_kong)).getText().toString());
        // Restores a guest token so this sign-in does not carry into later tests.
        UserSession.INSTANCE.saveToken(app, "");
    }
}
