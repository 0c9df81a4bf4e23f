package com.cyrorix.fintechapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.brivarex.fintechapp.journey.databinding.DialogOpenDisplayBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The start chain with the manifest's Application: the launcher on a first run shows the consent
 * dialog; once the user agrees it goes on to the five-tab host (the splash config waits at most
 * 3 s for a server, and none answers here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class LaunchTest {

    @Test
    public void firstRunAgreesAndStartsMainActivity() throws Exception {
        // A device themes the Application with the manifest's theme; Robolectric leaves it unthemed.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // the click throttle's last click is a static: one from an earlier test would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        OpenDisplayActivity splash = Robolectric.buildActivity(OpenDisplayActivity.class).setup().get();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(1)); // past setClickWithTrigger's 800 ms click throttle

        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("open_display_dialog");
        assertNotNull("no consent dialog on a first run", consent);
        DialogOpenDisplayBinding.bind(consent.requireView()).btnCommonDialogRight.performClick();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            main.idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("nothing started after agreeing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity host = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView tabs = host.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
        for (int i = 0; i < 5; i++) { // every tab opens (the wealth tab asks a guest to log in)
            host.findViewById(tabs.getMenu().getItem(i).getItemId()).performClick();
            main.idleFor(Duration.ofSeconds(1));
        }
    }
}
