package com.brivarex.fintechapp.journey.common.applications;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ApplicationSecurityLifecycleTrackerTest {

    private static int secure(AppCompatActivity a) {
        return a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE;
    }

    // V3: every screen the app shows is screenshot-protected while it is in the background (the
    // task switcher's snapshot) and open to screenshots again when it comes back
    @Test
    public void screensAreSecuredWhileHidden() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity a = screen.get();
        assertEquals(0, secure(a));
        screen.pause();
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secure(a));
        screen.resume();
        assertEquals(0, secure(a));
    }
}
