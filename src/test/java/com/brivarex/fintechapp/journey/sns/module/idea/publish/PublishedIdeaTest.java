/*
 * Follows one idea end to end through ApiStandIn. A user signs in and publishes through the
 * publish screen, and the new id is read from PublishIdeaViewModel's publish result.
 * IdeaDetailActivity opens with that id and its text is found, then the comment sheet opens with
 * its input and a comment is sent, which CommentListViewModel must report. Finally the detail
 * opens again and the comment must be on screen. The order matters because each step uses the id
 * or the server state left by the step before. Waits on server answers go through ApiStandIn.await
 * with a 10_000 limit, and the test fails when it returns false.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService;
import com.brivarex.fintechapp.journey.sns.module.comment.BottomSheetCommentDialogFragment;
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel;
import com.brivarex.fintechapp.journey.sns.module.comment.input.InputCommentFragment;
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** An idea from its publishing to its detail page and a comment under it, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublishedIdeaTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Static field, so the receiver is null. Zeroing it before each test keeps the first click
        // from being swallowed by a throttle left from an earlier test.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /**
     * Returns the view of the first fragment in the activity's manager, which is taken to be the
     * publish page.
     */
    private static View page(PublishIdeaActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    private PublishIdeaActivity open() {
        Activity host = Robolectric.setupActivity(Activity.class);
        PublishIdeaActivity.Launcher.start(host, 0L, null, null); // as the idea home's publish button
        // The intent is the one Launcher.start recorded on the host, so the real activity gets the
        // same extras as in the app.
        PublishIdeaActivity activity = Robolectric.buildActivity(PublishIdeaActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Searches the view tree depth first for a TextView that isShown() and holds exactly the given
     * text. isShown() also needs every ancestor to be visible, so hidden copies of the text do not
     * count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Goes through the same start call as the app, so the extra key matches. Loading begins at
     * setup, and callers wait for its result.
     */
    private IdeaDetailActivity detail(long id) throws InterruptedException {
        Activity host = Robolectric.setupActivity(Activity.class);
        IdeaDetailActivity.Companion.start(host, id);
        return Robolectric.buildActivity(IdeaDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    // a published idea opens in its detail; a comment on it is kept and shown with the idea
    @Test
    public void publishedIdeaIsReadAndCommented() throws Exception {
        ApiStandIn.signInApp(app, "13800002712");
        PublishIdeaActivity activity = open();
        ((EditText) page(activity).findViewById(R.id.et_content)).setText("坚持定投三年了");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        page(activity).findViewById(R.id.tv_right).performClick();
        // The test counts the publish screen finishing as the sign that publishing succeeded.
        assertTrue("the idea was not published", ApiStandIn.await(activity::isFinishing, 10_000));
        // A ViewModelProvider keyed on the same fragment returns the instance the page used. Any
        // other owner would yield a new, empty model.
        PublishIdeaViewModel vm = new ViewModelProvider(activity.getSupportFragmentManager().getFragments().get(0)).get(PublishIdeaViewModel.class);
        // The server's id ties the detail page and the comment that follow to this one idea.
        long id = vm.getPublishResult().getValue().getAnswer().getId();

        IdeaDetailActivity idea = detail(id);
        assertTrue("the idea's text is not shown", ApiStandIn.await(() -> shows(idea.getWindow().getDecorView(), "坚持定投三年了"), 10_000));

        BottomSheetCommentDialogFragment sheet = new BottomSheetCommentDialogFragment();
        // The idea's id goes in as a string, together with the ResIdea resource type, so the
        // comment is attached to this idea.
        sheet.showWithInput(idea, String.valueOf(id), CommentService.ResourceType.ResIdea.INSTANCE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        InputCommentFragment input = null;
        // The input fragment sits two levels down, as a child of one of the sheet's child
        // fragments.
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof InputCommentFragment) input = (InputCommentFragment) g;
        }
        assertNotNull("the comment input did not open", input);
        ((EditText) input.requireView().findViewById(R.id.et_comment)).setText("说得真好");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        input.requireView().findViewById(R.id.tv_send).performClick();
        // The sheet's first child fragment is taken as the comment list, whose
        // CommentListViewModel receives the sent comment.
        Fragment list = sheet.getChildFragmentManager().getFragments().get(0);
        CommentListViewModel comments = new ViewModelProvider(list).get(CommentListViewModel.class);
        assertTrue("the comment was not sent", ApiStandIn.await(() -> comments.getNewComment().getValue() != null, 10_000));
        // The sent body is compared unchanged, because "说得真好" has no surrounding whitespace to
        // trim.
        assertEquals("说得真好", comments.getNewComment().getValue().getBody());

        // the server keeps it: the idea opens again with the comment under it
        IdeaDetailActivity again = detail(id);
        // A new detail activity loads from scratch. Seeing the comment there means the server
        // stored it and it was not just held locally.
        assertTrue("the kept comment is not shown", ApiStandIn.await(() -> shows(again.getWindow().getDecorView(), "说得真好"), 10_000));
    }
}
