package com.brivarex.fintechapp.journey.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.androidutils.PagerRouter;
import com.brivarex.fintechapp.journey.find.activities.HotListActivity;
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse;
import com.brivarex.fintechapp.journey.find.viewmodels.CmsItemViewModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HotListTest {

    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean loadMore(SmartRefreshLayout refresh) throws Exception {
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        f.setAccessible(true); // the layout has no getter for it
        return f.getBoolean(refresh);
    }

    private static String page(int totalRow, String... ids) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) {
            items.append(items.length() == 0 ? "" : ",").append("{\"itemId\":\"").append(id)
                    .append("\",\"title\":\"热点").append(id).append("\",\"publishTime\":0}");
        }
        return "{\"divExtParam\":\"XHYL3\",\"columnName\":\"热点榜\",\"columnDescribe\":\"每日热点\","
                + "\"totalRow\":" + totalRow + ",\"cmsItemData\":[" + items + "]}";
    }

    // D1: the hot list (app://feeds/hotTop/list) shows its column and pages until totalRow is reached
    @Test
    public void hotListShowsColumnAndStopsPagingAtTotalRow() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PagerRouter.INSTANCE.pagerValue(from, "app://feeds/hotTop/list", false, url -> kotlin.Unit.INSTANCE);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        HotListActivity screen = Robolectric.buildActivity(HotListActivity.class, next).setup().get();
        idle(500);
        CmsItemViewModel vm = new ViewModelProvider(screen).get(CmsItemViewModel.class);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);

        vm.getCmsItemPages().setValue(new Gson().fromJson(page(3, "1", "2"), CmsItemPageResponse.class));
        idle(100);
        assertEquals("热点榜", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("每日热点", ((TextView) screen.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("the hot list can be shared", View.VISIBLE, screen.findViewById(R.id.share_img).getVisibility());
        assertEquals(true, loadMore(refresh));

        vm.getCmsItemPages().setValue(new Gson().fromJson(page(3, "3"), CmsItemPageResponse.class));
        idle(100);
        assertEquals("3 of 3 loaded: no more pages", false, loadMore(refresh));
    }
}
