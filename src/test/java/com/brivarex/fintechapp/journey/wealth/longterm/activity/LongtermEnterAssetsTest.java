package com.brivarex.fintechapp.journey.wealth.longterm.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class LongtermEnterAssetsTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002596");
    }

    // E3: the confirmation after recording (确认录入资产) lists the holding just recorded with its
    // amount and income beside its name, within the screen's width (its 删除 waits off the screen
    // to the right, for a swipe)
    @Test
    public void recordedHoldingShowsItsAmountAndIncomeOnTheScreen() throws Exception {
        String id = WealthRequests.addAsset(101, 10101, "稳健货币基金A", "500", "p1");
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
        LongtermEnterAssetsActivity.Companion.getAssetIdList().add(id);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LongtermEnterAssetsActivity.Companion.start(caller, "", "3");
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        LongtermEnterAssetsActivity page = Robolectric.buildActivity(LongtermEnterAssetsActivity.class, start).setup().visible().get();
        assertTrue("the holding was not listed", ApiStandIn.await(() -> {
            TextView money = page.findViewById(R.id.tv_money);
            return money != null && money.getText().toString().startsWith("500");
        }, 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView income = page.findViewById(R.id.tv_income);
        int[] at = new int[2];
        income.getLocationOnScreen(at);
        int screen = page.getResources().getDisplayMetrics().widthPixels;
        assertTrue("the income column is empty", income.getWidth() > 0);
        assertTrue("the income column ends at " + (at[0] + income.getWidth()) + ", off a screen " + screen + " wide",
                at[0] + income.getWidth() <= screen);
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
    }
}
