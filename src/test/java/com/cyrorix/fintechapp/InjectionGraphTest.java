package com.cyrorix.fintechapp;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.brivarex.fintechapp.journey.account.activities.AuthenticationSuccessActivity;
import com.brivarex.fintechapp.journey.account.engine.onekeylogin.OneKeyLoginActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class InjectionGraphTest {

    // W6: the app's Dagger graph injects the @AndroidEntryPoint screens as they are created: the
    // login screens get their API, and a screen hosting a Hilt fragment gives it a component
    @Test
    public void entryPointScreensAreInjected() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        assertNotNull(Robolectric.buildActivity(OneKeyLoginActivity.class).create().get().mMineApi);
        assertNotNull(Robolectric.buildActivity(AuthenticationSuccessActivity.class).create().get().mMineApi);
        // throws "Hilt Fragments must be attached to an @AndroidEntryPoint Activity" without its injector
        assertNotNull(Robolectric.buildActivity(WealthInsuranceActivity.class).setup().get());
    }
}
