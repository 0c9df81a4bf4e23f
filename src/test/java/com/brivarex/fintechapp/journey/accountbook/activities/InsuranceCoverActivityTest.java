package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp;
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceCoverResp;
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceCoverBinding;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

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

/** The insurance-cover book of the family account book. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class InsuranceCoverActivityTest {
    private static final String MEMBER = "\"customRelation\":\"\",\"headImageUrl\":\"\",\"nickName\":\"%s\",\"fullName\":\"%s\","
            + "\"lastName\":\"\",\"otherType\":\"\",\"phoneNumber\":\"\",\"relation\":%d,\"memberId\":%d";
    private Context app;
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

    // F2: the insurance-cover book shows the family members and the selected member's policies
    // (self-added and synced groups joined by a divider row); a policy opens its detail and "add"
    // opens policy entry for that member
    @Test
    public void listsMemberPoliciesAndOpensThem() {
        InsuranceCoverActivity screen = Robolectric.buildActivity(InsuranceCoverActivity.class,
                new Intent(app, InsuranceCoverActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        Gson gson = new Gson();
        screen.mViewModel.getFamilyMemList().setValue(gson.fromJson("{\"familyInfoResponseList\":[{"
                + String.format(MEMBER, "我", "张三", 11, 11) + "},{" + String.format(MEMBER, "妈妈", "李四", 2, 12) + "}]}",
                MyFamilyInfoResp.class));
        main.idleFor(Duration.ofMillis(200));
        ActivityInsuranceCoverBinding b = screen.mViewBinding;
        assertEquals(2, b.rvHead.getAdapter().getItemCount());

        screen.mViewModel.insuranceCoverResp().setValue(gson.fromJson("{\"ledgerAssetInfoList\":["
                + "{\"ledgerAssetList\":[{\"assetId\":\"p1\",\"productName\":\"康乐保\",\"resourceType\":1,\"assetType\":10701,"
                + "\"coverage\":250000,\"updateTime\":1767225600000,\"status\":1}]},"
                + "{\"ledgerAssetList\":[{\"assetId\":\"p2\",\"productName\":\"出行意外险\",\"resourceType\":2,\"assetType\":10703,"
                + "\"coverage\":500000,\"startTime\":1767225600000,\"purchaseChannel\":\"2027-01-01\"}]}]}",
                InsuranceCoverResp.class));
        main.idleFor(Duration.ofMillis(300));
        assertEquals(3, b.rvContent.getAdapter().getItemCount()); // two policies and the divider row
        View policy = shows(b.rvContent, "康乐保");
        assertNotNull("the self-added policy is not listed", policy);
        b.rvContent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_craft).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(InsuranceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("asset_id"));

        main.idleFor(Duration.ofSeconds(1));
        b.btnSure.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(WarrantyInputActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("select_member", -1));
    }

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
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, 0L);
    }
}
