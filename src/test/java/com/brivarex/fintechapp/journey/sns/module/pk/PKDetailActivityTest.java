package com.brivarex.fintechapp.journey.sns.module.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean;
import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog;
import com.google.gson.Gson;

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

    /** Opens the duel as IdeaHomeFragment does and hands it the detail the server would send. */
    private Fragment openWith(int status) {
        Activity host = Robolectric.setupActivity(Activity.class);
        PKDetailActivity.Companion.launch(host, 7L, null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(7L, next.getLongExtra("BUNDLE_PK_ID", 0));
        PKDetailActivity activity = Robolectric.buildActivity(PKDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        PKInfoBean bean = new Gson().fromJson("{\"pkId\":7,\"pkTitle\":\"涨还是跌\",\"startTime\":0,\"endTime\":0,"
                + "\"pkStatus\":" + status + ",\"pkOptionList\":[{\"optionId\":1,\"optionName\":\"看涨\"},"
                + "{\"optionId\":2,\"optionName\":\"看跌\"}],\"createTime\":0,\"coverId\":\"\"}", PKInfoBean.class);
        new ViewModelProvider(page).get(PKDetailViewModel.class).getPkInfo().setValue(bean);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    // J4: PK duels — a guest who picks a side is sent to log in; a member is asked to confirm the side
    @Test
    public void pickingASide() {
        UserSession.INSTANCE.saveToken(app, "");
        Fragment page = openWith(1);
        TextView one = page.requireView().findViewById(R.id.tv_btn_vote_options_one);
        assertEquals("看涨", one.getText().toString());
        one.performClick();
        Intent login = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull("a guest's vote did not ask for a login", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        UserSession.INSTANCE.saveToken(app, "token-1");
        Fragment member = openWith(1);
        View two = member.requireView().findViewById(R.id.tv_btn_vote_options_two);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        two.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean found = false;
        for (Fragment f : member.getChildFragmentManager().getFragments()) {
            if (f instanceof CenterConfirmDialog) found = true;
        }
        assertTrue("no confirm dialog for the chosen side", found);
    }

    // J4: a duel that has not started yet refuses the vote with a toast
    @Test
    public void notStartedDuelRefusesVote() {
        UserSession.INSTANCE.saveToken(app, "token-1");
        Fragment page = openWith(0);
        page.requireView().findViewById(R.id.tv_btn_vote_options_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg); // the centred custom toast
        assertEquals(app.getString(R.string.vote_un_start_tip), toast.getText().toString());
    }
}
