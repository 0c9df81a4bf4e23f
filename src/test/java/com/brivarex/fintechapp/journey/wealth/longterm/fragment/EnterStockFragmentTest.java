package com.brivarex.fintechapp.journey.wealth.longterm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse;
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class EnterStockFragmentTest {
    // E3: a stock recorded by hand is picked from the server's matches for the name typed
    @Test
    public void typedNameBringsTheListedStocksToPick() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002594");
        EnterAssetsActivity page = Robolectric.buildActivity(EnterAssetsActivity.class,
                new Intent(app, EnterAssetsActivity.class).putExtra("platformId", "p1")).setup().get();
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        assertTrue("no kinds", ApiStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1, 10_000));
        pager.setCurrentItem(1, false); // 股票, second in the kind sheet
        assertTrue("no stock form", ApiStandIn.await(() -> page.findViewById(R.id.tv_complete_auto) != null, 5_000));
        AutoCompleteTextView name = page.findViewById(R.id.tv_complete_auto);
        name.setText("茅台");
        assertTrue("no match", ApiStandIn.await(() -> name.getAdapter().getCount() > 0, 5_000));
        assertEquals("贵州茅台", ((ProductFuzzySearchResponse) name.getAdapter().getItem(0)).getProdName());
    }
}
