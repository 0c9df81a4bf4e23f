package com.cyrorix.fintechapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams;
import com.brivarex.fintechapp.journey.mine.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class MainActivityTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        LogoutHelper.INSTANCE.setLoggingOut(false); // a login screen opened by an earlier test is gone
        // hosts that earlier tests left alive would still take the jump broadcasts
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        for (String name : new String[]{"mReceivers", "mActions"}) {
            java.lang.reflect.Field f = LocalBroadcastManager.class.getDeclaredField(name);
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(broadcasts)).clear();
        }
        // the click throttle's last click is a static: one from an earlier test would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void tearDown() { // a host left alive keeps its local-broadcast receiver
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private MainActivity host(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void send(String action) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action));
        idle();
    }

    private static int tab(MainActivity host) {
        return ((ViewPager2) host.findViewById(R.id.viewPager)).getCurrentItem();
    }

    private static boolean shows(MainActivity host, Class<? extends Fragment> page) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return true;
        return false;
    }

    // the local jump broadcasts switch tabs; the wealth tab and key_unauthorized send a guest to login
    @Test
    public void jumpBroadcastsSwitchTabs() {
        MainActivity host = host(null);
        assertEquals(2, tab(host)); // home first
        send("key_jump_mine");
        assertEquals(4, tab(host));
        assertTrue(shows(host, MyFragment.class));
        send("key_jump_home");
        assertEquals(2, tab(host));
        shadowOf(host).getNextStartedActivity();

        send("key_jump_wealth"); // a guest: login, then back to the wealth tab
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("app://home/tab?name=financial", login.getStringExtra("key_jump_url"));
        assertEquals(2, tab(host));

        LogoutHelper.INSTANCE.setLoggingOut(false);
        send("key_unauthorized");
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    // the first back press on the host warns ("press again to exit") and keeps the app open
    @Test
    public void backWarnsBeforeExit() {
        MainActivity host = host(null);
        assertTrue(host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!host.isFinishing());
    }

    // W6: intra-app bus events reach the host: token_out brings it back to home, navigation_hidden hides the bar
    @Test
    public void busEventsDriveTheHost() {
        MainActivity host = host(null);
        send("key_jump_mine");
        assertEquals(4, tab(host));
        LiveDataBus.getInstance().getOrCreateLiveData("token_out", Boolean.class).postValue(true);
        idle();
        assertEquals(2, tab(host));

        View bar = host.findViewById(R.id.include);
        LiveDataBus.getInstance().getOrCreateLiveData("navigation_hidden", Boolean.class).postValue(true);
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        LiveDataBus.getInstance().getOrCreateLiveData("navigation_hidden", Boolean.class).postValue(false);
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    // W4: an openriver:// link with an app://home/tab route reaches the named tab through the router
    @Test
    public void deepLinkOpensTheNamedTab() {
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("openriver://www.app.example/app?link=app://home/tab?name=my&type=video"));
        OpenRiverActivity river = Robolectric.buildActivity(OpenRiverActivity.class, link).setup().get();
        assertTrue(river.isFinishing());
        Intent routed = shadowOf(river).getNextStartedActivity(); // the latest start: the router's
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        MainRouterParams params = (MainRouterParams) routed.getSerializableExtra("router_params");
        assertEquals(4, params.getIndex());
        assertEquals(2, params.getSubIndex());
        assertEquals(MainActivity.class.getName(), // the host itself was started first
                shadowOf(river).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(river).getNextStartedActivity());

        MainActivity host = host(routed);
        assertEquals(4, tab(host));
        assertTrue(shows(host, MyFragment.class));
    }

    // W4: a deep link to a web page opens it in the web container; an app:// route that needs a
    // login sends a guest to login with the route to return to
    @Test
    public void deepLinksToPagesAndLoginRoutes() {
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("openriver://www.app.example/app?link=https://m.example.com/a&promote-source=sms"));
        OpenRiverActivity river = Robolectric.buildActivity(OpenRiverActivity.class, web).setup().get();
        Intent page = shadowOf(river).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.example.com/a", page.getStringExtra("key_web_url"));

        Intent route = new Intent(Intent.ACTION_VIEW,
                Uri.parse("openriver://www.app.example/app?link=app://user/messageCenter"));
        river = Robolectric.buildActivity(OpenRiverActivity.class, route).setup().get();
        Intent login = shadowOf(river).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("app://user/messageCenter", login.getStringExtra("key_jump_url"));
        assertTrue(river.isFinishing());
    }
}
