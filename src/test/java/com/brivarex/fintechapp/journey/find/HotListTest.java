/*
 * Robolectric test of the hot list screen reached through PagerRouter. It routes the hot list link
 * from a plain Activity and builds HotListActivity from the started Intent. It then waits for the
 * column title from the server and checks the description, the share icon, the item count and that
 * SmartRefreshLayout's load-more has been turned off. loadMore reads the layout's private
 * mEnableLoadMore flag by reflection.
 */
package com.brivarex.fintechapp.journey.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.androidutils.PagerRouter;
import com.brivarex.fintechapp.journey.find.activities.HotListActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class HotListTest {

    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    /**
     * Returns the layout's current load-more switch; false means the screen has stopped asking for
     * further pages.
     */
    private static boolean loadMore(SmartRefreshLayout refresh) throws Exception {
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        f.setAccessible(true); // the layout has no getter for it
        return f.getBoolean(refresh);
    }

    // the hot list (app://feeds/hotTop/list) shows the server's column and its items, and
    // stops paging once all of them are loaded
    @Test
    public void hotListShowsTheColumnAndStopsPagingWhenAllAreLoaded() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The router's result is not asserted; the null check on the started Intent covers a link
        // it did not open.
        PagerRouter.INSTANCE.pagerValue(from, "app://feeds/hotTop/list", false, url -> kotlin.Unit.INSTANCE);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        HotListActivity screen = Robolectric.buildActivity(HotListActivity.class, next).setup().get();
        TextView column = screen.findViewById(R.id.tv_content);
        // Waits up to 10_000 ms because the column text arrives from the server; the checks after
        // it assume the data is in.
        assertTrue("the column comes", ApiStandIn.await(() -> "热点榜".equals(column.getText().toString()), 10_000));
        assertEquals("每日热点", ((TextView) screen.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("the hot list can be shared", View.VISIBLE, screen.findViewById(R.id.share_img).getVisibility());
        RecyclerView items = screen.findViewById(R.id.hot_list_rv_main);
        // At least three, since the adapter count can include the no-more footer as well as the
        // items.
        assertTrue("3 items and the no-more footer", items.getAdapter().getItemCount() >= 3);
        // Load-more switched off after the data arrives shows that paging stopped once every item
        // was loaded.
        assertEquals("all 3 loaded: no more pages", false, loadMore(screen.findViewById(R.id.refresh_layout)));
    }
}
