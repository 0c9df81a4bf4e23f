/*
 * Walks a signed-in user through the consent page into the planner booking screen, books a
 * planner, then opens the booking screen again. PWPActivity hosts its page in frame_layout. The
 * test reads whichever fragment sits there and waits for it to switch from the planner list to the
 * my-planner page. Consent goes first, through PWPAuthorizeActivityTest's open and clickLater
 * helpers, so the booking screen opens for a user who has agreed.
 */
package com.brivarex.fintechapp.journey.pwp.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.pwp.fragments.MyPWPFragment;
import com.brivarex.fintechapp.journey.pwp.fragments.SchedulePWPFragment;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Booking a wealth planner and finding the planner under "my planner". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PWPActivityTest {

    /**
     * Application context from setUp, used by open to build the start intent.
     */
    private Context app;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        // Zeroes the static lastClickTime through reflection, so a click throttled in an earlier
        // test cannot swallow this test's first click.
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
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        // Signs in the account whose planners this test books, after the logout has cleared any
        // earlier session.
        ApiStandIn.signInApp(app, "13800002603");
    }

    /**
     * Returns the fragment in frame_layout at the moment of the call, or null before one is added.
     * Callers poll it because the page swaps fragments as data arrives.
     */
    private static Fragment shown(PWPActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * Searches the view tree depth-first for a TextView whose text contains the given text. It
     * returns true at the first match and false when no view in the subtree matches.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Every opening passes appointment scene 5, the same value the consent page must forward.
     */
    private PWPActivity open() {
        return Robolectric.buildActivity(PWPActivity.class,
                new Intent(app, PWPActivity.class).putExtra("key_appointment_scenes", 5)).setup().get();
    }

    // after the consent, the booking page lists the planners; booking one shows that planner as my planner,
    // and the page shows my planner again when opened later
    @Test
    public void bookPlannerThenMyPlanner() throws Exception {
        // Setting the stored flag to 0 makes the consent page ask rather than skip straight
        // through.
        SharedPrefsManager.INSTANCE.setPwpAuthorization(0);
        PWPAuthorizeActivity gate = PWPAuthorizeActivityTest.open();
        // rootView2 becomes visible only once the page shows the consent form.
        assertTrue(ApiStandIn.await(() -> gate.mViewBinding.rootView2.getVisibility() == View.VISIBLE, 10_000));
        PWPAuthorizeActivityTest.clickLater(gate.mViewBinding.btnAgree);
        // The consent page finishing shows the agreement was taken and the page moved on.
        assertTrue(ApiStandIn.await(gate::isFinishing, 10_000));

        PWPActivity page = open();
        assertTrue("no planner list: " + shown(page), ApiStandIn.await(() -> shown(page) instanceof SchedulePWPFragment, 10_000));
        View list = shown(page).getView();
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.vp_plan);
        // The pager's adapter appears only after the planner list loads; this account expects two
        // planners.
        assertTrue("planners not shown", ApiStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 10_000));
        // clickLater idles a second first, so the throttle lets the booking click through.
        PWPAuthorizeActivityTest.clickLater(list.findViewById(R.id.btn_subscribe_plan));
        assertTrue("booking not shown as my planner: " + shown(page), ApiStandIn.await(() -> shown(page) instanceof MyPWPFragment, 10_000));

        // A fresh instance must show MyPWPFragment by itself, proving the booking outlives the
        // first screen.
        PWPActivity later = open();
        assertTrue(ApiStandIn.await(() -> shown(later) instanceof MyPWPFragment, 10_000));
    }
}
