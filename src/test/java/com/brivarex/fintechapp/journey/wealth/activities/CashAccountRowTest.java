package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class CashAccountRowTest {

    // E3: a cash holding's row on the cash page, swiped left, shows its 详情 and 删除 within the
    // screen (the row was as wide as the screen is high, so the swipe showed blank row)
    @Test
    public void swipedRowShowsDetailAndDelete() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002562");
        WealthRequests.addAsset(104, 10401, "现金", "500", "p1");

        Intent start = new Intent(app, NewCashAccountActivity.class)
                .putExtra("data", new QueryAssetInfoListReq(104, null, 1, "p1", null, null));
        NewCashAccountActivity page = Robolectric.buildActivity(NewCashAccountActivity.class, start).setup().get();
        assertTrue("no cash row", ApiStandIn.await(() -> page.findViewById(R.id.delete_item) != null, 10_000));
        TextView delete = page.findViewById(R.id.delete_item);
        View row = delete;
        while (!(row instanceof CustomHorizontalScrollView)) row = (View) row.getParent();

        // a swipe far enough left settles at the row's end
        ((CustomHorizontalScrollView) row).scrollToEnd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        delete.getLocationOnScreen(at);
        int screen = app.getResources().getDisplayMetrics().widthPixels;
        assertTrue("删除 at " + at[0] + " on a screen " + screen + " wide", at[0] >= 0 && at[0] + delete.getWidth() <= screen);
        page.findViewById(R.id.refresh_item).getLocationOnScreen(at);
        assertTrue("详情 at " + at[0], at[0] >= 0 && at[0] < screen);
    }
}
