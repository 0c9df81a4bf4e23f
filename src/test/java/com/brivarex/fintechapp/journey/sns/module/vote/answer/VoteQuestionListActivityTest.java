/*
 * Opens the answering page of vote 801 as the vote's page does and checks two paths. In the first,
 * a tap on submit before the vote detail arrives posts nothing and the page stays open. In the
 * second, an answered vote is sent and the activity finishes. Before each test, setUp resets two
 * pieces of process-wide state: the click throttle and LogoutHelper's logging-out flag.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** A vote's questions opened to be answered (result_page false), as the vote's page opens them. */
@RunWith(RobolectricTestRunner.class)
public class VoteQuestionListActivityTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        freeTaps();
        // A logging-out flag left set by another test is cleared here, so the signed-in requests
        // of this test go ahead.
        LogoutHelper.INSTANCE.setLoggingOut(false);
    }

    private static void freeTaps() throws Exception {
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime"); // the click throttle is process-wide
        last.setAccessible(true);
        // A negative value keeps a tap at clock zero outside the throttle window.
        last.setLong(null, -1000L); // no tap yet: the first tap passes though Robolectric's clock starts near 0
    }

    private static VoteQuestionListActivity open(Activity host) {
        // false opens the page for answering and not as a results page.
        VoteQuestionListActivity.Companion.start(host, 801L, false);
        Intent next = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(VoteQuestionListActivity.class, next).setup().get();
    }

    // votes — a tap on 提交 before the vote's questions have come posts no (empty) vote and leaves the page open
    @Test
    public void submitBeforeTheQuestionsComePostsNothing() throws Exception {
        ApiStandIn.signInApp(app, "13800005401");
        Activity host = Robolectric.setupActivity(Activity.class);
        VoteQuestionListActivity activity = open(host);
        VoteQuestionListFragment page = (VoteQuestionListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        VoteQuestionListViewModel vm = new ViewModelProvider(page).get(VoteQuestionListViewModel.class);
        // The detail must still be null here, so the tap below really comes before the questions.
        assertNull("the vote came before the tap", vm.getVoteDetail().getValue());
        View submit = page.requireView().findViewById(R.id.tv_btn_submit);
        // performClick would run a listener even on a disabled view, so the tap is made only when
        // submit is enabled.
        if (submit.isEnabled()) submit.performClick(); // a device ignores a tap on a disabled view

        assertTrue("the vote did not load", ApiStandIn.await(() -> vm.getVoteDetail().getValue() != null, 10_000));
        // The negative check waits 4 seconds: await returning false means no error, no result and
        // no finish came in that time.
        assertFalse("an empty vote was posted before the questions came", ApiStandIn.await(() ->
                vm.getErrorData().getValue() != null || vm.getVoteResult().getValue() != null || activity.isFinishing(), 4000));
        assertTrue("the running vote's questions did not turn 提交 on", submit.isEnabled());
    }

    // votes — an answered vote is sent and the page closes
    @Test
    public void answeredVoteIsSent() throws Exception {
        ApiStandIn.signInApp(app, "13800005402");
        VoteQuestionListActivity activity = open(Robolectric.setupActivity(Activity.class));
        VoteQuestionListFragment page = (VoteQuestionListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        View submit = page.requireView().findViewById(R.id.tv_btn_submit);
        assertTrue("the vote did not load", ApiStandIn.await(submit::isEnabled, 10_000));
        ArrayList<View> found = new ArrayList<>();
        page.requireView().findViewsWithText(found, "银行存款", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText finds the text view, and the loop climbs its parents to the view that
        // handles the option's click.
        View option = found.get(0);
        while (!option.hasOnClickListeners()) option = (View) option.getParent();
        option.performClick();
        // The option tap just recorded a click time, so the throttle is cleared again or the
        // submit tap would be dropped.
        freeTaps();
        submit.performClick();
        // The page finishing is the sign that the vote was sent.
        assertTrue("the answered vote was not sent", ApiStandIn.await(activity::isFinishing, 10_000));
    }
}
