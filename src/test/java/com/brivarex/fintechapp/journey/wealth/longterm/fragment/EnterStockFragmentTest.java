/*
 * Tests the stock form of EnterAssetsActivity, opened with platformId "p1". Both tests wait for
 * the kind pager to fill, switch to page 1 and type into the autocomplete name field, whose
 * adapter fills from server matches. The second test picks the first match and types over it, then
 * sets an amount and a platform and confirms. It reads the saved asset back through
 * WealthRequests.detail, using the id the screen adds to LongtermEnterAssetsActivity's static
 * list.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp;
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity;
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity;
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
 * Each test signs in its own number and builds its own screen, with no shared setUp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class EnterStockFragmentTest {
    // a stock recorded by hand is picked from the server's matches for the name typed
    @Test
    public void typedNameBringsTheListedStocksToPick() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002594");
        // The "p1" extra is read by the screen as its platform.
        EnterAssetsActivity page = Robolectric.buildActivity(EnterAssetsActivity.class,
                new Intent(app, EnterAssetsActivity.class).putExtra("platformId", "p1")).setup().get();
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        // At least two pages must exist before index 1 can be selected.
        assertTrue("no kinds", ApiStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1, 10_000));
        pager.setCurrentItem(1, false); // 股票, second in the kind sheet
        // The name field exists only once the stock page is built.
        assertTrue("no stock form", ApiStandIn.await(() -> page.findViewById(R.id.tv_complete_auto) != null, 5_000));
        AutoCompleteTextView name = page.findViewById(R.id.tv_complete_auto);
        name.setText("茅台");
        // Matches arrive from the server after typing, so the adapter is polled until it has a
        // row.
        assertTrue("no match", ApiStandIn.await(() -> name.getAdapter().getCount() > 0, 5_000));
        // Adapter rows are ProductFuzzySearchResponse objects; the first row's product name is
        // compared.
        assertEquals("贵州茅台", ((ProductFuzzySearchResponse) name.getAdapter().getItem(0)).getProdName());
    }

    // a name typed over a picked stock is recorded as typed, not as the stock picked before
    @Test
    public void nameTypedOverAPickedStockIsRecordedAsTyped() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800005403");
        // The recorded check below waits for this list to become non-empty, so it must start
        // empty.
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
        EnterAssetsActivity page = Robolectric.buildActivity(EnterAssetsActivity.class,
                new Intent(app, EnterAssetsActivity.class).putExtra("platformId", "p1")).setup().visible().get();
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        assertTrue("no kinds", ApiStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 1, 10_000));
        pager.setCurrentItem(1, false); // 股票, second in the kind sheet
        assertTrue("no stock form", ApiStandIn.await(() -> page.findViewById(R.id.tv_complete_auto) != null, 5_000));
        AutoCompleteTextView name = page.findViewById(R.id.tv_complete_auto);
        name.setText("茅台");
        assertTrue("no match", ApiStandIn.await(() -> name.getAdapter().getCount() > 0, 5_000));
        name.showDropDown();
        // Idling lays out the drop-down list, so selecting row 0 has a row to select.
        shadowOf(Looper.getMainLooper()).idle(); // the list is laid out
        name.setListSelection(0);
        // performCompletion replaces the text with the picked row's text: code, two spaces, then
        // name, as asserted next.
        name.performCompletion(); // picks 贵州茅台
        assertEquals("600519  贵州茅台", name.getText().toString());
        // Typing over the picked text is the case under test.
        name.setText("自选白酒股");
        ((TextView) page.findViewById(R.id.et_has_money)).setText("1000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        // Opens the platform chooser, whose options fill flow_layout from the server.
        page.findViewById(R.id.ll_by_platform).performClick();
        ViewGroup platforms = page.findViewById(R.id.flow_layout);
        // Waits for more than one platform option before tapping the first.
        assertTrue("no platforms", ApiStandIn.await(() -> platforms.getChildCount() > 1, 5_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        platforms.getChildAt(0).performClick(); // 招商银行
        TextView confirm = page.findViewById(R.id.confirm);
        assertTrue("cannot confirm", confirm.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirming records the asset and puts its id into LongtermEnterAssetsActivity's list.
        confirm.performClick();
        assertTrue("not recorded", ApiStandIn.await(() -> !LongtermEnterAssetsActivity.Companion.getAssetIdList().isEmpty(), 10_000));
        // Reads the saved asset back with type 102 as passed.
        AssetDetailResp saved = WealthRequests.detail(LongtermEnterAssetsActivity.Companion.getAssetIdList().get(0), 102);
        // Cleared before the assertions, so the shared list is empty even if one of them fails.
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
        assertEquals("自选白酒股", saved.getProductName());
        // Asset type 0 shows the picked match's type was not carried into the record.
        assertEquals("the picked stock's type was kept", 0, saved.getAssetType());
    }
}
