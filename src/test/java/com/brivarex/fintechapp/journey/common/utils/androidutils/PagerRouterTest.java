/*
 * Robolectric tests of PagerRouter.pagerValue, run from a plain Activity so that only the routing
 * outcome is checked. A routed screen shows up as the next Intent recorded by that Activity's
 * shadow, and a web link shows up as a URL collected in the web list through the callback. setUp
 * clears the logging-out flag and builds a fresh page, and tearDown logs out so a sign-in made in
 * one test does not carry into the next. The route helper asserts that the router accepted the
 * link before it reads the started Intent.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brivarex.fintechapp.journey.account.activities.RiskActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.activities.HistoryPlanActivity;
import com.brivarex.fintechapp.journey.home.activities.EduActivity;
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams;
import com.brivarex.fintechapp.journey.miniprogram.activity.MiniProgramWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerRouterTest {
    private Context app;
    private Activity page;
    /**
     * URLs handed to the web-container callback, kept in call order, so
     * webLinksGoToTheWebContainer can check them by index.
     */
    private final List<String> web = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // The flag belongs to a singleton and keeps its value across tests in one run, so it is
        // reset to false before each test whatever an earlier test left.
        LogoutHelper.INSTANCE.setLoggingOut(false);
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Ends any session signed in during the test, such as the one in
        // loginRoutesAskAGuestToLogIn, so later tests start as a guest.
        UserSession.INSTANCE.logout(app);
    }

    private Intent route(String link) {
        // The link doubles as the assertion message, so a refused link names itself. The lambda
        // implements a Kotlin function type and must return kotlin.Unit. getNextStartedActivity
        // consumes one Intent and gives null when nothing was started.
        assertTrue(link, PagerRouter.INSTANCE.pagerValue(page, link, false, url -> { web.add(url); return kotlin.Unit.INSTANCE; }));
        return shadowOf(page).getNextStartedActivity();
    }

    // W5: a route that needs a login sends a guest to login with the route to come back to; logged in it opens its screen
    @Test
    public void loginRoutesAskAGuestToLogIn() {
        // Before any sign-in the user is a guest, so this login-guarded route yields the login
        // screen, carrying the original link under key_jump_url for the trip back.
        Intent login = route("app://user/riskTest");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("app://user/riskTest", login.getStringExtra("key_jump_url"));

        ApiStandIn.signInApp(app, "13800002710"); // a real session
        // The same link, now with a session, must open its own screen instead of login.
        assertEquals(RiskActivity.class.getName(), route("app://user/riskTest").getComponent().getClassName());
        // open routes need no login
        assertEquals(EduActivity.class.getName(), route("app://home/article").getComponent().getClassName());
    }

    // W5: parameters of a route reach the screen; tab routes go to the tab host; unknown values are refused
    @Test
    public void routesCarryTheirParameters() {
        Intent plan = route("app://user/historyPlan?type=2");
        assertEquals(HistoryPlanActivity.class.getName(), plan.getComponent().getClassName());
        // The query value 2 must arrive as an int extra. getIntExtra falls back to the default 0
        // when the key is missing or holds another type.
        assertEquals(2, plan.getIntExtra("key_history_plan_type", 0));

        Intent tab = route("app://home/tab?name=plan&type=home");
        // The tab host is compared by its class-name string. name=plan with type=home is expected
        // to select tab index 1, sub index 0.
        assertEquals("com.cyrorix.fintechapp.MainActivity", tab.getComponent().getClassName());
        MainRouterParams params = (MainRouterParams) tab.getSerializableExtra("router_params");
        assertEquals(1, params.getIndex());
        assertEquals(0, params.getSubIndex());

        // This link is not URI-style: it is key=value pairs joined by &, and every value,
        // miniProgramType included, must arrive as a string extra.
        Intent mini = route("miniprogram-appid=wx01&path=pages/a&miniProgramType=2");
        assertEquals(MiniProgramWebActivity.class.getName(), mini.getComponent().getClassName());
        assertEquals("wx01", mini.getStringExtra("key_mini_program_app_id"));
        assertEquals("pages/a", mini.getStringExtra("key_mini_program_path"));
        assertEquals("2", mini.getStringExtra("key_mini_program_env"));

        // An unknown link must make pagerValue return false and start nothing. This callback
        // ignores its argument because no URL is expected.
        assertFalse(PagerRouter.INSTANCE.pagerValue(page, "no-such-route", false, url -> kotlin.Unit.INSTANCE));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    // W5: external and internal page links open in the web container (internal ones on the web host)
    @Test
    public void webLinksGoToTheWebContainer() {
        // Web links start no Activity, so route returns null here, and the URL goes to the
        // callback instead.
        assertNull(route("external_url=https://www.example.com/p?a=1"));
        assertNull(route("internal_url=h5/page"));
        assertEquals(2, web.size());
        assertEquals("https://www.example.com/p?a=1", web.get(0));
        // An internal link is relative: the expected URL is the stored web base URL with the path
        // appended directly, with no separator added.
        assertEquals(SharedPrefsManager.INSTANCE.getWebBaseUrl() + "h5/page", web.get(1));
    }
}
