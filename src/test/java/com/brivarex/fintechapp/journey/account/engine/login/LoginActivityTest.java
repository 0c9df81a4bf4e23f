package com.brivarex.fintechapp.journey.account.engine.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.SignedIn;
import com.brivarex.fintechapp.journey.account.activities.MineSetNewPasswordActivity;
import com.brivarex.fintechapp.journey.account.activities.MineSettingActivity;
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.databinding.FragmentLoginBinding;
import com.brivarex.fintechapp.journey.databinding.FragmentLoginVerifyCodeBinding;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The login screen as LoginGuard.launchLogin opens it, on the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class LoginActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // setClickWithTrigger keeps its last click time in a static: forget an earlier test's clock
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
    }

    private ActivityController<LoginActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy(); // clears the logging-out flag as on a device
    }

    private LoginActivity launch() {
        LoginGuard.launchLogin(app);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("launchLogin started nothing", next);
        controller = Robolectric.buildActivity(LoginActivity.class, next).setup();
        return controller.get();
    }

    private FragmentLoginBinding smsForm(LoginActivity login) throws InterruptedException {
        Fragment container = null;
        for (int i = 0; i < 100 && container == null; i++) { // the key request fails on a worker thread
            Thread.sleep(100);
            main.idleFor(Duration.ofMillis(100));
            container = login.getSupportFragmentManager().findFragmentByTag("LoginContainerFragment");
        }
        assertNotNull("no SMS/password login after the one-key page gave up", container);
        Fragment form = container.getChildFragmentManager().findFragmentByTag("LoginFragment");
        assertNotNull(form);
        return DataBindingUtil.getBinding(form.requireView()); // the fragment's own data binding
    }

    // one-key login cannot run (no carrier SDK / key server) → the SMS login form takes over
    @Test
    public void oneKeyLoginFallsBackToSmsLogin() throws Exception {
        LoginActivity login = launch();
        smsForm(login);
        assertEquals(null, login.getSupportFragmentManager().findFragmentByTag("OneKeyLoginFragment"));
    }

    // the code-login button checks the agreement first, then the phone number's length
    @Test
    public void smsLoginChecksAgreementAndPhone() throws Exception {
        FragmentLoginBinding form = smsForm(launch());
        form.edtPhone.setText("13800001111");
        form.tvAction.performClick();
        main.idleFor(Duration.ofMillis(100));
        assertEquals(app.getString(R.string.checkContent), form.loginToastView.toast.getText().toString());
        assertEquals(View.VISIBLE, form.edtPhone.getVisibility()); // nothing sent

        form.cbMust.setChecked(true);
        form.edtPhone.setText("1380000");
        main.idleFor(Duration.ofSeconds(1));
        form.tvAction.performClick();
        main.idleFor(Duration.ofMillis(100));
        assertEquals(app.getString(R.string.checkPhone), form.loginToastView.toast.getText().toString());

        form.edtPhone.setText("13800001111");
        main.idleFor(Duration.ofSeconds(1));
        form.tvAction.performClick(); // a code is requested for the masked number
        assertEquals(View.GONE, form.edtPhone.getVisibility());
        assertEquals("138****1111", form.tvPhone.getText().toString());
    }

    // password login accepts 8 to 18 characters only
    @Test
    public void passwordLoginRejectsShortPassword() throws Exception {
        FragmentLoginBinding form = smsForm(launch());
        form.cbMust.setChecked(true);
        form.tvLoginStatus.performClick(); // code login → password login
        assertEquals(app.getString(R.string.pdLogin), form.tvLoginCurrentType.getText().toString());
        main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
        form.edtPhone.setText("13800001111");
        form.edtPassword.setText("1234567");
        form.tvAction.performClick();
        main.idleFor(Duration.ofMillis(100));
        assertEquals(app.getString(R.string.checkPwd), form.loginToastView.toast.getText().toString());
        assertEquals(View.VISIBLE, form.edtPassword.getVisibility()); // not sent
    }

    /** Asks for a code as the user does: agreement ticked, phone typed, 获取验证码 tapped. */
    private Fragment askForCode(LoginActivity login, String phone) throws Exception {
        FragmentLoginBinding form = smsForm(login);
        form.cbMust.setChecked(true);
        form.edtPhone.setText(phone);
        main.idleFor(Duration.ofSeconds(1));
        form.tvAction.performClick();
        Fragment container = login.getSupportFragmentManager().findFragmentByTag("LoginContainerFragment");
        Fragment[] verify = new Fragment[1];
        assertTrue("no code page", ApiStandIn.await(() ->
                (verify[0] = container.getChildFragmentManager().findFragmentByTag("LoginVerifyCodeFragment")) != null
                        && verify[0].getView() != null, 10_000));
        return verify[0];
    }

    // the code the server sent by SMS signs the phone in: the session and the server's user are kept, the page closes
    @Test
    public void smsCodeSignsIn() throws Exception {
        LoginActivity login = launch();
        Fragment verify = askForCode(login, "13800002301");
        FragmentLoginVerifyCodeBinding page = DataBindingUtil.getBinding(verify.requireView());
        page.verificationView.setText(ApiStandIn.sms("13800002301"));
        assertTrue("not signed in", ApiStandIn.await(LoginGuard::isLoggedIn, 10_000));
        assertFalse(GlobalHeaderInterceptor.Companion.getTrustToken().isEmpty());
        assertTrue("profile not loaded", ApiStandIn.await(() -> "13800002301".equals(UserSession.INSTANCE.loadUserResp(app).getPhone()), 10_000));
        assertTrue(ApiStandIn.await(login::isFinishing, 10_000));
        UserSession.INSTANCE.logout(app);
    }

    // W5: an app:// route that sent a guest to login opens its own screen after sign-in, not the web container
    @Test
    public void routeHandedToLoginOpensItsScreenAfterSignIn() throws Exception {
        LoginGuard.launchLogin(app);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        next.putExtra("key_jump_url", "app://user/helpCenter");
        controller = Robolectric.buildActivity(LoginActivity.class, next).setup();
        Fragment verify = askForCode(controller.get(), "13800002303");
        FragmentLoginVerifyCodeBinding page = DataBindingUtil.getBinding(verify.requireView());
        page.verificationView.setText(ApiStandIn.sms("13800002303"));
        Intent[] opened = new Intent[1];
        assertTrue("the route's screen did not open", ApiStandIn.await(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("HelpCenterActivity")) opened[0] = i;
            return opened[0] != null;
        }, 10_000));
        UserSession.INSTANCE.logout(app);
    }

    // the code page draws its six cells and the digits typed into them where the user sees them
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void codeCellsShowTheTypedDigits() throws Exception {
        LoginActivity login = launch();
        Fragment verify = askForCode(login, "13800002304");
        FragmentLoginVerifyCodeBinding page = DataBindingUtil.getBinding(verify.requireView());
        page.verificationView.setText("18");
        main.idleFor(Duration.ofMillis(100));
        View window = login.getWindow().getDecorView();
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot)); // as the screen draws it, each view through its parent
        int[] at = new int[2];
        page.verificationView.getLocationInWindow(at);
        int cells = page.verificationView.getWidth(), high = page.verificationView.getHeight();
        for (int cell = 0; cell < 6; cell++) { // each cell's line along its foot
            int x = at[0] + cells * (2 * cell + 1) / 12, y = at[1] + high - 1;
            assertTrue("no line under cell " + (cell + 1), shot.getPixel(x, y) != android.graphics.Color.WHITE && android.graphics.Color.alpha(shot.getPixel(x, y)) > 0);
        }
        int dark = 0; // the first digit's strokes in the middle of the first cell
        for (int x = at[0]; x < at[0] + cells / 6; x++)
            for (int y = at[1]; y < at[1] + high - 2; y++)
                if (android.graphics.Color.red(shot.getPixel(x, y)) < 128 && android.graphics.Color.alpha(shot.getPixel(x, y)) > 0) dark++;
        assertTrue("the typed digit does not show", dark > 20);
    }

    // a wrong code is refused with the server's message and nobody is signed in; the code page
    // stays, its cells cleared, and the code sent then signs in
    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginActivity login = launch();
        Fragment verify = askForCode(login, "13800002302");
        FragmentLoginVerifyCodeBinding page = DataBindingUtil.getBinding(verify.requireView());
        String sent = ApiStandIn.sms("13800002302");
        page.verificationView.setText(sent.equals("000000") ? "111111" : "000000");
        assertTrue("no refusal shown", ApiStandIn.await(() -> "验证码错误或已失效".contentEquals(page.loginToastView.toast.getText()), 10_000));
        assertFalse(LoginGuard.isLoggedIn());
        main.idle();
        assertTrue("the code page went away", verify.isAdded() && verify.getView().isShown());
        assertEquals("", page.verificationView.getText().toString());
        page.verificationView.setText(sent);
        assertTrue("not signed in", ApiStandIn.await(LoginGuard::isLoggedIn, 10_000));
        UserSession.INSTANCE.logout(app);
    }

    // on the set-password screen the eye beside the old password shows it, and a second tap hides it again
    @Test
    public void oldPasswordEyeTogglesItsField() throws Exception {
        SignedIn.as(app, "13800002306"); // a new user: no password set yet
        try {
            MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
            main.idleFor(Duration.ofSeconds(1));
            settings.findViewById(R.id.setting_changepassword_rl).performClick(); // 修改密码
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MineSetNewPasswordActivity.class.getName(), next.getComponent().getClassName());
            MineSetNewPasswordActivity screen = Robolectric.buildActivity(MineSetNewPasswordActivity.class, next).setup().get();
            EditText old = screen.findViewById(R.id.etOldPd);
            old.setText("Abcd1234");
            main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
            screen.findViewById(R.id.ibOldPd).performClick();
            assertFalse("old password still masked", old.getTransformationMethod() instanceof PasswordTransformationMethod);
            main.idleFor(Duration.ofSeconds(1));
            screen.findViewById(R.id.ibOldPd).performClick();
            assertTrue("old password still shown", old.getTransformationMethod() instanceof PasswordTransformationMethod);
        } finally {
            UserSession.INSTANCE.logout(app);
        }
    }
}
