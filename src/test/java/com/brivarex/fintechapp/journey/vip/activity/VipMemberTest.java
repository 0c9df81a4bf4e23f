package com.brivarex.fintechapp.journey.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity;
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageRsp;
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp;
import android.widget.TextView;
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo;
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/** Member centre: level panel, achievements, service packages and certification. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class VipMemberTest {

    private Context app;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        LogoutHelper.INSTANCE.setLoggingOut(false);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // I1: a guest sees the static member panel and is sent to log in; a member's achievement page is titled by its type
    @Test
    public void memberPanelAndAchievements() {
        VipPanelActivity guest = Robolectric.buildActivity(VipPanelActivity.class).setup().get();
        idle(1000);
        assertEquals(View.VISIBLE, guest.mViewBinding.llUnLogin.getVisibility());
        assertEquals(View.VISIBLE, guest.mViewBinding.ivNormalPanel.getVisibility());
        guest.mViewBinding.includeBenefit.tvBenefitAll.performClick();
        Intent login = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        UserSession.INSTANCE.saveToken(app, "token");
        VipAchievementActivity.Companion.start(app, AchieveTypeEnum.BUSINESS.ordinal());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipAchievementActivity.class.getName(), next.getComponent().getClassName());
        VipAchievementActivity achievements = Robolectric.buildActivity(VipAchievementActivity.class, next).setup().get();
        idle(1000);
        assertEquals(app.getString(R.string.vip_center_achievement_type_bq), achievements.mViewBinding.tvTitle.getText().toString());
    }

    // I2: the service-package page previews three of many long-term packages plus a "more" row, shows the empty short-term list and links to the welfare records
    @Test
    public void servicePackagesPreviewAndRecords() {
        UserSession.INSTANCE.saveToken(app, "token");
        Intent start = new Intent(app, ServicePackageActivity.class).putExtra("SERVICE_PACKAGE_TYPE", 1);
        ServicePackageActivity page = Robolectric.buildActivity(ServicePackageActivity.class, start).setup().get();
        idle(1000);
        ArrayList<VasPackageInfo> longTerm = new ArrayList<>();
        for (int i = 0; i < 5; i++) longTerm.add(new VasPackageInfo());
        page.mViewModel.getServicePackageLiveData().setValue(new ServicePackageRsp(2, longTerm, new ArrayList<>(), null));
        assertEquals(4, page.mViewBinding.rvLongService.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.mViewBinding.ivMarketingEmpty.getVisibility());
        assertEquals(View.GONE, page.mViewBinding.rvMarketingService.getVisibility());

        page.mViewBinding.tvServicePackageRecord.performClick();
        Intent records = shadowOf(page).getNextStartedActivity();
        assertEquals(MineWelfareActivity.class.getName(), records.getComponent().getClassName());
    }

    // I3: the certification form enables submitting only with an 11-digit phone, a 6-digit code, a name and an ID number
    @Test
    public void certificationFormRules() {
        UserSession.INSTANCE.saveToken(app, "token");
        Intent start = new Intent(app, VipAuthorizeVerifyActivity.class)
                .putExtra("ACHIEVEMENT_TYPE", 0).putExtra("VERIFY_AGREEMENT_SCENE", 0).putExtra("IS_GUIDE_IN", true);
        VipAuthorizeVerifyActivity form = Robolectric.buildActivity(VipAuthorizeVerifyActivity.class, start).setup().get();
        idle(1000);
        form.mViewBinding.nameEt.setText("张三");
        form.mViewBinding.identityCodeEt.setText("110101199001011234");
        form.mViewBinding.etPhone.setText("1380013800");
        form.mViewBinding.authorCodeEt.setText("123456");
        assertFalse("10-digit phone accepted", form.mViewBinding.authorizeBtn.isEnabled());
        form.mViewBinding.etPhone.setText("13800138000");
        assertTrue(form.mViewBinding.authorizeBtn.isEnabled());
        form.mViewBinding.authorCodeEt.setText("12345");
        assertFalse("5-digit code accepted", form.mViewBinding.authorizeBtn.isEnabled());
    }

    // I2: a redeemed benefit shows the success page, whose button leads to the welfare centre (I4) and brings the details back
    @Test
    public void redeemSuccessLeadsToWelfareCentre() {
        UserSession.INSTANCE.saveToken(app, "token");
        Intent start = new Intent(app, VipBenefitIntroActivity.class).putExtra("BENEFIT_ID", "b1");
        VipBenefitIntroActivity intro = Robolectric.buildActivity(VipBenefitIntroActivity.class, start).setup().get();
        idle(1000);
        intro.mViewModel.getBenefitExchangeLiveData().setValue(new VipCommonRsp(null, null, null, null, null, null, null, null, null, null, null, null, "b1", 2, 1));
        TextView result = intro.findViewById(R.id.tv_result);
        assertEquals(intro.getString(R.string.benefit_redeem_success_new), result.getText().toString());
        assertEquals(View.GONE, intro.mViewBinding.detailGroupLayout.getVisibility());

        idle(1000);
        intro.findViewById(R.id.tv_button).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MineWelfareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.VISIBLE, intro.mViewBinding.detailGroupLayout.getVisibility());
    }
}
