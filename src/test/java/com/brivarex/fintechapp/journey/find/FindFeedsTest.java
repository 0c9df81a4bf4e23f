/*
 * Robolectric tests of the discover screen FindActivity. open routes a feeds link through
 * PagerRouter from a plain Activity, checks that a FindActivity Intent was started, builds the
 * screen from that Intent and idles half a second; the first test uses it to see which fragment
 * each type value puts in the frame. The other two tests build FindActivity directly with a type
 * extra and wait for server data. They measure and lay out by hand at 1080 by 1920 so the lists
 * create rows that can be read, and shows searches a view tree for visible text.
 */
package com.brivarex.fintechapp.journey.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.androidutils.PagerRouter;
import com.brivarex.fintechapp.journey.find.activities.FindActivity;
import com.brivarex.fintechapp.journey.find.engine.column.FindColumnFragment;
import com.brivarex.fintechapp.journey.find.fragments.FindInformationFragment;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FindFeedsTest {

    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private static FindActivity open(Activity from, String link) {
        // The router's return value is not checked; the assertions on the started Intent catch a
        // link it did not open.
        PagerRouter.INSTANCE.pagerValue(from, link, false, url -> kotlin.Unit.INSTANCE);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened for " + link, next);
        assertEquals(FindActivity.class.getName(), next.getComponent().getClassName());
        FindActivity find = Robolectric.buildActivity(FindActivity.class, next).setup().get();
        // Half a second of looper time lets the screen attach its fragment before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return find;
    }

    // L1: discover links (app://feeds/list?type=…) open the discover screen on the page they name
    @Test
    public void feedsLinksOpenTheNamedDiscoverPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        FindActivity headline = open(from, "app://feeds/list?type=headline");
        // type=headline must put FindInformationFragment in the frame and keep the title row
        // rl_parent visible.
        assertTrue(headline.getSupportFragmentManager().findFragmentById(R.id.frame_layout)
                instanceof FindInformationFragment);
        assertEquals(View.VISIBLE, headline.findViewById(R.id.rl_parent).getVisibility());

        FindActivity column = open(from, "app://feeds/list?type=column");
        // type=column must put FindColumnFragment in the frame instead.
        assertTrue(column.getSupportFragmentManager().findFragmentById(R.id.frame_layout)
                instanceof FindColumnFragment);

        // no type: the full-screen discover feed, without the title row
        FindActivity plain = open(from, "app://feeds/list");
        assertNotNull(plain.getSupportFragmentManager().findFragmentById(R.id.frame_layout));
        assertEquals(View.GONE, plain.findViewById(R.id.rl_parent).getVisibility());
    }

    // L1: the column page's first load lists the server's first page of topics under the icon header
    @Test
    public void columnPageListsTheTopics() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindActivity.class).putExtra("type", "column");
        FindActivity find = Robolectric.buildActivity(FindActivity.class, intent).setup().get();
        RecyclerView list = find.findViewById(R.id.rv_column);
        // At least three adapter items are awaited; position 1 is then read as the first topic,
        // below the header at position 0.
        assertTrue("no topics", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3, 10_000));
        // Measuring and laying out here is what makes the layout manager create rows; without it
        // findViewByPosition has no child view to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_title);
        assertEquals("养老这件事", first.getText().toString());
    }

    private static boolean shows(View v, String text) {
        // isShown is true only if this view and every ancestor are visible, so text in a hidden
        // section does not match; the text is trimmed before comparing.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().equals(text)) return true;
        // Depth-first over the children of any ViewGroup, stopping at the first match; a non-group
        // view ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    // L1: the headline page (头条) lists the server's sections, the hot list among them, then its
    // recommended feed (为你推荐) with the feed's articles and videos, on a list that fills the page
    @Test
    public void headlinePageShowsItsSectionsAndTheRecommendedFeed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindActivity.class).putExtra("type", "headline");
        FindActivity find = Robolectric.buildActivity(FindActivity.class, intent).setup().get();
        View root = find.getWindow().getDecorView();
        RecyclerView list = find.findViewById(R.id.rv_content);
        // Measures and lays out on every poll, because rows are only created during layout and the
        // data may arrive between polls.
        assertTrue("the feed comes", ApiStandIn.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return shows(list, "年终奖怎么打理更稳妥");
        }, 10_000));
        // Over 1000 of the 1920 pixels given means the list fills most of the page rather than
        // wrapping its content.
        assertTrue("the list takes the page", list.getHeight() > 1000);
        assertTrue(shows(list, "热点榜"));
        assertTrue(shows(list, "年末资产配置怎么做"));
        assertTrue(shows(list, "为你推荐"));
        assertTrue(shows(list, "银行理财收益回暖的三个原因"));
    }
}
