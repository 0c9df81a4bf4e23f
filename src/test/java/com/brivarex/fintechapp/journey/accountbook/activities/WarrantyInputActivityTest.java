/*
 * Drives the policy-entry screen under Robolectric, with each test signed in through ApiStandIn
 * and the screen opened on member row 0. One test saves a policy through the view model, waits for
 * the family-book reload signal on LiveDataBus, and answers the follow-up question. Another opens
 * the by-hand form and taps its start date. A third taps add-policy and checks the member page's
 * URL. The static click throttle is cleared around every test, and again between taps that follow
 * each other closely.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq;
import com.brivarex.fintechapp.journey.accountbook.beans.request.InsuranceInfo;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus;
import com.brivarex.fintechapp.journey.common.utils.InsuranceDialogUtils;
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** Entering a policy by hand into a member's insurance-cover book. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class WarrantyInputActivityTest {
    /**
     * Application context, given the app's theme in setUp.
     */
    private Context app;
    /**
     * Paused main looper; only idle calls run posted work.
     */
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        resetClickThrottle();
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
    }

    @After
    public void tearDown() throws Exception {
        resetClickThrottle();
    }

    // once the book has saved the policy (the page's own save request), the page tells the
    // family book to reload and asks whether to add another; "no more" closes it
    @Test
    public void savedPolicyReloadsFamilyBookAndCanClose() throws Exception {
        ApiStandIn.signInApp(app, "13800002547");
        WarrantyInputActivity entry = Robolectric.buildActivity(WarrantyInputActivity.class,
                new Intent(app, WarrantyInputActivity.class).putExtra("select_member", 0)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        InsuranceInfo policy = new InsuranceInfo();
        policy.setPremium("3000");
        policy.setCoverage("250000");
        AssetReq req = new AssetReq();
        req.setLedgerType(107);
        req.setInvestType("10701");
        req.setAssetType(10701);
        req.setProductName("康乐保");
        req.setInsuranceInfo(policy);
        // Calls the view model's save directly, with the request a form would build.
        entry.mViewModel.addAsset(false, "", req);
        // The wait ends once TRUE is seen under the key refensh_family.
        assertTrue("not saved", ApiStandIn.await(() -> Boolean.TRUE.equals(
                LiveDataBus.getInstance().getOrCreateLiveData("refensh_family", Boolean.class).getValue()), 10_000));
        main.idleFor(Duration.ofMillis(200));

        View noMore = null; // the question may share the screen with another pop-up
        // Takes the first showing dialog that has a view reading the no_add string.
        for (Dialog asked : ShadowDialog.getShownDialogs()) {
            if (noMore == null && asked.isShowing()) noMore = shows(asked.getWindow().getDecorView(), app.getString(R.string.no_add));
        }
        assertNotNull("no question after saving", noMore);
        // The matching text view is clicked itself.
        noMore.performClick();
        main.idleFor(Duration.ofMillis(200));
        // Answering "no more" closes the entry screen.
        assertTrue(entry.isFinishing());
    }

    // a tap on the by-hand form's start date opens the date picker (the picker was only built)
    @Test
    public void startDateTapShowsThePicker() throws Exception {
        ApiStandIn.signInApp(app, "13800002548");
        WarrantyInputActivity entry = Robolectric.buildActivity(WarrantyInputActivity.class,
                new Intent(app, WarrantyInputActivity.class).putExtra("select_member", 0)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        // btn_add_craft opens the by-hand form, whose binding InsuranceDialogUtils holds.
        entry.findViewById(R.id.btn_add_craft).performClick();
        main.idleFor(Duration.ofMillis(200));
        // Cleared again because the start-date tap follows the previous tap at once.
        resetClickThrottle();
        // Counted first, so that a newly shown dialog can be told from those already shown.
        int shown = ShadowDialog.getShownDialogs().size();
        InsuranceDialogUtils.INSTANCE.getBinding().startTimeBinding.tvThreeCraftSelect.performClick();
        main.idleFor(Duration.ofMillis(200));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue("no picker", ShadowDialog.getShownDialogs().size() > shown && picker.isShowing());
        // The picker is recognised by its 确定 button.
        assertNotNull(shows(picker.getWindow().getDecorView(), "确定"));
    }

    // opened with no member id (as the cover book opens it), "add policy" opens the member page
    // of the select_member row instead of crashing on index -1
    @Test
    public void addPolicyOpensSelectedMemberPage() throws Exception {
        long me = ApiStandIn.signInApp(app, "13800002549");
        // Grants every permission that PermissionUtils lists as required, before the screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.INSTANCE.requiredPermissions());
        WarrantyInputActivity entry = Robolectric.buildActivity(WarrantyInputActivity.class,
                new Intent(app, WarrantyInputActivity.class).putExtra("select_member", 0)).setup().get();
        // Waits for the family list before tapping.
        assertTrue("no family", ApiStandIn.await(() -> entry.mViewModel.getFamilyMemList().getValue() != null, 10_000));
        main.idleFor(Duration.ofSeconds(1));
        entry.findViewById(R.id.btn_add_warranty).performClick();
        Intent page = shadowOf(entry).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL must end with the signed-in user's id, the member in row 0.
        assertTrue(page.getStringExtra("key_web_url").endsWith("memberId=" + me));
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, or null if none
     * does.
     */
    private static View shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = shows(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The app's click throttle is one static for the whole process; each test starts a new clock. */
    static void resetClickThrottle() throws Exception {
        // The throttle is the static field lastClickTime on ViewExKtKt, reached by reflection;
        // MakeANoteActivityTest calls this helper as well.
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        // The null target is allowed because the field is static; 0 resets the last click time.
        throttle.setLong(null, 0L);
    }
}
