/*
 * Exercises the planner-booking page in scene 5 for a signed-in user, going through the consent
 * gate first. openPosters clears the stored consent, agrees on the PWPAuthorizeActivity gate, then
 * opens the page and waits for two posters. One test books a planner and reopens the page to find
 * the planner shown as the user's own. The other enters an over-long invitation code and checks
 * that the code entry stays. The throttle is set to 0, so each click is preceded by idling 1 s of
 * looper time.
 */
package com.brivarex.fintechapp.journey.find.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.pwp.activity.PWPAuthorizeActivity;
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

/** The older planner-booking page, opened by the Mine tab (scene 5) and the web bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PWPActivityTest {
    /**
     * Application context, reset in setUp before each test.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        // Logging out first clears the previous user, and signing in comes last; lastClickTime 0
        // means a click only passes once the clock has moved past the throttle window.
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        ApiStandIn.signInApp(app, "13800002604");
    }

    private static void idle(long ms) {
        // Advances the main looper's clock, running the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private PWPActivity open() {
        // Scene 5 is the value this page is opened with from the Mine tab.
        Intent start = new Intent(app, PWPActivity.class).putExtra("key_appointment_scenes", 5);
        return Robolectric.buildActivity(PWPActivity.class, start).setup().get();
    }

    private static String title(PWPActivity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Gives the consent, then opens the page and waits for the planners' posters. */
    private PWPActivity openPosters() throws Exception {
        // Resets the stored consent to 0, so the gate shows its consent view instead of passing
        // straight through.
        SharedPrefsManager.INSTANCE.setPwpAuthorization(0);
        PWPAuthorizeActivity gate = Robolectric.buildActivity(PWPAuthorizeActivity.class,
                new Intent(app, PWPAuthorizeActivity.class).putExtra("key_appointment_scenes", 5)).setup().get();
        assertTrue("no consent page", ApiStandIn.await(() -> gate.mViewBinding.rootView2.getVisibility() == View.VISIBLE, 10_000));
        // Lets the throttle window pass before the agree click.
        idle(1000);
        gate.mViewBinding.btnAgree.performClick();
        // The gate finishing is what shows the consent was accepted.
        assertTrue("consent not saved", ApiStandIn.await(gate::isFinishing, 10_000));

        PWPActivity page = open();
        // The pager may not exist yet while the page loads, hence the null checks before counting
        // its 2 posters.
        assertTrue("no posters", ApiStandIn.await(() -> page.findViewById(R.id.vp_plan) != null
                && ((ViewPager) page.findViewById(R.id.vp_plan)).getAdapter() != null
                && ((ViewPager) page.findViewById(R.id.vp_plan)).getAdapter().getCount() == 2, 10_000));
        return page;
    }

    // after the consent the page shows the planners' posters (its menu switches to the invitation code);
    // booking the poster's planner shows the result, whose button closes the page; opened again it shows my planner
    @Test
    public void bookPlannerFromPosters() throws Exception {
        PWPActivity page = openPosters();
        assertEquals(page.getString(R.string.subscribe_plan), title(page));
        // The menu item with id action_warranty_history is the invitation-code entry.
        MenuItem code = ((Toolbar) page.findViewById(R.id.toolbar_root)).getMenu().findItem(R.id.action_warranty_history);
        assertTrue(code.isVisible());

        // Past the throttle before booking.
        idle(1000);
        page.findViewById(R.id.btn_subscribe_plan).performClick();
        assertTrue("booking result not shown", ApiStandIn.await(() -> page.findViewById(R.id.btn_i_know) != null
                && page.findViewById(R.id.btn_i_know).isShown(), 10_000));
        idle(1000);
        page.findViewById(R.id.btn_i_know).performClick();
        // Lets the close run before isFinishing is read.
        idle(100);
        assertTrue(page.isFinishing());

        // A fresh page for the same user; its title should turn to my_plan once the server reports
        // the booking.
        PWPActivity later = open();
        assertTrue("my planner not shown", ApiStandIn.await(() -> later.getString(R.string.my_plan).equals(title(later)), 10_000));
    }

    /** A too-long invitation code (99999999999) confirmed leaves the user on the code entry, with no booking made. */
    @Test
    public void tooLongInvitationCodeStaysOnEntry() throws Exception {
        ApiStandIn.signInApp(app, "13800002605");
        // The next line clicks the code item's action view, not the MenuItem, since the action
        // view is what takes the click.
        PWPActivity page = openPosters();
        ((Toolbar) page.findViewById(R.id.toolbar_root)).getMenu().findItem(R.id.action_warranty_history).getActionView().performClick();
        idle(1000);
        assertEquals(page.getString(R.string.invitation_code), title(page));

        ((EditText) page.findViewById(R.id.et_invitation_code)).setText("99999999999");
        // The code has 11 digits.
        page.findViewById(R.id.btn_confirm).performClick();
        idle(1000);
        assertTrue("the code entry stays", page.findViewById(R.id.et_invitation_code).isShown());
        assertEquals(page.getString(R.string.invitation_code), title(page));
        // A missing result view and a hidden one both count as no booking.
        assertTrue("no booking result", page.findViewById(R.id.btn_i_know) == null || !page.findViewById(R.id.btn_i_know).isShown());
    }
}
