/*
 * Robolectric tests of the newcomer interest-tag screen. The first test covers the cards loading,
 * begin swapping the welcome layout for the card content, and a like being kept so that a fresh
 * screen offers one card fewer. It also checks that skip finishes the screen and posts a finish
 * message on the LiveDataBus. The second test likes one card and dislikes the next, then asks the
 * interest service directly for the stored list. Each test signs in its own number, and the click
 * throttle is rewound before every test and the session ended after it.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.home.activities.WelcomeToTagActivity;
import com.brivarex.fintechapp.journey.home.beans.InterestRsp;
import com.brivarex.fintechapp.journey.home.net.HomeApiManager;
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class WelcomeToTagTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        java.lang.reflect.Field f = Class.forName( // the click throttle's time outlives a test
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, -10_000L); // the clock starts near 0 and the cards may come within 800 ms
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    private static int cards(WelcomeToTagActivity screen) {
        // With the activity as owner, ViewModelProvider returns the HomeViewModel the screen
        // itself uses. The marking LiveData must already hold a value; only a null list inside it
        // maps to 0 cards.
        java.util.List<?> list = new ViewModelProvider(screen).get(HomeViewModel.class).getMarking().getValue().getMarkingInfoList();
        return list == null ? 0 : list.size();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // newcomer interest tags — the cards come from the server, begin shows them, a vote is
    // kept (the page opened again offers only the cards not answered), skip closes and tells home
    @Test
    public void cardsComeFromTheServerAndAnsweredOnesAreNotOfferedAgain() throws Exception {
        ApiStandIn.signInApp(app, "13800002402");
        ActivityController<WelcomeToTagActivity> c = Robolectric.buildActivity(WelcomeToTagActivity.class).setup();
        WelcomeToTagActivity screen = c.get();
        View like = screen.findViewById(R.id.iv_like), dislike = screen.findViewById(R.id.iv_dislike);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.welcome_ll).getVisibility());
        // Both vote buttons being enabled is taken as the sign that the cards arrived.
        assertTrue("the cards come and the votes open", ApiStandIn.await(() -> like.isEnabled() && dislike.isEnabled(), 10_000));
        assertEquals(3, cards(screen));

        screen.findViewById(R.id.tv_begin).performClick();
        // Gives the begin transition a second before the two layouts' visibility is checked.
        idle(1000);
        assertEquals(View.GONE, screen.findViewById(R.id.welcome_ll).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_ll).getVisibility());
        like.performClick();
        // The condition never holds, so await just lets 1.5 s pass while the vote is sent.
        ApiStandIn.await(() -> false, 1500); // the vote goes to the server

        ActivityController<WelcomeToTagActivity> again = Robolectric.buildActivity(WelcomeToTagActivity.class).setup();
        View likeAgain = again.get().findViewById(R.id.iv_like);
        assertTrue(ApiStandIn.await(likeAgain::isEnabled, 10_000));
        // Three cards at first with one answered gives 3 − 1 = 2 on the new screen.
        assertEquals("the answered card is not offered again", 2, cards(again.get()));

        String[] told = new String[1];
        // The observer is attached before skip is clicked; the one-element array lets the lambda
        // store the value it receives.
        LiveDataBus.getInstance().getOrCreateLiveData("action_user_tag_finish", String.class)
                .observeForever(v -> told[0] = v);
        again.get().findViewById(R.id.tv_skip).performClick();
        assertTrue(again.get().isFinishing());
        // Takes the finishing screen through pause, stop and destroy, then idles, before the
        // received value is read.
        again.pause().stop().destroy();
        idle(100);
        assertEquals("the home tab hears the tags are done", "tag finish", told[0]);
    }

    // a dislike goes to the card swiped away: the card liked before it stays liked
    @Test
    public void dislikeLeavesTheCardLikedBeforeLiked() throws Exception {
        ApiStandIn.signInApp(app, "13800002499");
        WelcomeToTagActivity screen = Robolectric.buildActivity(WelcomeToTagActivity.class).setup().get();
        View like = screen.findViewById(R.id.iv_like), dislike = screen.findViewById(R.id.iv_dislike);
        assertTrue(ApiStandIn.await(like::isEnabled, 10_000));
        screen.findViewById(R.id.tv_begin).performClick();
        idle(1000);
        // Each vote acts on the current top card, so the like and the dislike go to two different
        // cards.
        like.performClick(); // 基金定投, the top card
        ApiStandIn.await(() -> false, 1500);
        dislike.performClick(); // 养老规划, the next
        ApiStandIn.await(() -> false, 1500);
        // runBlocking calls the suspending service method from Java, passing the coroutine's
        // continuation as its last argument, with an empty map as the other argument.
        BaseResult<InterestRsp> interests = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                HomeApiManager.INSTANCE.getService().getInterestList(new HashMap<>(), cont));
        // Only the liked card is stored: the dislike went to the next card, not to the one liked
        // before it.
        assertEquals(List.of("基金定投"), interests.getData().getInterestList());
    }
}
