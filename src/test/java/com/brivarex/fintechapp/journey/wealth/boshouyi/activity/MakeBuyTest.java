package com.brivarex.fintechapp.journey.wealth.boshouyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class MakeBuyTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002594");
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // E5: recording a fund buy in the high-yield account: the balance change is amount minus fee;
    // a fee that eats the whole amount is refused and cleared
    @Test
    public void fundBuyNetsTheFeeAndRefusesTooHighAFee() {
        AssetStrategyInfo strategy = new AssetStrategyInfo();
        strategy.setAssetId("a1");
        strategy.setAssetName("某基金");
        strategy.setLedgerType(101);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MakeBuyActivity.Launcher.start(caller, strategy);
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        MakeBuyActivity page = Robolectric.buildActivity(MakeBuyActivity.class, start).setup().get();
        idle(1000);
        EditText amount = page.findViewById(R.id.et_number3);
        EditText fee = page.findViewById(R.id.et_number4);
        TextView change = page.findViewById(R.id.tv_balance_change);

        amount.setText("1000");
        fee.setText("5");
        assertEquals("995.00", change.getText().toString());

        fee.setText("1200");
        assertTrue(ShadowToast.showedToast("金额需要大于0，不超过1亿"));
        assertEquals("", fee.getText().toString());
        assertEquals("1,000.00", change.getText().toString());
    }
}
