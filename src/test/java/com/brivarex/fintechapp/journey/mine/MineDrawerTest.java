/*
 * Tests the settings drawer on the Mine tab. Each test builds a bare AppCompatActivity, adds
 * MyFragment to it and binds its view. It then clicks through the drawer and inspects the latest
 * dialog through Robolectric's shadows. The main looper is idled after each click so that the
 * posted work runs before any assertion.
 */
package com.brivarex.fintechapp.journey.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.FragmentMyBinding;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The Mine tab's settings drawer, opened from its settings icon (its own JVM: the tab's other tests sign in). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class MineDrawerTest {
    /**
     * Application context, reassigned in setUp before every test.
     */
    private Context app;
    /**
     * Shadow of the main looper; idling it runs the tasks the UI posted, so tests advance time by
     * hand.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Applies the manifest's application theme so that views inflated from this context
        // resolve their theme attributes.
        app.setTheme(app.getApplicationInfo().theme);
        // Resets the static lastClickTime of the view extensions to -10 000 before each test, so a
        // value left by an earlier test's clicks does not carry into this one.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
    }

    /** MyFragment as the host's Mine tab shows it (hosted alone, as MyFragmentTest does). */
    private FragmentMyBinding openMineTab() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup(), because onCreate inflates the host's content.
        c.get().setTheme(app.getApplicationInfo().theme);
        AppCompatActivity host = c.setup().get();
        MyFragment mine = new MyFragment();
        // commitNow adds the fragment synchronously, so requireView below already has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Runs the main-looper tasks due within one second, including delayed ones posted while
        // the fragment starts.
        main.idleFor(Duration.ofSeconds(1));
        return FragmentMyBinding.bind(mine.requireView());
    }

    // the drawer's 清理缓存 asks 确定清除本地缓存吗？ in a dialog within the screen, with 取消 and 确定
    // on it (its width was sized from the screen's height, so the buttons stood off the screen);
    // 取消 closes it
    @Test
    public void clearCacheAsksWithinTheScreen() {
        FragmentMyBinding mine = openMineTab();
        mine.settingIcon.performClick();
        main.idleFor(Duration.ofSeconds(1));
        mine.mineDrawer.findViewById(R.id.clear_cache_item).performClick();
        main.idleFor(Duration.ofSeconds(1));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", ask);
        assertTrue(ask.isShowing());
        assertEquals(app.getString(R.string.delete_local_cache), ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        // Both widths are in pixels; the decor view's width is the dialog window's laid-out width.
        int screen = app.getResources().getDisplayMetrics().widthPixels;
        int width = ask.getWindow().getDecorView().getWidth();
        assertTrue("the dialog is " + width + "px wide on a " + screen + "px screen", width > 0 && width <= screen);
        for (int id : new int[] {R.id.tv_left, R.id.tv_right}) {
            TextView button = ask.findViewById(id);
            // The measured text width is truncated to int, so text measuring 55.7px passes on a
            // button 55px wide; an unshown button fails whatever its width.
            assertTrue(button.getText() + " is " + button.getWidth() + "px wide",
                    button.isShown() && button.getWidth() >= (int) button.getPaint().measureText(button.getText().toString()));
        }
        ask.findViewById(R.id.tv_left).performClick();
        // Runs the posted dismiss before isShowing is checked.
        main.idle();
        assertFalse("the dialog stays", ask.isShowing());
    }
}
