package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFlowResp;
import com.brivarex.fintechapp.journey.wealth.fragments.AssetFlowFragment;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class AssetFlowTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        LoginHelper.INSTANCE.saveLoginSession(app, "token-1", "ref-1", 7L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static AssetFlowResp flows(int total) {
        AssetFlowResp resp = new AssetFlowResp();
        resp.setTotalCount(total);
        resp.setAccountAssetFlowInfoList(new ArrayList<>());
        return resp;
    }

    // E4: an asset's flows page counts the records of the tab in view (all / in-out / updates); a count
    // loaded for a hidden tab shows once that tab is picked
    @Test
    public void recordCountFollowsTheSelectedTab() {
        AssetDetailResp asset = new Gson().fromJson("{\"assetId\":\"a1\",\"ledgerType\":105,"
                + "\"accountAssetAmountDataInfo\":{\"totalAmount\":100}}", AssetDetailResp.class);
        Intent start = new Intent(app, AssetFlowActivity.class).putExtra("asset", asset);
        AssetFlowActivity page = Robolectric.buildActivity(AssetFlowActivity.class, start).setup().get();
        idle(1500); // the flow requests fail here
        AssetFlowFragment all = (AssetFlowFragment) page.getFragments().get(0);
        AssetFlowFragment inOut = (AssetFlowFragment) page.getFragments().get(1);
        TextView count = page.findViewById(R.id.tv_count);

        all.getViewModel().getAssetFlowState().setValue(HttpState.Companion.onSuccess(flows(25)));
        inOut.getViewModel().getAssetFlowState().setValue(HttpState.Companion.onSuccess(flows(7)));
        idle(300);
        assertEquals(app.getString(R.string.n_record, "25"), count.getText().toString());

        TabLayout tabs = page.findViewById(R.id.tl_flow);
        tabs.selectTab(tabs.getTabAt(1));
        idle(300);
        assertEquals(app.getString(R.string.n_record, "7"), count.getText().toString());
    }
}
