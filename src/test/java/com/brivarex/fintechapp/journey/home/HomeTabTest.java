package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class HomeTabTest {

    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // C1: the home tab asks the server for its layout and floors: the insight floor shows its title
    // and cards, the minor king-kong row its icons, the feed list one row per feed after its header, and the
    // morning voice its article's brief
    @Test
    public void homeTabShowsTheServersFloorsAndFeeds() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull("no home tab", home);
        View root = home.requireView();
        View insight = root.findViewById(R.id.include_home_hsbc_watch);
        RecyclerView feeds = root.findViewById(R.id.homeRV);
        boolean shown = ApiStandIn.await(() -> "财富洞察".equals(text(insight, R.id.tv_title))
                && feeds.getAdapter() != null && feeds.getAdapter().getItemCount() == 4, 10_000);
        assertTrue("floor title " + text(insight, R.id.tv_title) + ", feed rows "
                + (feeds.getAdapter() == null ? 0 : feeds.getAdapter().getItemCount()), shown);
        assertEquals(View.VISIBLE, insight.getVisibility());
        assertEquals("议息会议前瞻", text(insight.findViewById(R.id.item_home_hsbc_watch_left), R.id.tv_title));
        assertEquals("四季度资产配置展望", text(insight.findViewById(R.id.item_home_hsbc_watch_right), R.id.tv_title));
        assertEquals(View.VISIBLE, root.findViewById(R.id.vp_king_kong).getVisibility());
        View voice = root.findViewById(R.id.include_voice_morning_up);
        assertTrue("morning voice brief " + text(voice, R.id.tv_brief),
                ApiStandIn.await(() -> text(voice, R.id.tv_brief).startsWith("隔夜外盘与今日要闻"), 10_000));
    }
}
