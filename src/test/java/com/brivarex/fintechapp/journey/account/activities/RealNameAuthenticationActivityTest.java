package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.databinding.ActivityRealNameAuthenticationBinding;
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

/** Real-name verification as the insurance and wealth screens open it (not yet verified). */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {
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
        UserSession.INSTANCE.saveUserResp(app, new Gson().fromJson(
                "{\"userId\":1,\"phone\":\"13812345678\"}", SingleUserResp.class));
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
        assertEquals(app.getString(R.string.vip_authorize_identity_en_phone, "138****5678"), b.titleText.getText().toString());

        b.nameInput.getEditText().setText("张三");
        b.idNumberInput.getEditText().setText("11010519491231002");   // 17 characters
        b.verifyCodeInput.get().performClick();
        assertEquals(app.getString(R.string.please_input_id_num), b.loginToast.toast.getText().toString());

        b.idNumberInput.getEditText().setText("11010519491231002x");  // typed x becomes X
        assertEquals("11010519491231002X", b.idNumberInput.getEditText().getText().toString());
        b.verifyCodeInput.getEditText().setText("123456");
        assertFalse(b.secondTipText.isEnabled());                      // consent not given yet
        b.agreementCheckBox.setChecked(true);
        assertTrue(b.secondTipText.isEnabled());
        b.verifyCodeInput.getEditText().setText("12345");
        assertFalse(b.secondTipText.isEnabled());
    }
}
