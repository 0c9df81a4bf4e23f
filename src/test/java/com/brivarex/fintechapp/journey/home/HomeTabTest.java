/*
 * Drives the home tab inside MainActivity under Robolectric, with the ShadowEmptyViewAnimator
 * shadow. One test checks the server's floors, feed rows and morning voice. Another checks that a
 * tap on a feed card starts CommonWebViewActivity with the article's url. A third checks the
 * unread-message badge and ticker before and after one message is read. Each test finds the
 * HomeFragment among the activity's fragments and then polls with ApiStandIn.await, because the
 * views fill in later from server replies. Only the message test signs in; its finally block logs
 * out and rewinds the static click throttle for whichever test runs next.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding;
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class HomeTabTest {

    /**
     * Only the theme is set here. The click throttle is handled inside the tests, by idling before
     * a tap and by the reset at the end of the message test.
     */
    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    /**
     * The cast fails if the id names a view that is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // the home tab asks the server for its layout and floors: the insight floor shows its title
    // and cards, the minor king-kong row its icons, the feed list one row per feed after its header, and the
    // morning voice its article's brief
    @Test
    public void homeTabShowsTheServersFloorsAndFeeds() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If more than one HomeFragment were attached, the loop would keep the last one.
        HomeFragment home = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull("no home tab", home);
        View root = home.requireView();
        View insight = root.findViewById(R.id.include_home_hsbc_watch);
        RecyclerView feeds = root.findViewById(R.id.homeRV);
        // Both conditions are polled together. If the wait runs out, the message built below
        // reports the title and row count actually seen.
        boolean shown = ApiStandIn.await(() -> "财富洞察".equals(text(insight, R.id.tv_title))
                && feeds.getAdapter() != null && feeds.getAdapter().getItemCount() == 4, 10_000);
        assertTrue("floor title " + text(insight, R.id.tv_title) + ", feed rows "
                + (feeds.getAdapter() == null ? 0 : feeds.getAdapter().getItemCount()), shown);
        assertEquals(View.VISIBLE, insight.getVisibility());
        assertEquals("议息会议前瞻", text(insight.findViewById(R.id.item_home_hsbc_watch_left), R.id.tv_title));
        assertEquals("四季度资产配置展望", text(insight.findViewById(R.id.item_home_hsbc_watch_right), R.id.tv_title));
        assertEquals(View.VISIBLE, root.findViewById(R.id.vp_king_kong).getVisibility());
        View voice = root.findViewById(R.id.include_voice_morning_up);
        // The text is matched with startsWith because the shown brief may go on past this opening.
        assertTrue("morning voice brief " + text(voice, R.id.tv_brief),
                ApiStandIn.await(() -> text(voice, R.id.tv_brief).startsWith("隔夜外盘与今日要闻"), 10_000));
    }

    // a tap on a news card of the feed opens its article by its id in the web container
    @Test
    public void tapOnFeedCardOpensItsArticle() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull("no home tab", home);
        RecyclerView feeds = home.requireView().findViewById(R.id.homeRV);
        View[] card = new View[1];
        assertTrue("no feed card", ApiStandIn.await(() -> {
            // Measuring and laying out again on every poll lets rows that arrived since the last
            // poll get views. The 4000 px height leaves room for the whole feed.
            feeds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            feeds.layout(0, 0, 1080, 4000);
            card[0] = byText(feeds, "一文读懂养老金第三支柱");
            return card[0] != null;
        }, 10_000));
        View tapped = card[0];
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        // Drains the intents the tab started while loading, so that only what the tap starts is
        // inspected below.
        while (Shadows.shadowOf(host).getNextStartedActivity() != null) { } // what the tab started before
        tapped.performClick();
        Intent opened = null;
        // Keeps the last started intent aimed at CommonWebViewActivity and skips any others the
        // tap starts.
        for (Intent i; (i = Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && CommonWebViewActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
        }
        assertNotNull("the tap opened no article", opened);
        String url = opened.getStringExtra("key_web_url");
        assertTrue(url, url.contains("id=fd801#/article"));
    }

    // a signed-in user's two unread station messages light the badge (2) and run in the ticker; once
    // one is read from the ticker, the one left unread still runs there and the badge reads 1
    @Test
    public void singleUnreadMessageStaysOnTickerAndBadge() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ApiStandIn.signInApp(app, "13800002731");
        try {
            MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = null;
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) home = (HomeFragment) f;
            }
            assertNotNull("no home tab", home);
            // Binds the already inflated view to reach its typed fields, rather than looking up
            // ids one by one.
            FragmentHomeBinding page = FragmentHomeBinding.bind(home.requireView());
            TextView badge = page.includeNavigation.messageCountText;
            ViewFlipper ticker = page.viewFlipper;
            // Waits for both the badge count and the ticker item, since they may fill in at
            // different times.
            assertTrue("badge " + badgeText(badge) + ", ticker " + tickerTexts(ticker), ApiStandIn.await(() ->
                    "2".equals(badgeText(badge)) && tickerTexts(ticker).contains("福利活动"), 10_000));

            View welfare = null;
            // If several ticker children carry this text, the last one is kept.
            for (int i = 0; i < ticker.getChildCount(); i++) {
                if ("福利活动".equals(text(ticker.getChildAt(i), R.id.tv_content))) welfare = ticker.getChildAt(i);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
            welfare.performClick();
            // After the read, the badge must drop to 1 and the other, unread message must still be
            // in the ticker.
            assertTrue("after reading one: badge " + badgeText(badge) + ", ticker " + tickerTexts(ticker),
                    ApiStandIn.await(() -> "1".equals(badgeText(badge))
                            && tickerTexts(ticker).contains("系统通知"), 10_000));
        } finally {
            // Runs in finally so a failed assertion still ends the session and rewinds the
            // throttle for the next test.
            UserSession.INSTANCE.logout(app);
            Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                    .getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -10_000L); // the click throttle is static: the next test starts as a new process
        }
    }

    /**
     * A hidden badge yields null, so a stale count left in an invisible view never matches.
     */
    private static String badgeText(TextView badge) {
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    private static java.util.List<String> tickerTexts(ViewFlipper ticker) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Each ticker child is read through its tv_content. A child without that id would throw
        // here.
        for (int i = 0; i < ticker.getChildCount(); i++) texts.add(text(ticker.getChildAt(i), R.id.tv_content));
        return texts;
    }

    /**
     * A depth-first search that returns the first TextView in child order whose exact text
     * matches, or null if there is none.
     */
    private static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
