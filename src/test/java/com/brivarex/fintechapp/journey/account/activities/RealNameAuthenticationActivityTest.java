package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.databinding.ActivityRealNameAuthenticationBinding;

import com.brivarex.fintechapp.journey.account.SignedIn;
import com.cyrorix.fintechapp.ApiStandIn;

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

/** Real-name verification as the insurance and wealth screens open it (not yet verified). */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {
    private static final String PHONE = "13800002711";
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
        SignedIn.as(app, PHONE);
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // Q4: the code goes to the masked own phone only for a full 18-character ID; submit needs name, ID, 6-digit code, consent
    @Test
    public void verifyRealName() {
        RealNameAuthenticationActivity auth = Robolectric.buildActivity(RealNameAuthenticationActivity.class,
                new Intent(app, RealNameAuthenticationActivity.class).putExtra("isComeFourMoney", true)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        ActivityRealNameAuthenticationBinding b = DataBindingUtil.getBinding(
                ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0)); // the screen's own binding
        // The title shows the user's phone masked as the first three digits, four stars and the
        // last four digits.
        assertEquals(app.getString(R.string.vip_authorize_identity_en_phone, "138****2711"), b.titleText.getText().toString());

        b.nameInput.getEditText().setText("张三");
        b.idNumberInput.getEditText().setText("11010519491231002");   // 17 characters
        b.verifyCodeInput.get().performClick();
        // A 17-character ID stops the send-code tap and puts the prompt into the form's own toast
        // view.
        assertEquals(app.getString(R.string.please_input_id_num), b.loginToast.toast.getText().toString());

        b.idNumberInput.getEditText().setText("11010519491231002x");  // typed x becomes X
        assertEquals("11010519491231002X", b.idNumberInput.getEditText().getText().toString());
        b.verifyCodeInput.getEditText().setText("123456");
        // secondTipText is the submit control, and it stays disabled until every condition holds.
        assertFalse(b.secondTipText.isEnabled());                      // consent not given yet
        b.agreementCheckBox.setChecked(true);
        assertTrue(b.secondTipText.isEnabled());
        // Dropping the code to five digits disables it again.
        b.verifyCodeInput.getEditText().setText("12345");
        assertFalse(b.secondTipText.isEnabled());
    }

    // Q4: the code sent to the user's phone proves it; a wrong code is refused and the form stays, the right one verifies
    @Test
    public void verifyWithTheSmsCode() throws Exception {
        RealNameAuthenticationActivity auth = Robolectric.buildActivity(RealNameAuthenticationActivity.class,
                new Intent(app, RealNameAuthenticationActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        ActivityRealNameAuthenticationBinding b = DataBindingUtil.getBinding(
                ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0));
        b.nameInput.getEditText().setText("张三");
        b.idNumberInput.getEditText().setText("11010519491231002X");
        b.verifyCodeInput.get().performClick();
        // The failure text includes the toast, so a refused send shows why.
        assertTrue("no SMS sent: " + b.loginToast.toast.getText(), ApiStandIn.await(() -> ApiStandIn.sms(PHONE) != null, 10_000));
        b.agreementCheckBox.setChecked(true);

        String code = ApiStandIn.sms(PHONE);
        // Uses 000000 unless that is the real code, in which case it uses 111111, so the submitted
        // code is always wrong.
        b.verifyCodeInput.getEditText().setText(code.equals("000000") ? "111111" : "000000");
        main.idleFor(Duration.ofSeconds(1)); // past the click throttle
        b.secondTipText.performClick();
        assertTrue("the refusal was not shown", ApiStandIn.await(() ->
                "验证码错误或已失效".equals(b.loginToast.toast.getText().toString()), 10_000)); // the server's message on the form
        assertEquals("a wrong code passed", View.VISIBLE, b.secondContainer.getVisibility());
        // Calling equals on Integer.valueOf(1) keeps the check null-safe while the flag is unset.
        assertFalse(Integer.valueOf(1).equals(UserSession.INSTANCE.loadUserResp(app).getRealPersonFlag()));

        main.idleFor(Duration.ofSeconds(1)); // past the click throttle
        b.verifyCodeInput.getEditText().setText(code);
        b.secondTipText.performClick();
        // The second container hides once the server accepts the code, and after that the stored
        // user record must carry realPersonFlag 1.
        assertTrue("not verified", ApiStandIn.await(() -> b.secondContainer.getVisibility() == View.GONE, 10_000));
        assertEquals(Integer.valueOf(1), UserSession.INSTANCE.loadUserResp(app).getRealPersonFlag());
    }
}
