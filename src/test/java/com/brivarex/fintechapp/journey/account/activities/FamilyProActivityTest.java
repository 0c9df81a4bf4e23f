package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq;
import com.brivarex.fintechapp.journey.account.beans.response.PolicyDetailResponse;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.activities.FamilyWarrantyActivity;
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The family-protection screen (app://user/familySafeguard; the home tools start it with no extras). */
@RunWith(RobolectricTestRunner.class)
public class FamilyProActivityTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // lastClickTime is a static field on the Kotlin extension file's class, so its value
        // carries over between tests; setting it to -10 000 ms puts each test's first tap outside
        // the click throttle.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
    }

    @After
    public void tearDown() {
        // Signs the user out after each test, so the next test depends only on its own sign-in.
        UserSession.INSTANCE.logout(app);
    }

    /** Adds a policy for the user as the policy form sends it. */
    private static void addPolicy(long memberId, String product, int type, long coverage, String premium) throws InterruptedException {
        AddInsuranceAssetReq req = new AddInsuranceAssetReq();
        req.setInsuredMemberId(String.valueOf(memberId));
        req.setProductName(product);
        req.setCompanyName("平安人寿");
        req.setInsuranceType(type);
        req.setCoverage(coverage);
        req.setPremium(premium);
        // runBlocking with an empty coroutine context runs the suspend addInsuranceAsset call on
        // this thread and returns its result, so the policy is stored before the caller goes on.
        BaseResult<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                InsuranceApiManager.INSTANCE.getService().addInsuranceAsset(req, cont));
        // Fails unless the result code is 10000, and then shows the server's message as the
        // assertion text.
        assertEquals(result.getMessage(), 10000, result.getRetCode());
    }

    // Q5: the user's protection summary is computed from the policies the user added; the health card
    // opens its policies, the title bar the family policies
    @Test
    public void summaryShownAndPoliciesOpen() throws Exception {
        // signInApp returns the user's id, which becomes the insured member, so both policies
        // belong to the user.
        long userId = ApiStandIn.signInApp(app, "13800002701");
        addPolicy(userId, "医疗险", 1, 2_000_000, "1200");
        addPolicy(userId, "重疾险", 3, 1_500_000, "3800");
        FamilyProActivity pro = Robolectric.buildActivity(FamilyProActivity.class,
                new Intent(app, FamilyProActivity.class)).setup().get();
        // The summary loads asynchronously, so this waits until the total reads 350. The expected
        // texts match the policy sums: coverage 2 000 000 + 1 500 000 = 3 500 000, which is 350 in
        // units of ten thousand, and premiums 1200 + 3800 = 5000, which is 0.5 万元 a year.
        assertTrue("the summary did not come", ApiStandIn.await(() -> pro.findViewById(R.id.tvFamilyTotalPro) != null
                && "350".equals(((TextView) pro.findViewById(R.id.tvFamilyTotalPro)).getText().toString()), 10_000));
        assertTrue(ApiStandIn.await(() -> pro.findViewById(R.id.tvFamilyMem) != null && pro.findViewById(R.id.tvFamilyMoney) != null, 5_000));
        assertEquals("家庭成员1位", ((TextView) pro.findViewById(R.id.tvFamilyMem)).getText().toString());
        assertEquals("总保费：0.5万元/年", ((TextView) pro.findViewById(R.id.tvFamilyMoney)).getText().toString());

        // the health card (two policies) opens its policy list with them
        RecyclerView list = pro.findViewById(R.id.rvFamilyPro);
        // The outer list's second row holds a nested list with the same id, and that list's first
        // card is the health card.
        RecyclerView cards = list.getChildAt(1).findViewById(R.id.rvFamilyPro);
        cards.getChildAt(0).findViewById(R.id.cl).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // title bar's start.
        Intent next = shadowOf(pro).getNextStartedActivity();
        assertNotNull("the health card opened nothing", next);
        assertEquals(FamilyProListActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<PolicyDetailResponse> policies = next.getParcelableArrayListExtra("PolicyDetailResponse");
        assertEquals(2, policies.size());
        // The second parcelled policy is the critical-illness policy, which was added second.
        assertEquals("重疾险", policies.get(1).getInsuranceName());

        // The condition is never true, so this waits out the whole second and lets the click
        // throttle pass before the title bar is tapped.
        ApiStandIn.await(() -> false, 1000);
        pro.findViewById(R.id.top_right_tv).performClick();
        next = shadowOf(pro).getNextStartedActivity();
        assertNotNull("the family policies opened nothing", next);
        assertEquals(FamilyWarrantyActivity.class.getName(), next.getComponent().getClassName());
    }
}
