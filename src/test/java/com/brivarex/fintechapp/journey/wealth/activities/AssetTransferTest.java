package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.network2.PinnedApiClient;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.cyrorix.fintechapp.ApiStandIn;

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
        ApiStandIn.signInApp(app, "13800002521");
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10000L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // transferring money out of a recorded stock asset: the hint offers the whole balance, zero
    // is refused, more than the balance is refused by the server's check with its note; a valid
    // amount is moved out, and the asset's balance and flows follow
    @Test
    public void transferOutChecksTheAmount() throws Exception {
        String id = WealthRequests.addAsset(102, 10201, "某股票", "100", "p1");
        AssetDetailResp asset = WealthRequests.detail(id, 102);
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
        idle(1000); // the check goes to the server after the typing pauses
        assertTrue("no refusal", ApiStandIn.await(() -> ShadowToast.showedToast("转出金额不能超过当前资产金额100.00元"), 10_000));
        assertFalse(page.findViewById(R.id.confirm_button).isEnabled());

        amount.setText("40");
        idle(1000);
        assertTrue("not allowed", ApiStandIn.await(() -> page.findViewById(R.id.confirm_button).isEnabled(), 10_000));
        page.findViewById(R.id.confirm_button).performClick();
        assertTrue("not moved", ApiStandIn.await(page::isFinishing, 20_000));
        AssetDetailResp after = WealthRequests.detail(id, 102);
        assertEquals(0, new java.math.BigDecimal("60").compareTo(after.getAccountAssetAmountDataInfo().getTotalAmount()));
        assertEquals(2, after.getTotalCount()); // created, moved out
    }

    // transferring money out while the server cannot be reached: the amount check fails, the
    // user is told the network failed, and the confirm button follows the typed amount again
    @Test
    public void failedCheckLetsTheAmountEnableConfirm() throws Exception {
        String id = WealthRequests.addAsset(102, 10201, "某股票", "100", "p1");
        AssetDetailResp asset = WealthRequests.detail(id, 102);
        Intent start = new Intent(app, AssetTransferActivity.class)
                .putExtra("transferType", 3).putExtra("assetDetailResp", asset)
                .putExtra("mAssetType", "股票").putExtra("transferInOrOutType", 50);
        AssetTransferActivity page = Robolectric.buildActivity(AssetTransferActivity.class, start).setup().get();
        idle(1500);
        // the server goes out of reach: new connections go to a closed port, kept ones are dropped
        String port = System.getProperty("https.proxyPort");
        int closed;
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        java.lang.reflect.Field client = PinnedApiClient.class.getSuperclass().getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        System.setProperty("https.proxyPort", String.valueOf(closed));
        try {
            ((okhttp3.OkHttpClient) client.get(PinnedApiClient.Companion.getInstance())).connectionPool().evictAll();
            page.getAmountEditText().setText("40");
            idle(1000); // the check goes to the server after the typing pauses
            assertTrue("confirm stays disabled", ApiStandIn.await(() -> page.findViewById(R.id.confirm_button).isEnabled(), 10_000));
            assertTrue("no error shown", ShadowToast.showedToast(app.getString(R.string.network_missing)));
        } finally {
            System.setProperty("https.proxyPort", port);
        }
    }
}
