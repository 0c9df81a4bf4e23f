/*
 * Checks the comment input sheet's send rule inside a plain AppCompatActivity. The sheet starts
 * with an empty comment and gets a send callback that records the text it receives. It is shown,
 * and the looper is idled so its view exists before the send button and edit field are read from
 * it. The process-wide click throttle is reset first, and the looper is idled past it between the
 * two clicks.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brivarex.fintechapp.journey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The comment input sheet that comment lists, PK and idea pages open to write a comment or a reply. */
@RunWith(RobolectricTestRunner.class)
public class InputCommentFragmentTest {

    // comments — a comment needs two characters after trimming; a longer one is handed to the page's send action
    @Test
    public void sendNeedsTwoCharacters() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // The Kotlin file class keeps lastClickTime in a static field, so the receiver is null.
        // Setting it to 0 keeps a throttle left by an earlier test in the same process from
        // swallowing this test's first click.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime"); // the click throttle is process-wide
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        InputCommentFragment input = InputCommentFragment.Companion.newInstanceWithComment("");
        // This is a one-element array because the lambda can only capture effectively final
        // locals. It stays null unless the callback runs.
        final CharSequence[] sent = new CharSequence[1];
        input.setSendCommentClick(text -> { sent[0] = text; return kotlin.Unit.INSTANCE; });
        input.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        EditText edit = input.requireView().findViewById(R.id.et_comment);
        assertFalse("send enabled with no text", input.requireView().findViewById(R.id.tv_send).isEnabled());
        // " a " trims to one character. That is enough to enable send, but the click must show the
        // minimum-length toast and never reach the callback.
        edit.setText(" a ");
        assertTrue(input.requireView().findViewById(R.id.tv_send).isEnabled());
        input.requireView().findViewById(R.id.tv_send).performClick();
        assertEquals(app.getString(R.string.comment_min_limit_tip), ShadowToast.getTextOfLatestToast());
        assertNull("a one-character comment was sent", sent[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        // This trims to three characters, so it passes the two-character rule, and the callback
        // must receive the trimmed text.
        edit.setText("  说得好  ");
        input.requireView().findViewById(R.id.tv_send).performClick();
        assertEquals("说得好", String.valueOf(sent[0]));
    }
}
