/*
 * Robolectric tests that record holdings through WealthRequests as a freshly signed-in user, open
 * each holding kind's list page, scroll one row's swipe container to its end, and check where its
 * delete and detail actions land on screen. Each test signs in with its own phone number and then
 * adds its assets. The shared helper takes the page class, a list query and the two action view
 * ids, because each kind's row layout names those actions differently. The row is found by walking
 * up from the delete view, so the delete view must sit inside a CustomHorizontalScrollView.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every test runs on Robolectric's simulated Android with the shadow class named in Config
 * applied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class AccountRowSwipeTest {

    // a holding's row on its kind's page, swiped left, shows its 详情 and 删除 within the
    // screen (the rows were as wide as the screen is high, so the swipe showed blank row)
    private void swipedRowShowsDetailAndDelete(Class<? extends Activity> kind, QueryAssetInfoListReq req,
                                               int refreshId, int deleteId) throws Exception {
        // The page gets its list query under the "data" extra, the same key for every kind.
        Context app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(kind, new Intent(app, kind).putExtra("data", req)).setup().get();
        // A delete view only exists once the list has drawn a row, so this polls for up to 10 s
        // while the list loads; with several rows, findViewById returns the first.
        assertTrue("no row", ApiStandIn.await(() -> page.findViewById(deleteId) != null, 10_000));
        TextView delete = page.findViewById(deleteId);
        // Walks up the parents from the delete view to the nearest swipe container, which is the
        // view that scrolls.
        View row = delete;
        while (!(row instanceof CustomHorizontalScrollView)) row = (View) row.getParent();

        // a swipe far enough left settles at the row's end
        ((CustomHorizontalScrollView) row).scrollToEnd();
        // Each frame advances the looper by 20 ms and lets computeScroll step the scroller, so 50
        // frames give the scroll one simulated second to settle.
        for (int frame = 0; frame < 50; frame++) { // the scroll's frames, as drawing them moves it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            row.computeScroll();
        }
        int[] at = new int[2];
        delete.getLocationOnScreen(at);
        // The check uses x only: delete passes when its left edge is at least 0 and its right edge
        // is at most widthPixels.
        int screen = app.getResources().getDisplayMetrics().widthPixels;
        // On failure the message adds the row's scroll offset and the width of the second child of
        // the row's first child.
        assertTrue("删除 at " + at[0] + " on a screen " + screen + " wide, the row scrolled " + row.getScrollX() + " of " + ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(1).getWidth(), at[0] >= 0 && at[0] + delete.getWidth() <= screen);
        page.findViewById(refreshId).getLocationOnScreen(at);
        // For the detail action only the left edge has to fall within the screen.
        assertTrue("详情 at " + at[0], at[0] >= 0 && at[0] < screen);
    }

    /**
     * Applies the manifest theme to the application before signing in.
     */
    private static void signIn(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, phone);
    }

    @Test
    public void cashRow() throws Exception {
        signIn("13800002562");
        // Ledger type 104 with invest type 10401, balance 500 on platform p1; the query below asks
        // for ledger 104 on p1, so this holding is the row that loads.
        WealthRequests.addAsset(104, 10401, "现金", "500", "p1");
        swipedRowShowsDetailAndDelete(NewCashAccountActivity.class, new QueryAssetInfoListReq(104, null, 1, "p1", null, null),
                R.id.refresh_item, R.id.delete_item);
    }

    @Test
    public void stockRow() throws Exception {
        signIn("13800002563");
        // Platform p3 here, matched by the query's platform field.
        WealthRequests.addAsset(102, 10201, "贵州茅台", "1000", "p3");
        swipedRowShowsDetailAndDelete(NewStockAccountActivity.class, new QueryAssetInfoListReq(102, null, 1, "p3", null, null),
                R.id.item_refresh, R.id.item_delete);
    }
    /**
     * Four kinds under one user; each helper call builds its own page, whose query filters to one
     * ledger type, so each page shows just one of these holdings.
     */
    @Test
    public void fundBankBondAndHouseRows() throws Exception {
        signIn("13800002564");
        WealthRequests.addAsset(101, 10101, "易方达优质精选混合", "1000", "p1");
        WealthRequests.addAsset(103, 10303, "工资卡", "1000", "p1");
        WealthRequests.addAsset(110, 11001, "26国债01", "2000", "p1");
        // This holding uses 10601 as both the ledger type and the invest type, and the house
        // page's query asks for 10601.
        WealthRequests.addAsset(10601, 10601, "自住房", "3000000", "p1");
        swipedRowShowsDetailAndDelete(NewFundAccountActivity.class, new QueryAssetInfoListReq(101, null, 1, "p1", null, null),
                R.id.refresh_item, R.id.delete_item);
        swipedRowShowsDetailAndDelete(NewBankAccountActivity.class, new QueryAssetInfoListReq(103, null, 1, "p1", null, null),
                R.id.refresh_item, R.id.delete_item);
        // Bond rows name their actions iv_renew and tv_delete, unlike the refresh_item and
        // delete_item ids used above.
        swipedRowShowsDetailAndDelete(NewBondAccountActivity.class, new QueryAssetInfoListReq(110, null, 1, "p1", null, null),
                R.id.iv_renew, R.id.tv_delete);
        swipedRowShowsDetailAndDelete(NewHouseCarAccountActivity.class, new QueryAssetInfoListReq(10601, null, 1, "p1", null, null),
                R.id.tvRefresh, R.id.tv_delete);
    }
}
