package com.brivarex.fintechapp.journey.sns.module.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** A PK duel opened from the idea home: the two sides, and what a tap on a side does. */
@RunWith(RobolectricTestRunner.class)
public class PKDetailActivityTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime"); // the click throttle is process-wide
        last.setAccessible(true);
        last.setLong(null, 0L);
        LogoutHelper.INSTANCE.setLoggingOut(false);
    }

    /** Opens the duel as IdeaHomeFragment does; the page asks the server for it. */
    private Fragment open(long pkId) throws InterruptedException {
        Activity host = Robolectric.setupActivity(Activity.class);
        PKDetailActivity.Companion.launch(host, pkId, null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(pkId, next.getLongExtra("BUNDLE_PK_ID", 0));
        PKDetailActivity activity = Robolectric.buildActivity(PKDetailActivity.class, next).setup().get();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the duel did not load", ApiStandIn.await(() ->
                ((TextView) page.requireView().findViewById(R.id.tv_btn_vote_options_one)).getText().length() > 0, 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        return page;
    }

    // PK duels — a guest who picks a side is sent to log in; a member confirms the side and the vote is counted
    @Test
    public void pickingASide() throws Exception {
        UserSession.INSTANCE.saveToken(app, "");
        Fragment page = open(7L);
        TextView one = page.requireView().findViewById(R.id.tv_btn_vote_options_one);
        assertEquals("看涨", one.getText().toString());
        one.performClick();
        Intent login = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull("a guest's vote did not ask for a login", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        ApiStandIn.signInApp(app, "13800002706");
        Fragment member = open(7L);
        member.requireView().findViewById(R.id.tv_btn_vote_options_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CenterConfirmDialog confirm = null;
        for (Fragment f : member.getChildFragmentManager().getFragments()) {
            if (f instanceof CenterConfirmDialog) confirm = (CenterConfirmDialog) f;
        }
        assertNotNull("no confirm dialog for the chosen side", confirm);
        confirm.getRightClick().invoke(); // "yes"
        PKDetailViewModel vm = new ViewModelProvider(member).get(PKDetailViewModel.class);
        assertTrue("the vote was not counted", ApiStandIn.await(() -> vm.getUpdatedPkInfo().getValue() != null, 10_000));
        assertEquals(1, vm.getUpdatedPkInfo().getValue().getOptions().get(1).getUser_count());

        // the server keeps the vote: the duel opens again with the sides closed to this member
        Fragment again = open(7L);
        assertFalse(again.requireView().findViewById(R.id.tv_btn_vote_options_two).isEnabled());
    }

    // a duel that has not started yet refuses the vote with a toast
    @Test
    public void notStartedDuelRefusesVote() throws Exception {
        ApiStandIn.signInApp(app, "13800002707");
        Fragment page = open(8L);
        page.requireView().findViewById(R.id.tv_btn_vote_options_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg); // the centred custom toast
        assertEquals(app.getString(R.string.vote_un_start_tip), toast.getText().toString());
    }
}
