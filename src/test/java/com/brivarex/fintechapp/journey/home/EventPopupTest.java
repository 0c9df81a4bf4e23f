package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.fragments.EventDialogFragment;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class EventPopupTest {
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

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static EventDialogFragment popup(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof EventDialogFragment && f.isAdded()) return (EventDialogFragment) f;
        }
        return null;
    }

    // when the home tab's pop-up queue reaches the event pop-up, the home tab asks the server for
    // its pop-up: the server's pop-up (the newcomer gift's picture) shows over the page and its close
    // mark takes it away; the server offers a pop-up the user has seen no more, so the queue goes on
    @Test
    public void eventPopupShowsOnceAndCloses() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull("no home tab", home);
        HomeFragment tab = home;
        ApiStandIn.await(() -> false, 2000); // the guest's start: nothing of the queue is due
        ApiStandIn.signInApp(app, "13800002441");
        // the queue at the event pop-up, as after the agreements, the update and the interest tags
        DialogSequenceManager.INSTANCE.setAgreementPending(false);
        DialogSequenceManager.INSTANCE.setUpdatePending(false);
        DialogSequenceManager.INSTANCE.next(4);
        assertTrue("no event pop-up", ApiStandIn.await(() -> popup(tab) != null, 10_000));
        EventDialogFragment shown = popup(tab);
        assertTrue(shown.getDialog().isShowing());
        View picture = shown.requireView().findViewById(R.id.img_ad);
        assertTrue("the pop-up's picture shows", picture.isShown());
        idle(1000);
        shown.requireView().findViewById(R.id.img_close).performClick();
        idle(500);
        assertNull("closed", popup(tab));

        DialogSequenceManager.INSTANCE.next(4); // the home tab comes back: the queue asks again
        assertFalse("offered again", ApiStandIn.await(() -> popup(tab) != null, 4000));
    }
}
