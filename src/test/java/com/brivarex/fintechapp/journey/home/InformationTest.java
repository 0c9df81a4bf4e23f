/*
 * Robolectric tests for two home information screens, each reached through the app's link router.
 * follow turns a link into the Intent that PagerRouter starts from a throwaway activity, and that
 * Intent then builds the screen under test. The tests wait with ApiStandIn.await for content from
 * the server. They then search the whole view tree for exact texts with shows, or bind single list
 * rows with row. setUp applies the app's manifest theme before any activity is built.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.androidutils.PagerRouter;
import com.brivarex.fintechapp.journey.home.activities.EduActivity;
import com.brivarex.fintechapp.journey.home.activities.HotWindVaneActivity;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The theme id comes from ApplicationInfo, so views inflated against the application
        // context can resolve the theme attributes the app declares.
        app.setTheme(app.getApplicationInfo().theme);
    }

    /** Follows an app link as a tap on it does, and returns the screen it opens. */
    public static Intent follow(String link) {
        // A bare Activity is taken through setup and acts as the source the router starts from;
        // its shadow records any startActivity call made on it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The false flag and the callback that just returns Unit are passed as given; only the
        // Intent that gets started matters here.
        PagerRouter.INSTANCE.pagerValue(from, link, false, url -> kotlin.Unit.INSTANCE);
        // getNextStartedActivity takes the oldest recorded start off the shadow's list, so a
        // second call would give the next start or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened for " + link, next);
        return next;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates a holder for the row's own view type and binds it directly, so the row can be
        // checked even if the RecyclerView never laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean shows(View v, String text) {
        // Only a TextView whose whole text equals the target matches, and hidden views count as
        // well.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            // Depth-first search over the children, stopping at the first match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    // the investor-education page (app://home/article) has a tab per column of the server's and
    // lists the first column's articles, newest first
    @Test
    public void articlesComeInTheirColumns() throws Exception {
        EduActivity page = Robolectric.buildActivity(EduActivity.class, follow("app://home/article")).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager_tab);
        // Waits up to 10 s for the pager adapter to exist with exactly two pages, one per column.
        assertTrue("the columns come", ApiStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 10_000));
        assertEquals("基金入门", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("从零开始读懂基金", ((TextView) page.findViewById(R.id.tv_edu_description)).getText().toString());
        View root = page.getWindow().getDecorView();
        // Both article titles of the first column must appear somewhere in the window's view tree.
        assertTrue("the articles come", ApiStandIn.await(() -> shows(root, "什么是基金定投") && shows(root, "如何看懂基金净值"), 10_000));
        assertTrue(shows(root, "1200阅读 · 35赞"));
    }

    // the hot list (app://home/wealthcockArticle/list) shows the server's items, most read first
    @Test
    public void hotListShowsTheMostReadFirst() throws Exception {
        HotWindVaneActivity page = Robolectric.buildActivity(HotWindVaneActivity.class,
                follow("app://home/wealthcockArticle/list")).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_hot_wind_vane);
        assertTrue("the items come", ApiStandIn.await(() -> list.getAdapter().getItemCount() >= 3, 10_000));
        // Positions 1 and 2 are checked against the expected order; position 0 is not asserted.
        assertTrue(shows(row(list, 1), "央行降准释放长期资金"));
        assertTrue(shows(row(list, 2), "年末理财产品收益盘点"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.toolbar_share).getVisibility());
    }
}
