package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus;
import com.brivarex.fintechapp.journey.home.activities.WelcomeToTagActivity;
import com.brivarex.fintechapp.journey.home.beans.QueryMarkingData;
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeToTagTest {

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        java.lang.reflect.Field f = Class.forName( // the click throttle's time outlives a test
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // D3: newcomer interest tags — begin shows the cards, votes wait for the tags, skip closes
    @Test
    public void beginShowsCardsVotesWaitForTagsSkipCloses() {
        ActivityController<WelcomeToTagActivity> c = Robolectric.buildActivity(WelcomeToTagActivity.class).setup();
        WelcomeToTagActivity screen = c.get();
        idle(1000);
        View like = screen.findViewById(R.id.iv_like), dislike = screen.findViewById(R.id.iv_dislike);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.welcome_ll).getVisibility());
        assertFalse("no tags yet: no vote", like.isEnabled() || dislike.isEnabled());

        screen.findViewById(R.id.tv_begin).performClick();
        idle(1000);
        assertEquals(View.GONE, screen.findViewById(R.id.welcome_ll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_ll).getVisibility());

        new ViewModelProvider(screen).get(HomeViewModel.class).getMarking().setValue(new Gson().fromJson(
                "{\"markingInfoList\":[{\"questionId\":11},{\"questionId\":12}]}", QueryMarkingData.class));
        idle(100);
        assertTrue(like.isEnabled() && dislike.isEnabled());

        String[] told = new String[1];
        LiveDataBus.getInstance().getOrCreateLiveData("action_user_tag_finish", String.class)
                .observeForever(v -> told[0] = v);
        screen.findViewById(R.id.tv_skip).performClick();
        assertTrue(screen.isFinishing());
        c.pause().stop().destroy();
        idle(100);
        assertEquals("the home tab hears the tags are done", "tag finish", told[0]);
    }
}
