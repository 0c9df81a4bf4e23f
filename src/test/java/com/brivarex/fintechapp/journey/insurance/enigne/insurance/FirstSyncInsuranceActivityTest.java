package com.brivarex.fintechapp.journey.insurance.enigne.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorBean;
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryuserbehaviorResp;
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** The first-sync prompt that leads a user to import policies from an insurer account. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class FirstSyncInsuranceActivityTest {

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
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
    }

    // G4: the sync prompt shows full screen only for behaviour 122 with operation 1; otherwise, or when the check fails, it closes
    @Test
    public void syncPromptFollowsBehaviourCheck() {
        UserSession.INSTANCE.saveToken(RuntimeEnvironment.getApplication(), "token");
        FirstSyncInsuranceActivity failed = Robolectric.buildActivity(FirstSyncInsuranceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("prompt stays after the check failed", failed.isFinishing());

        UserSession.INSTANCE.logout(RuntimeEnvironment.getApplication()); // no check of its own: the answer comes from the test
        FirstSyncInsuranceActivity prompt = Robolectric.buildActivity(FirstSyncInsuranceActivity.class).setup().get();
        InsuranceViewModel vm = new ViewModelProvider(prompt).get(InsuranceViewModel.class);
        vm.getMNewHandState().setValue(HttpState.onSuccess(new QueryuserbehaviorResp(Arrays.asList(new QueryuserbehaviorBean(122, 1, 0)))));
        assertFalse(prompt.isFinishing());
        assertEquals(View.VISIBLE, prompt.mBinding.rootLayout.getVisibility());
        assertTrue(prompt.getWindow().getAttributes().width > 1);

        FirstSyncInsuranceActivity other = Robolectric.buildActivity(FirstSyncInsuranceActivity.class).setup().get();
        new ViewModelProvider(other).get(InsuranceViewModel.class).getMNewHandState()
                .setValue(HttpState.onSuccess(new QueryuserbehaviorResp(Arrays.asList(new QueryuserbehaviorBean(122, 0, 0)))));
        assertTrue(other.isFinishing());
    }
}
