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
import android.widget.TextView;
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum;
import com.brivarex.fintechapp.journey.account.activities.ScoreExchangeActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.cyrorix.fintechapp.ShadowViewToast;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Member centre: level panel, achievements, service packages and certification. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowEmptyViewAnimator.class, ShadowViewToast.class})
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

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Clicks as a user does, once the click throttle (800 ms of the device clock) lets a click through. */
    static void clickLater(View v) {
        idle(1000);
        v.performClick();
    }

    // a guest sees the static member panel and is sent to log in; a member's achievement page is titled by its type
    // and shows this month's limited-time benefit, open to take
    @Test
    public void memberPanelAndAchievements() throws Exception {
        VipPanelActivity guest = Robolectric.buildActivity(VipPanelActivity.class).setup().get();
        idle(1000);
        assertEquals(View.VISIBLE, guest.mViewBinding.llUnLogin.getVisibility());
        assertEquals(View.VISIBLE, guest.mViewBinding.ivNormalPanel.getVisibility());
        guest.mViewBinding.includeBenefit.tvBenefitAll.performClick();
        Intent login = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        ApiStandIn.signInApp(app, "13800002610");
        VipAchievementActivity.Companion.start(app, AchieveTypeEnum.BUSINESS.ordinal());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipAchievementActivity.class.getName(), next.getComponent().getClassName());
        VipAchievementActivity achievements = Robolectric.buildActivity(VipAchievementActivity.class, next).setup().get();
        ApiStandIn.await(() -> false, 1000);
        assertEquals(app.getString(R.string.vip_center_achievement_type_bq), achievements.mViewBinding.tvTitle.getText().toString());
        View limited = achievements.mViewBinding.includeLimitBenefit.benefitLayout;
        assertTrue("no limited-time benefit", ApiStandIn.await(() -> limited.isShown() && shows(limited, "体检套餐"), 10_000));
        assertTrue(shows(limited, app.getString(R.string.vip_panel_limit_state_get)));
    }

    // the service-package page lists the packages the server offers and links to the welfare records
    @Test
    public void servicePackagesAndRecords() throws Exception {
        ApiStandIn.signInApp(app, "13800002611");
        Intent start = new Intent(app, ServicePackageActivity.class).putExtra("SERVICE_PACKAGE_TYPE", 1);
        ServicePackageActivity page = Robolectric.buildActivity(ServicePackageActivity.class, start).setup().get();
        assertTrue("no long-term package", ApiStandIn.await(() -> page.mViewBinding.rvLongService.getAdapter() != null
                && page.mViewBinding.rvLongService.getAdapter().getItemCount() == 1, 10_000));
        clickLater(page.mViewBinding.tvServicePackageRecord);
        Intent records = shadowOf(page).getNextStartedActivity();
        assertEquals(MineWelfareActivity.class.getName(), records.getComponent().getClassName());
    }

    // redeeming a benefit on its detail screen reaches the server, which records it, and the screen shows the success
    @Test
    public void benefitRedeemShowsSuccess() throws Exception {
        ApiStandIn.signInApp(app, "13800002661");
        Intent start = new Intent(app, VipBenefitIntroActivity.class).putExtra("BENEFIT_ID", "b1");
        VipBenefitIntroActivity page = Robolectric.buildActivity(VipBenefitIntroActivity.class, start).setup().get();
        assertTrue("no benefit detail", ApiStandIn.await(() -> "立即领取".contentEquals(page.mViewBinding.submitBtn.getText()), 10_000));
        clickLater(page.mViewBinding.submitBtn);
        String success = app.getString(R.string.benefit_redeem_success_new);
        assertTrue("no redeem success", ApiStandIn.await(() -> shows(page.getWindow().getDecorView(), success), 10_000));
        assertTrue("benefit not marked redeemed", ApiStandIn.await(() -> "已兑换".contentEquals(page.mViewBinding.submitBtn.getText()), 10_000));
    }

    // the certification form enables submitting only with an 11-digit phone, a 6-digit code, a name and an ID number;
    // with the SMS code and the agreements signed it certifies the member
    @Test
    public void certificationFormRules() throws Exception {
        ApiStandIn.signInApp(app, "13800002612");
        Intent start = new Intent(app, VipAuthorizeVerifyActivity.class)
                .putExtra("ACHIEVEMENT_TYPE", 0).putExtra("VERIFY_AGREEMENT_SCENE", 0).putExtra("IS_GUIDE_IN", true);
        VipAuthorizeVerifyActivity form = Robolectric.buildActivity(VipAuthorizeVerifyActivity.class, start).setup().get();
        // the form has loaded what was certified before (nothing) and the agreements to sign
        assertTrue("no agreements", ApiStandIn.await(() -> form.mViewBinding.llAllAgree.isShown(), 10_000));
        form.mViewBinding.nameEt.setText("张三");
        form.mViewBinding.identityCodeEt.setText("110101199001011234");
        form.mViewBinding.etPhone.setText("1380013800");
        form.mViewBinding.authorCodeEt.setText("123456");
        assertFalse("10-digit phone accepted", form.mViewBinding.authorizeBtn.isEnabled());
        form.mViewBinding.etPhone.setText("13800138000");
        assertTrue(form.mViewBinding.authorizeBtn.isEnabled());
        form.mViewBinding.authorCodeEt.setText("12345");
        assertFalse("5-digit code accepted", form.mViewBinding.authorizeBtn.isEnabled());

        // the SMS code and the agreements the server asks for certify the member: the panel opens,
        // and the form shows the certified name when it opens again
        clickLater(form.mViewBinding.sendCodeTv);
        assertTrue("no SMS", ApiStandIn.await(() -> ApiStandIn.sms("13800138000") != null, 10_000));
        form.mViewBinding.authorCodeEt.setText(ApiStandIn.sms("13800138000"));
        clickLater(form.mViewBinding.ivAllAgree);
        clickLater(form.mViewBinding.authorizeBtn);
        boolean certified = ApiStandIn.await(form::isFinishing, 10_000);
        assertTrue("not certified: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), certified);
        assertEquals(VipPanelActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        VipAuthorizeVerifyActivity again = Robolectric.buildActivity(VipAuthorizeVerifyActivity.class, start).setup().get();
        assertTrue("certified name not shown", ApiStandIn.await(() -> "张三".equals(String.valueOf(again.mViewBinding.nameEt.getHint())), 10_000));
    }

    // a code the server does not know reads as invalid; a gift card's code adds its points; the card is then
    // used, and the welfare centre lists the points award
    @Test
    public void pointsCardListedInWelfareCentre() throws Exception {
        ApiStandIn.signInApp(app, "13800002613");
        ScoreExchangeActivity card = Robolectric.buildActivity(ScoreExchangeActivity.class).setup().get();
        card.mViewBinding.etCardPwd.setText("JF0000000000X999");
        clickLater(card.mViewBinding.tvConfirm);
        assertTrue("unknown card not invalid", ApiStandIn.await(() -> app.getString(R.string.welfare_overdue).contentEquals(card.mViewBinding.tvStatus.getText()), 10_000));
        card.mViewBinding.etCardPwd.setText("JF2026100000A001");
        clickLater(card.mViewBinding.tvConfirm);
        assertTrue("card not exchanged", ApiStandIn.await(() -> app.getString(R.string.welfare_already_use).contentEquals(card.mViewBinding.tvStatus.getText()), 10_000));

        MineWelfareActivity welfare = Robolectric.buildActivity(MineWelfareActivity.class).setup().get();
        assertTrue("points award not in the welfare centre", ApiStandIn.await(() -> shows(welfare.getWindow().getDecorView(), "1000积分"), 10_000));
    }
}
