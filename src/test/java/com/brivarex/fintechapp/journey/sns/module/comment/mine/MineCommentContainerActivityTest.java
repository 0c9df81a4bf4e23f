/*
 * Opens the "my comments" container and finds its MineCommentFragment tab among the activity's
 * fragments. It then calls the tab's edit entry with a comment built from JSON. The tab must show
 * InputCommentFragment in its own child fragment manager under the tag "InputCommentFragment",
 * prefilled with that comment's text. The looper is idled after setup and again after the call, so
 * pending fragment transactions have run before each lookup.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean;
import com.brivarex.fintechapp.journey.sns.module.comment.input.InputCommentFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** "My comments" (app://user/comments): editing one of the user's comments. */
@RunWith(RobolectricTestRunner.class)
public class MineCommentContainerActivityTest {

    // my comments — editing a comment opens the input sheet holding its text
    @Test
    public void editOpensInputWithTheComment() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        MineCommentContainerActivity page = Robolectric.buildActivity(MineCommentContainerActivity.class,
                new Intent(app, MineCommentContainerActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MineCommentFragment tab = null;
        // If more than one MineCommentFragment is attached, the last one in the list is used.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineCommentFragment) tab = (MineCommentFragment) f;
        }
        assertNotNull("no comment tab", tab);

        // Only commentId and the detail text are set. The test depends on the edit path needing
        // nothing else from the bean.
        ResourceCommentBean mine = new Gson().fromJson("{\"commentId\":5,\"snsCommentOrReplyDetail\":\"原来的评论\"}", ResourceCommentBean.class);
        tab.startEditComment(0, mine); // what the row's edit action calls
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sheet is looked up in the tab's child manager, not the activity's, so it must be
        // shown from the tab.
        InputCommentFragment input = (InputCommentFragment) tab.getChildFragmentManager().findFragmentByTag("InputCommentFragment");
        assertNotNull("the input sheet did not open", input);
        // The text is compared after trim(), so whitespace around the prefilled comment does not
        // fail the check.
        assertEquals("原来的评论", ((EditText) input.requireView().findViewById(R.id.et_comment)).getText().toString().trim());
    }
}
