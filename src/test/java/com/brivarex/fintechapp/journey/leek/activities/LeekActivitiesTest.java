package com.brivarex.fintechapp.journey.leek.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.ResearchNavigator;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekFragment;
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekWeekendFragment;
import com.cyrorix.fintechapp.ApiStandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LeekActivitiesTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        java.lang.reflect.Field f = Class.forName( // the click throttle's time outlives a test; the clock starts near 0
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, -10_000L);
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    // M1: index watching — the server's watch items are grouped under one date row per day,
    // between the list header and footer
    @Test
    public void watchItemsComeGroupedByDay() throws Exception {
        StockWatchingHomeActivity page = Robolectric.buildActivity(StockWatchingHomeActivity.class,
                new Intent(app, StockWatchingHomeActivity.class)).setup().get(); // as PagerRouter's app://commune/dingpan
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // the seed's four items are 1, 3, 26 and 27 hours old
        long now = System.currentTimeMillis(), hour = 3600_000L;
        Set<String> days = new HashSet<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        for (long ago : new long[]{1, 3, 26, 27}) days.add(day.format(new Date(now - ago * hour)));
        int rows = 1 + days.size() + 4 + 1; // header, a date row per day, the items, footer
        assertTrue("the watch items come", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows, 10_000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.sticky_head_container).getVisibility());
    }

    /**
     * Adds {@code n} plain watch items, older than the seed's, to the stand-in's list (text "更早的盯盘 1"..);
     * returns what takes them away again.
     */
    private static Runnable addOlderWatchItems(int n) throws Exception {
        Object items = ApiStandIn.seed("content", "dingpan");
        Class<?> array = items.getClass();
        int before = (Integer) array.getMethod("size").invoke(items);
        Object plain = array.getMethod("get", int.class).invoke(items, 2); // D3: no vote, no PK
        Class<?> element = plain.getClass().getSuperclass(); // JsonElement
        for (int i = 1; i <= n; i++) {
            Object item = plain.getClass().getMethod("deepCopy").invoke(plain);
            item.getClass().getMethod("addProperty", String.class, String.class).invoke(item, "dingpanId", "DX" + i);
            item.getClass().getMethod("addProperty", String.class, String.class).invoke(item, "commentContent", "更早的盯盘 " + i);
            item.getClass().getMethod("addProperty", String.class, Number.class).invoke(item, "hoursAgo", 28 + i);
            array.getMethod("add", element).invoke(items, item);
        }
        return () -> {
            try {
                while ((Integer) array.getMethod("size").invoke(items) > before) array.getMethod("remove", int.class).invoke(items, before);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    /** Scrolls the watch list to its end and tells whether a shown item's text is {@code text}. */
    private static boolean shownAtEnd(RecyclerView list, String text) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView desc = list.getChildAt(i).findViewById(R.id.tv_info_desc);
            if (desc != null && desc.getText().toString().equals(text)) return true;
        }
        return false;
    }

    /** M1: index watching — the list shows a page of ten items; loading more at its end adds the next page below. */
    @Test
    public void loadMoreAddsTheNextPage() throws Exception {
        Runnable restore = addOlderWatchItems(7); // eleven items in all, the app asks for ten a page
        try {
            StockWatchingHomeActivity page = Robolectric.buildActivity(StockWatchingHomeActivity.class,
                    new Intent(app, StockWatchingHomeActivity.class)).setup().get();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            assertTrue("the first page", ApiStandIn.await(() -> shownAtEnd(list, "更早的盯盘 6"), 10_000));
            assertFalse(shownAtEnd(list, "更早的盯盘 7"));
            ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoLoadMore();
            assertTrue("the next page does not come", ApiStandIn.await(() -> shownAtEnd(list, "更早的盯盘 7"), 10_000));
        } finally {
            restore.run();
        }
    }

    /** Signs in and opens a watch item's detail as the watch list does. */
    private StockInfoDetailActivity openDetail(String phone, int type, String id, String title) throws Exception {
        ApiStandIn.signInApp(app, phone);
        Activity host = Robolectric.setupActivity(Activity.class);
        StockInfoDetailActivity.Companion.start(host, type, id, title);
        return Robolectric.buildActivity(StockInfoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    // M1: vote on an index's direction — the vote is counted and the detail shows the new counts
    @Test
    public void voteOnTheDirectionChangesTheCounts() throws Exception {
        StockInfoDetailActivity page = openDetail("13800002407", 1, "D1", "上证指数"); // a vote item of the watch list
        TextView total = page.findViewById(R.id.tv_vote_total);
        ViewGroup options = page.findViewById(R.id.vote_view);
        assertTrue("the vote comes", ApiStandIn.await(() -> options.getChildCount() == 2, 10_000));
        assertEquals(app.getString(R.string.stock_info_detail_vote_total, 0), total.getText().toString());

        options.getChildAt(0).performClick(); // 看涨
        assertTrue("counted", ApiStandIn.await(() ->
                app.getString(R.string.stock_info_detail_vote_total, 1).equals(total.getText().toString()), 10_000));
    }

    // M1: PK on a watch item — the pick is kept and the detail shows the two sides' shares
    @Test
    public void pkOnTheDirectionShowsTheShares() throws Exception {
        StockInfoDetailActivity page = openDetail("13800002408", 2, "D2", "创业板指"); // a PK item of the watch list
        TextView left = page.findViewById(R.id.tv_pk_left), total = page.findViewById(R.id.tv_pk_total);
        assertTrue("the PK comes", ApiStandIn.await(() -> "能买".contentEquals(left.getText()), 10_000));
        assertEquals(app.getString(R.string.stock_info_detail_vote_total, 0), total.getText().toString());

        left.performClick();
        assertTrue("picked", ApiStandIn.await(() ->
                app.getString(R.string.stock_info_detail_vote_total, 1).equals(total.getText().toString()), 10_000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_pk_result).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_pk_before).getVisibility());
        assertEquals("100%", ((TextView) page.findViewById(R.id.tv_pk_result_count_left)).getText().toString());
    }

    // M2: research page — the entry style is remembered and the server's day picks the page style
    @Test
    public void researchStyleFollowsEntryAndTheServersDay() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ResearchNavigator.INSTANCE.openResearchPage(host, 2, "");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("key_research_type", 0));
        assertEquals(2, SharedPrefsManager.INSTANCE.defaultCommuneType());

        ResearchOnLeekActivity page = Robolectric.buildActivity(ResearchOnLeekActivity.class, next).setup().get();
        assertTrue("a weekday's research", ApiStandIn.await(() ->
                page.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof ResearchOnLeekFragment, 10_000));
        assertEquals(1, page.mViewModel.getJiuYanResult().getValue().getVersionByDate());
    }

    // M2: a like on the day's research is kept by the server and the bar shows the new count
    @Test
    public void likeOnTheDaysResearchIsCounted() throws Exception {
        ApiStandIn.signInApp(app, "13800002409");
        ResearchOnLeekActivity page = Robolectric.buildActivity(ResearchOnLeekActivity.class,
                new Intent(app, ResearchOnLeekActivity.class)).setup().get(); // as app://commune/jiuyan
        assertTrue("the research comes", ApiStandIn.await(() -> {
            TextView like = page.findViewById(R.id.tv_like);
            return like != null && "0".contentEquals(like.getText());
        }, 10_000));
        TextView like = page.findViewById(R.id.tv_like);
        like.performClick();
        assertTrue("counted", ApiStandIn.await(() -> "1".contentEquals(like.getText()), 10_000));
    }

    // M2: the star page's 订阅提醒 opens the subscription panel; its confirmation (App subscription on,
    // a score limit typed) is kept by the server, and the page, opened again, shows the star subscribed
    @Test
    public void starSubscriptionIsKept() throws Exception {
        ApiStandIn.signInApp(app, "13800002418");
        ResearchOnLeekActivity page = Robolectric.buildActivity(ResearchOnLeekActivity.class,
                new Intent(app, ResearchOnLeekActivity.class)).setup().get(); // as app://commune/jiuyan
        assertTrue("the subscription comes", ApiStandIn.await(() -> {
            View entry = page.findViewById(R.id.ll_switch);
            return entry != null && entry.getVisibility() == View.VISIBLE;
        }, 10_000));
        assertFalse(page.findViewById(R.id.switch_sub).isSelected());
        page.findViewById(R.id.ll_switch).performClick();
        View confirm = page.findViewById(R.id.confirm_button);
        assertTrue("the panel", ApiStandIn.await(() -> confirm.isShown(), 10_000));
        ((TextView) page.findViewById(R.id.higher_edit)).setText("30");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000)); // past the click throttle
        confirm.performClick();
        assertTrue("subscribed", ApiStandIn.await(() -> page.findViewById(R.id.switch_sub).isSelected(), 10_000));

        ResearchOnLeekActivity again = Robolectric.buildActivity(ResearchOnLeekActivity.class,
                new Intent(app, ResearchOnLeekActivity.class)).setup().get();
        assertTrue("still subscribed", ApiStandIn.await(() -> {
            View mark = again.findViewById(R.id.switch_sub);
            return mark != null && mark.getVisibility() == View.VISIBLE && mark.isSelected();
        }, 10_000));
    }

    // M2: a weekend day's research is the weekend page: the week's research days one under another,
    // and a tap on a day opens that day's research
    @Test
    public void weekendPageListsTheWeeksDaysAndOpensOne() throws Exception {
        ResearchOnLeekActivity page = Robolectric.buildActivity(ResearchOnLeekActivity.class,
                new Intent(app, ResearchOnLeekActivity.class).putExtra("key_jiu_yan_id", "J3")).setup().get();
        RecyclerView[] days = new RecyclerView[1]; // the weekend page's list, there once its answer came
        assertTrue("the week's days", ApiStandIn.await(() -> {
            days[0] = page.findViewById(R.id.recycler_view);
            return page.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof ResearchOnLeekWeekendFragment
                    && days[0] != null && days[0].getAdapter() != null && days[0].getAdapter().getItemCount() == 2 && days[0].getChildCount() == 2;
        }, 10_000));
        View first = days[0].getChildAt(0);
        assertEquals("47", ((TextView) first.findViewById(R.id.tv_value)).getText().toString()); // the seed's J2
        first.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ResearchOnLeekActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("J2", next.getStringExtra("key_jiu_yan_id"));
    }
}
