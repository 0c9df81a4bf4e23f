/*
 * Checks the publish-idea screen hosted in PublishIdeaActivity. The title's publish button stays
 * disabled until the content has non-blank text, and a single character brings the minimum-length
 * toast. Back with text opens a save-draft dialog in the page fragment's child manager, while back
 * with nothing typed finishes the activity. Text over 200 characters is cut to 200, and the
 * counter shows the count against the cap. Each test reaches the screen through open(), which
 * launches it as the idea home does and idles the looper so the first fragment's view exists;
 * page() reads views from that fragment.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The publish-idea screen: its publish button, the two-character rule and the draft prompt. */
@RunWith(RobolectricTestRunner.class)
public class PublishIdeaActivityTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // The click throttle's last-click time is process-wide; a device starts each run afresh.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Because the field is static, null serves as the receiver. This runs before every test,
        // so each test starts with no recorded click.
        last.setLong(null, 0L);
    }

    /**
     * The first fragment in the activity's manager is taken to be the publish page. This relies on
     * the activity adding it during setup.
     */
    private static android.view.View page(PublishIdeaActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    private PublishIdeaActivity open() {
        Activity host = Robolectric.setupActivity(Activity.class);
        PublishIdeaActivity.Launcher.start(host, 0L, null, null); // as the idea home's publish button
        // Launcher.start only records an intent on the Robolectric host. That intent is read back
        // and used to build the real activity, so the extras it sets are what the screen actually
        // receives.
        Intent next = shadowOf(host).getNextStartedActivity();
        PublishIdeaActivity activity = Robolectric.buildActivity(PublishIdeaActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    // publish an idea — the button waits for text, one character is refused with a toast
    @Test
    public void publishNeedsTwoCharacters() {
        PublishIdeaActivity activity = open();
        EditText content = page(activity).findViewById(R.id.et_content);
        TextView publish = page(activity).findViewById(R.id.tv_right);
        assertEquals(app.getString(R.string.publish), publish.getText().toString());
        assertFalse("publish enabled with no text", publish.isEnabled());

        // Three spaces must leave publish disabled, so the enable check goes by non-blank text,
        // not by length.
        content.setText("   ");
        assertFalse("blank text enables publish", publish.isEnabled());
        content.setText("a");
        assertTrue(publish.isEnabled());
        // The wait is needed because publish has just been enabled and the throttle is measured
        // from the last click time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        publish.performClick();
        // Idling runs any posted work before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.comment_min_limit_tip), ShadowToast.getTextOfLatestToast());
    }

    // leaving with typed text offers to keep it as a draft; leaving empty closes at once
    @Test
    public void backWithTextAsksToSaveDraft() {
        PublishIdeaActivity activity = open();
        EditText content = page(activity).findViewById(R.id.et_content);
        content.setText("今天的想法");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        page(activity).findViewById(R.id.iv_left_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The draft prompt is searched for among the page fragment's child fragments, and the last
        // DialogFragment found is kept.
        Fragment publish = activity.getSupportFragmentManager().getFragments().get(0);
        DialogFragment dialog = null;
        for (Fragment f : publish.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        assertNotNull("no save-draft prompt", dialog);
        // Because the prompt is open, the activity must still be running.
        assertFalse(activity.isFinishing());

        // A second, fresh screen with nothing typed. The idle moves past the throttle started by
        // the earlier back click.
        PublishIdeaActivity empty = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page(empty).findViewById(R.id.iv_left_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an empty page should just close", empty.isFinishing());
    }

    // the text is capped at 200 characters and the counter shows the count against the cap
    @Test
    public void textIsCappedAt200() {
        PublishIdeaActivity activity = open();
        EditText content = page(activity).findViewById(R.id.et_content);
        StringBuilder longText = new StringBuilder();
        // Appends 250 characters. Only 200 may remain, so the cap must apply to text set in code
        // and not just to typing.
        for (int i = 0; i < 250; i++) longText.append('字');
        content.setText(longText);
        assertEquals(200, content.getText().length());
        TextView count = page(activity).findViewById(R.id.tv_content_count);
        // The expected counter is the format string filled with (200, 200): the current length and
        // the cap.
        assertEquals(app.getString(R.string.publish_content_count_format, 200, 200), count.getText().toString());
    }
}
