package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp;
import com.brivarex.fintechapp.journey.account.beans.response.PolicyDetailResponse;
import com.brivarex.fintechapp.journey.account.beans.response.ProtectedSummaryResp;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.activities.FamilyWarrantyActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** The family-protection screen (app://user/familySafeguard; the home tools start it with no extras). */
@RunWith(RobolectricTestRunner.class)
public class FamilyProActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        LoginHelper.INSTANCE.saveLoginSession(app, "tok", "refTok", 1L);
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    private static String info(String type, int code, String count, String policies) {
        return "{\"amount\":\"100\",\"count\":\"" + count + "\",\"insuranceType\":\"" + type + "\",\"insuranceTypeCode\":" + code
                + ",\"insuranceTypeDescription\":\"说明\",\"policyDetailResponses\":[" + policies + "]}";
    }

    // Q5: a member's protection summary is shown, a protection type opens its policies, the title bar the family policies
    @Test
    public void summaryShownAndPoliciesOpen() {
        FamilyProActivity pro = Robolectric.buildActivity(FamilyProActivity.class,
                new Intent(app, FamilyProActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        MineViewModel vm = new ViewModelProvider(pro).get(MineViewModel.class);
        // the member list and then the first member's summary, as the two requests deliver them
        vm.getFamilyInfo().setValue(new Gson().fromJson("{\"familyInfoResponseList\":["
                + "{\"memberId\":1,\"relation\":100,\"nickName\":\"我\",\"isPet\":0},"
                + "{\"memberId\":2,\"relation\":101,\"nickName\":\"配偶\",\"isPet\":0}]}", MyFamilyInfoResp.class));
        vm.getProtectedSummaryResult().setValue(new Gson().fromJson("{\"insuranceTypeSummaryInfoList\":[],"
                + "\"premiumInfoList\":[{\"month\":1,\"premiumAmount\":\"1.5\"}],\"protectedSummaryInfos\":["
                + info("健康保障", 1, "2", "{\"insuranceName\":\"医疗险\",\"policyId\":\"p1\"},{\"insuranceName\":\"重疾险\",\"policyId\":\"p2\"}") + ","
                + info("意外保障", 2, "0", "") + "," + info("身故保障", 3, "0", "") + "," + info("储备金", 4, "0", "")
                + "],\"totalAmount\":\"350\",\"totalCount\":2,\"totalPremiumAmount\":\"1.5\"}", ProtectedSummaryResp.class));
        main.idleFor(Duration.ofSeconds(1));

        RecyclerView list = pro.findViewById(R.id.rvFamilyPro);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("350", ((TextView) pro.findViewById(R.id.tvFamilyTotalPro)).getText().toString());
        assertEquals("家庭成员2位", ((TextView) pro.findViewById(R.id.tvFamilyMem)).getText().toString());
        assertEquals("总保费：1.5万元/年", ((TextView) pro.findViewById(R.id.tvFamilyMoney)).getText().toString());

        // the health card (two policies) opens its policy list with them
        RecyclerView cards = list.getChildAt(1).findViewById(R.id.rvFamilyPro);
        cards.getChildAt(0).findViewById(R.id.cl).performClick();
        Intent next = shadowOf(pro).getNextStartedActivity();
        assertNotNull("the health card opened nothing", next);
        assertEquals(FamilyProListActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<PolicyDetailResponse> policies = next.getParcelableArrayListExtra("PolicyDetailResponse");
        assertEquals(2, policies.size());
        assertEquals("p2", policies.get(1).getPolicyId());

        main.idleFor(Duration.ofSeconds(1));
        pro.findViewById(R.id.top_right_tv).performClick();
        next = shadowOf(pro).getNextStartedActivity();
        assertNotNull("the family policies opened nothing", next);
        assertEquals(FamilyWarrantyActivity.class.getName(), next.getComponent().getClassName());

        // tapping the spouse's avatar moves the highlight to it (and asks for that member's summary)
        main.idleFor(Duration.ofSeconds(1));
        RecyclerView members = list.getChildAt(1).findViewById(R.id.rvFamilyMem);
        members.getChildAt(1).performClick();
        main.idleFor(Duration.ofSeconds(1));
        assertNotNull(members.getChildAt(1).findViewById(R.id.ivFamilyHead).getBackground());
        assertNull(members.getChildAt(0).findViewById(R.id.ivFamilyHead).getBackground());
    }
}
