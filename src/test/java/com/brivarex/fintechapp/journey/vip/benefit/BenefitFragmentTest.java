package com.brivarex.fintechapp.journey.vip.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import app.audio.UrlConfig;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.common.utils.androidutils.ViewPreLoader;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The benefit tab (权益) of the five-tab host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class BenefitFragmentTest {

    private static BenefitFragment tabOf(MainActivity host) {
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof BenefitFragment) return (BenefitFragment) f;
        }
        return null;
    }

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        LogoutHelper.INSTANCE.setLoggingOut(false);
        // The first activity of a run preloads the home page layout in the background; the tab host
        // waits for it on the main thread, so let it finish first, as the splash screen does on a device.
        try { // a fresh process has no preloaded view left from an earlier test
            java.lang.reflect.Field cache = ViewPreLoader.class.getDeclaredField("cacheMap");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(ViewPreLoader.INSTANCE)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.buildActivity(android.app.Activity.class).setup();
        for (int i = 0; i < 60; i++) {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MainActivity host;

    /** Whether a text view under {@code view} shows {@code text}. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private BenefitFragment openBenefitTab() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = host.findViewById(R.id.bottom_navigation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the tab click throttle
        host.findViewById(tabs.getMenu().getItem(3).getItemId()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the 5 s skeleton fallback
        return tabOf(host);
    }

    private Intent clickPointsHeader() {
        BenefitFragment tab = openBenefitTab();
        assertEquals("skeleton stays after the requests failed", View.GONE, tab.mViewBinding.llSkeleton.getVisibility());
        shadowOf(host).clearNextStartedActivities();
        tab.mViewBinding.integralHeaderTitle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(host).getNextStartedActivity();
    }

    // the points header asks a guest to log in, coming back to the points page afterwards
    @Test
    public void guestPointsHeaderAsksLogin() {
        Intent guest = clickPointsHeader();
        assertNotNull(guest);
        assertEquals(LoginActivity.class.getName(), guest.getComponent().getClassName());
        assertEquals(UrlConfig.INSTANCE.getIntegralUrl(), guest.getStringExtra("key_jump_url"));
    }

    // a new member sees the first level that the server computed and that level's benefits; the points header opens the points page
    @Test
    public void memberSeesLevelAndPointsHeaderOpensPoints() throws Exception {
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002304");
        BenefitFragment tab = openBenefitTab();
        TextView level = tab.mViewBinding.vwVipLevel.findViewById(R.id.tv_vip_level_value);
        String first = tab.getString(R.string.vip_level_common);
        assertTrue("level: " + level.getText(), ApiStandIn.await(() -> first.contentEquals(level.getText())
                && shows(tab.mViewBinding.mVipBenefit, "生日礼遇"), 10_000));
        shadowOf(host).clearNextStartedActivities();
        tab.mViewBinding.integralHeaderTitle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent member = shadowOf(host).getNextStartedActivity();
        assertNotNull(member);
        assertEquals("com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity", member.getComponent().getClassName());
        assertEquals(UrlConfig.INSTANCE.getIntegralUrl(), member.getStringExtra("key_web_url"));
    }

    // scrolling the page fades the top background and the search header by scrollY / 200
    @Test
    public void scrollFadesHeader() throws Exception {
        BenefitFragment tab = openBenefitTab();
        java.lang.reflect.Method scrolled = View.class.getDeclaredMethod("onScrollChanged", int.class, int.class, int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(tab.mViewBinding.nestedScrollView, 0, 100, 0, 0);
        assertEquals(0.5f, tab.mViewBinding.topBg.getAlpha(), 0.001f);
        scrolled.invoke(tab.mViewBinding.nestedScrollView, 0, 300, 0, 100);
        assertEquals(0f, tab.mViewBinding.topBg.getAlpha(), 0.001f);
    }
}
