package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment;
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfo;
import com.brivarex.fintechapp.journey.home.view.newhome.models.HomeFeedsResponseData;
import com.brivarex.fintechapp.journey.home.view.newhome.viewmodels.FeedsViewModel;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class HomeTabTest {

    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private static FeedsInfo news(String feedId, String title) {
        Map<String, Object> info = new HashMap<>();
        info.put("itemId", feedId);
        info.put("title", title);
        return new FeedsInfo("CONTENT", "NEWS", feedId, info);
    }

    // C1: the home tab's refresh layout holds the feeds list; feed pages fill it, repeats are dropped
    @Test
    public void homeFeedsFillTheListAndSkipRepeats() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HomeFragment home = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull("no home tab", home);
        View root = home.requireView();
        SmartRefreshLayout srl = root.findViewById(R.id.srl);
        RecyclerView list = root.findViewById(R.id.homeRV);
        // the refresh layout's content is the coordinator holding the feeds, not an empty text
        assertSame(root.findViewById(R.id.coordinator), srl.getChildAt(1));
        assertEquals(View.VISIBLE, list.getVisibility());

        FeedsViewModel feeds = new ViewModelProvider(home).get(FeedsViewModel.class);
        List<FeedsInfo> first = Arrays.asList(news("f1", "早盘速递"), news("f2", "基金周报"),
                new FeedsInfo("UNKNOWN", null, "f3", Collections.emptyMap()));
        feeds.getFeeds().setValue(new HomeFeedsResponseData(first, 20L, 1L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("header + 2 news; unknown categories are dropped", 3, list.getAdapter().getItemCount());

        // page 2 repeats f2 and brings f4: only f4 is appended
        feeds.getFeeds().setValue(new HomeFeedsResponseData(
                Arrays.asList(news("f2", "基金周报"), news("f4", "午间简报")), 20L, 2L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(4, list.getAdapter().getItemCount());

        // a new first page (pull to refresh) replaces the list
        feeds.getFeeds().setValue(new HomeFeedsResponseData(
                Collections.singletonList(news("f9", "收盘点评")), 20L, 1L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
