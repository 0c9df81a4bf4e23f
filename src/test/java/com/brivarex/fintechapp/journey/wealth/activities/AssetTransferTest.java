package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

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
public class AssetTransferTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        LoginHelper.INSTANCE.saveLoginSession(app, "token-1", "ref-1", 7L);
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // E4: transferring money out of a stock asset: the hint offers the whole balance, zero is refused,
    // more than the balance waits for the server's check and is then refused with a note
    @Test
    public void transferOutChecksTheAmount() {
        AssetDetailResp asset = new Gson().fromJson("{\"assetId\":\"a1\",\"ledgerType\":105,\"investType\":10501,"
                + "\"productName\":\"某股票\",\"accountAssetAmountDataInfo\":{\"totalAmount\":100}}", AssetDetailResp.class);
        Intent start = new Intent(app, AssetTransferActivity.class)
                .putExtra("transferType", 3).putExtra("assetDetailResp", asset)
                .putExtra("mAssetType", "股票").putExtra("transferInOrOutType", 50);
        AssetTransferActivity page = Robolectric.buildActivity(AssetTransferActivity.class, start).setup().get();
        idle(1500); // the out tab is clicked 500 ms after opening
        EditText amount = page.getAmountEditText();
        assertEquals("全部可转出金额 100.00", amount.getHint().toString());

        amount.setText("0");
        assertFalse(page.findViewById(R.id.confirm_button).isEnabled());

        amount.setText("150");
        idle(1000); // the balance check waits for the server's answer: the button stays off meanwhile
        assertFalse(page.findViewById(R.id.confirm_button).isEnabled());
        page.setConfirmButtonEnabled(true); // what a valid answer does
        page.findViewById(R.id.confirm_button).performClick();
        idle(200);
        assertTrue("no over-balance note", ShadowToast.showedToast(app.getString(R.string.transfer_note)));
        assertFalse(page.isFinishing());
    }
}
