/*
 * Exercises the insurance-cover book and the insurance detail under Robolectric, with ApiStandIn
 * signing in and answering the requests. The first test saves a policy through the policy-entry
 * screen, then opens the cover book and waits for each of its requests in turn. It then follows
 * the taps to the policy's detail and back to policy entry. The second test adds a policy through
 * the insurance service directly, opens its detail, and checks the edit form that the detail
 * opens. setUp logs out first, and both setUp and tearDown clear the process-wide click throttle.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq;
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq;
import com.brivarex.fintechapp.journey.accountbook.beans.request.InsuranceInfo;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.common.utils.InsuranceDialogUtils;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdd;
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager;
import com.cyrorix.fintechapp.ApiStandIn;
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceCoverBinding;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The insurance-cover book of the family account book. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class InsuranceCoverActivityTest {
    /**
     * Application context, given the app's theme in setUp.
     */
    private Context app;
    /**
     * Paused main looper; posted work runs only when a test idles it.
     */
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        resetClickThrottle();
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
        // Logs out first, so each test begins without a session before it signs in.
        UserSession.INSTANCE.logout(app);
    }

    @After
    public void tearDown() throws Exception {
        resetClickThrottle();
    }

    // a policy the user enters for himself is listed in the insurance-cover book under his own
    // row; the policy opens its detail and "add" opens policy entry for that member
    @Test
    public void listsMemberPoliciesAndOpensThem() throws Exception {
        // signInApp returns an id, used below as the insured member id.
        long me = ApiStandIn.signInApp(app, "13800002625");
        WarrantyInputActivity input = Robolectric.buildActivity(WarrantyInputActivity.class,
                new Intent(app, WarrantyInputActivity.class).putExtra("select_member", 0)).setup().get();
        // Waits until the family list has arrived before submitting.
        assertTrue("no family", ApiStandIn.await(() -> input.mViewModel.getFamilyMemList().getValue() != null, 10_000));
        InsuranceInfo info = new InsuranceInfo();
        info.setInsuredMemberId(String.valueOf(me));
        info.setPremium("1200");
        info.setCoverage("250000");
        AssetReq policy = new AssetReq();
        policy.setProductName("康乐保");
        policy.setLedgerType(107);
        policy.setInvestType("10701");
        policy.setAssetType(10701);
        policy.setInsuranceInfo(info);
        // Hands the request straight to the screen, without going through the form's widgets.
        input.submitAsset(policy); // what the policy form hands back on submit
        // Waits for the save's result before moving on to the cover book.
        assertTrue("not saved", ApiStandIn.await(() -> input.mViewModel.getAddAssetResult().getValue() != null, 10_000));

        InsuranceCoverActivity screen = Robolectric.buildActivity(InsuranceCoverActivity.class,
                new Intent(app, InsuranceCoverActivity.class)).setup().get();
        ActivityInsuranceCoverBinding b = screen.mViewBinding;
        // the page asks for the family, then for the first member's policies: a bound for each call
        assertTrue("no family", ApiStandIn.await(() -> screen.mViewModel.getFamilyMemList().getValue() != null, 10_000));
        assertTrue("no policies", ApiStandIn.await(() -> screen.mViewModel.insuranceCoverResp().getValue() != null, 10_000));
        // shows searches the whole list for a TextView reading the product name.
        assertTrue("policy not listed", ApiStandIn.await(() -> b.rvContent.getAdapter() != null && shows(b.rvContent, "康乐保") != null, 10_000));
        // the member's picture comes in on its own; the list keeps its room under the row of members
        assertTrue("no picture", ApiStandIn.await(() -> head(b) != null && head(b).getDrawable() != null, 10_000));
        main.idleFor(Duration.ofSeconds(1));
        // A second later, with the member picture loaded, the name must still be found.
        assertNotNull("policy hidden by the members' row", shows(b.rvContent, "康乐保"));
        // One member row and one policy row: the signed-in user and the policy just saved.
        assertEquals(1, b.rvHead.getAdapter().getItemCount());
        assertEquals(1, b.rvContent.getAdapter().getItemCount());
        // The id that the detail intent must carry: the first ledger's first asset.
        String assetId = screen.mViewModel.insuranceCoverResp().getValue().getLedgerAssetInfoList().get(0).getLedgerAssetList().get(0).getAssetId();
        main.idleFor(Duration.ofSeconds(1));
        // cl_craft is the clickable area of the policy card in row 0.
        b.rvContent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_craft).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(InsuranceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(assetId, detail.getStringExtra("asset_id"));

        main.idleFor(Duration.ofSeconds(1));
        // btnSure is the add button that leads to policy entry.
        b.btnSure.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(WarrantyInputActivity.class.getName(), add.getComponent().getClassName());
        // The -1 fallback makes a missing extra fail the check; the cover book is expected to pass
        // member row 0.
        assertEquals(0, add.getIntExtra("select_member", -1));
    }

    // a policy opened for editing from its detail shows in the form the type its detail gives
    // it, not the new-record default 其他 (which the save then sent as the policy's type)
    @Test
    public void editFormKeepsThePolicyType() throws Exception {
        long me = ApiStandIn.signInApp(app, "13800002626");
        AddInsuranceAssetReq req = new AddInsuranceAssetReq(); // what the add-policy form sends
        req.setInsuredMemberId(String.valueOf(me));
        req.setProductName("安康一生");
        req.setPremium("3600");
        // runBlocking called from Java: the lambda receives the scope and a continuation and
        // passes the continuation to the suspend service call, while the test thread blocks until
        // the call returns.
        BaseResult<InsuranceAdd> added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                InsuranceApiManager.INSTANCE.getService().addInsuranceAsset(req, cont));

        InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class,
                new Intent(app, InsuranceDetailActivity.class).putExtra("asset_id", added.getData().getPolicyId())).setup().get();
        RecyclerView rows = detail.mViewBinding.contentRecycler;
        // Row 0 appears only after the detail request has filled the list.
        assertTrue("no detail", ApiStandIn.await(() -> rows.findViewHolderForAdapterPosition(0) != null, 10_000));
        // The type the detail itself holds, compared with the form's type below.
        String type = detail.mViewModel.getDetail().getValue().getAssetInfo().getAssetTypeDesc();
        main.idleFor(Duration.ofSeconds(1));
        // btn_change on row 0 opens the edit form.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_change).performClick();
        // The form counts as ready once it is showing and its product-name field holds the
        // policy's name.
        assertTrue("no edit form", ApiStandIn.await(() -> InsuranceDialogUtils.INSTANCE.isCraftDialogShowing()
                && "安康一生".contentEquals(InsuranceDialogUtils.INSTANCE.getBinding().produceNameBinding.etRight.getText()), 10_000));
        assertEquals("the form lost the policy's type", type,
                InsuranceDialogUtils.INSTANCE.getBinding().insuranceTypeBinding.tvThreeCraftSelect.getText().toString());
    }

    /**
     * Null until the members' row has a first child; after that, that child's ivFamilyHead image.
     */
    private static android.widget.ImageView head(ActivityInsuranceCoverBinding b) {
        return b.rvHead.getChildCount() == 0 ? null : b.rvHead.getChildAt(0).findViewById(R.id.ivFamilyHead);
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, or null if none
     * does; contentEquals compares a styled text by its characters.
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
        // The throttle is the static field lastClickTime on the Kotlin file class ViewExKtKt, so
        // it is reached by reflection.
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        // The null target is allowed because the field is static; 0 puts the last click at the
        // clock's origin.
        throttle.setLong(null, 0L);
    }
}
