package com.brivarex.fintechapp.journey.wealth.boshouyi.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo;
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
public class NewEditAccountTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002595");
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // E5: updating a fund's holding in the high-yield account: confirm stays off while the amount is
    // empty (a tap would send a balance of 0) and turns on once an amount is typed
    @Test
    public void fundUpdateConfirmWaitsForAnAmount() {
        AssetStrategyInfo fund = new AssetStrategyInfo();
        fund.setAssetId("a1");
        fund.setAssetName("某基金");
        fund.setLedgerType(101);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewEditAccountActivity.Companion.start(caller, fund);
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        NewEditAccountActivity page = Robolectric.buildActivity(NewEditAccountActivity.class, start).setup().get();
        idle(1000);
        assertFalse("confirm is on with no amount", page.findViewById(R.id.btn_sure).isEnabled());

        ((EditText) page.findViewById(R.id.et_amount)).setText("100");
        idle(1000);
        assertTrue("confirm stays off with an amount", page.findViewById(R.id.btn_sure).isEnabled());
    }
}
