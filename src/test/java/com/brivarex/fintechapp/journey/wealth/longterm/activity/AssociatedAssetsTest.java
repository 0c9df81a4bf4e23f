package com.brivarex.fintechapp.journey.wealth.longterm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class AssociatedAssetsTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002592");
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // linking assets to a special-purpose goal: a user with no asset free to link sees the empty
    // state, which offers to record a new asset straight into that goal
    @Test
    public void failedLoadOffersToRecordIntoTheGoal() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AssociatedAssetsActivity.Companion.launch(caller, "t1", 1, null);
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        AssociatedAssetsActivity page = Robolectric.buildActivity(AssociatedAssetsActivity.class, start).setup().get();
        assertTrue("no empty state", ApiStandIn.await(() -> page.findViewById(R.id.tv_enter_asset).getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty).getVisibility());

        idle(900);
        page.findViewById(R.id.tv_enter_asset).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("record opened nothing", next);
        assertEquals(EnterAssetsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("resourceType")); // special-purpose ledger
        assertEquals("t1", next.getStringExtra("targetId"));
        assertEquals("", next.getStringExtra("accountID"));
    }

    // a user with a fund and a stock free to link turns the screen: the tabs stay "全部" and one
    // per kind, not repeated once the rebuilt screen's own query answers
    @Test
    public void turningTheScreenKeepsOneTabPerKind() throws Exception {
        ApiStandIn.signInApp(app, "13800002598"); // a user of its own: the other case's user has nothing to link
        WealthRequests.addAsset(101, 10101, "稳健货币基金A", "500", "p1");
        WealthRequests.addAsset(102, 10201, "某股票", "100", "p1");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AssociatedAssetsActivity.Companion.launch(caller, "t1", 1, null);
        Intent start = shadowOf(caller).getNextStartedActivity();
        ActivityController<AssociatedAssetsActivity> screen = Robolectric.buildActivity(AssociatedAssetsActivity.class, start).setup();
        RecyclerView.Adapter<?> first = ((RecyclerView) screen.get().findViewById(R.id.rv_type_tab)).getAdapter();
        assertTrue("no tabs", ApiStandIn.await(() -> first.getItemCount() == 3, 10_000));
        QueryRelateAssetResp before = screen.get().getMViewModel().getQueryRelateAssetV2().getValue();

        screen.recreate();
        AssociatedAssetsActivity page = screen.get();
        assertTrue("the rebuilt screen's query never answered",
                ApiStandIn.await(() -> page.getMViewModel().getQueryRelateAssetV2().getValue() != before, 10_000));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_type_tab)).getAdapter().getItemCount());
    }
}
