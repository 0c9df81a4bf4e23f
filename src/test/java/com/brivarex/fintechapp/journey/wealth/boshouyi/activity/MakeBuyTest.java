package com.brivarex.fintechapp.journey.wealth.boshouyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

    // recording a fund buy in the high-yield account: the balance change is amount minus fee;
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

    // recording a stock buy (a ledger other than the fund's 101, as the bo account pages open it):
    // the amount row gives way to the buy/sell target switch, and confirm follows price and quantity
    @Test
    public void stockBuyAsksForPriceAndQuantity() {
        AssetStrategyInfo strategy = new AssetStrategyInfo();
        strategy.setAssetId("a2");
        strategy.setAssetName("某股票");
        strategy.setLedgerType(102);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MakeBuyActivity.Launcher.start(caller, strategy);
        MakeBuyActivity page = Robolectric.buildActivity(MakeBuyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        idle(1000);
        assertEquals("the amount row is gone", View.GONE, page.findViewById(R.id.layout_amount_row).getVisibility());
        assertEquals("the target switch row shows", View.VISIBLE, page.findViewById(R.id.layout_switch_row).getVisibility());
        EditText quantity = page.findViewById(R.id.et_number2);
        View confirm = page.findViewById(R.id.btn_confirm);

        ((EditText) page.findViewById(R.id.et_price)).setText("12.5");
        quantity.setText("100");
        idle(1000);
        assertTrue("price and quantity enable confirm", confirm.isEnabled());

        quantity.setText("");
        assertFalse("a cleared quantity disables confirm", confirm.isEnabled());
    }

    // selling fund shares from the high-yield account (ledger 101, as the bo account pages open
    // it): a share within the fund's held 1,000 (the stand-in's customer 13800002333) can be sold
    @Test
    public void fundSellWithinTheHeldShareGoesThrough() throws Exception {
        ApiStandIn.signInApp(app, "13800002333");
        AssetStrategyInfo strategy = new AssetStrategyInfo();
        strategy.setAssetId("9101");
        strategy.setAssetName("稳健货币基金A");
        strategy.setLedgerType(101);
        strategy.setInvestType(10101);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MakeFundSellActivity.Companion.start(caller, strategy);
        MakeFundSellActivity page = Robolectric.buildActivity(MakeFundSellActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        EditText share = page.findViewById(R.id.edt_money);
        View confirm = page.findViewById(R.id.btn_sure);
        assertTrue("the held share comes", ApiStandIn.await(() -> "最多可转出1,000.00份".equals(String.valueOf(share.getHint())), 10_000));

        share.setText("100");
        assertTrue("confirm is enabled for 100 of 1,000 shares", ApiStandIn.await(confirm::isEnabled, 5_000));
        idle(1000); // past the app's 800 ms tap guard
        confirm.performClick();
        assertTrue("the sale goes through and the page closes", ApiStandIn.await(page::isFinishing, 5_000));
    }

    // updating a fund's holding in the high-yield account: confirm stays off while the amount is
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
