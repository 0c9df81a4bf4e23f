/*
 * Robolectric test of AppUpdateDialogFragment, built the way its caller wires it. show builds the
 * dialog on the host's support fragment manager, shows it and idles past the click throttle. post
 * sets a LiveDataBus value and drains the main looper so the dialog's observers have run before
 * anything is asserted. The test shows a forced update, clicks download and feeds it progress and
 * then failure. It dismisses that dialog before showing an optional one, which a failure must
 * close.
 */
package com.brivarex.fintechapp.journey.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogFragmentTest {
    /**
     * Dialogs passed to onConfirm, in order; the download click is proven by finding the forced
     * dialog at index 0.
     */
    private final List<AppUpdateDialogFragment> confirmed = new ArrayList<>();

    /** Shows the update dialog the way the home page's update check builds it. */
    private AppUpdateDialogFragment show(AppCompatActivity host, int necessary) {
        AppUpdateDialogFragment dialog = new AppUpdateDialogFragment()
                .setFragmentManager(host.getSupportFragmentManager())
                .setVersionName("V3.12.0")
                .setContent("修复问题")
                .setNecessary(necessary)
                .setCloseShow(necessary == 1 ? View.GONE : View.VISIBLE)
                .setOnDialogClickListener(new AppUpdateDialogFragment.AppUpdateDialogClickListener() {
                    // Only records the dialog; the test then drives the download state itself
                    // through post.
                    public void onConfirm(AppUpdateDialogFragment d, View v) { confirmed.add(d); }
                    public void onClose(AppUpdateDialogFragment d, View v) { d.dismiss(); }
                });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        return dialog;
    }

    private static void post(String key, Object value) {
        // setValue has to run on the main thread, which is the thread Robolectric tests run on,
        // and the idle afterwards runs whatever the observers posted.
        LiveDataBus.getInstance().getLiveData(key).setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the update dialog shows the version, follows the download progress, and on a failed
    // download closes an optional update but keeps a forced one open for another try
    @Test
    public void updateDialogFollowsTheDownload() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // the click throttle's last click is a static: one from an earlier test would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so the receiver is null. Setting it to 0 puts the last click far
        // enough back that the first click in this test is not throttled.
        last.setLong(null, 0L);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        AppUpdateDialogFragment forced = show(host, 1);
        View root = forced.requireView();
        assertEquals("V3.12.0", ((TextView) root.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.iv_close).getVisibility());
        TextView download = root.findViewById(R.id.btn_down);
        download.performClick();
        assertSame(forced, confirmed.get(0));
        // 40 is a percentage: the button must disable itself and show it as (40%).
        post("home_downloader_task_process", 40);
        assertFalse(download.isEnabled());
        assertTrue(download.getText().toString().contains("(40%)"));
        // A failure must re-enable the button with the start-update label and leave the forced
        // dialog added, so the user can try again.
        post("home_downloader_failed", true);
        assertTrue(download.isEnabled());
        assertEquals(app.getString(R.string.immediately_app_update), download.getText().toString());
        assertTrue(forced.isAdded());
        forced.dismiss();
        // Draining the looper completes the dismissal, so the tag lookup at the end cannot find
        // the forced dialog instead of the optional one.
        shadowOf(Looper.getMainLooper()).idle();

        AppUpdateDialogFragment optional = show(host, 0);
        assertEquals(View.VISIBLE, optional.requireView().findViewById(R.id.iv_close).getVisibility());
        post("home_downloader_failed", true);
        // post has already drained the looper, so a null lookup here means the failure removed the
        // optional dialog.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("AppUpdateDialogFragment"));
    }
}
