package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.response.RiskResultResp;
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskOneFragment;
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskTwoFragment;
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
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

/** The risk assessment (app://user/riskTest, no extras). */
@RunWith(RobolectricTestRunner.class)
public class RiskActivityTest {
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

    private RiskActivity open(int isQuestionnaire) {
        UserSession.INSTANCE.saveUserResp(app, new Gson().fromJson(
                "{\"userId\":1,\"isQuestionnaire\":" + isQuestionnaire + "}", SingleUserResp.class));
        RiskActivity risk = Robolectric.buildActivity(RiskActivity.class, new Intent(app, RiskActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        return risk;
    }

    // Q6: a user who never answered starts the questionnaire; one who did sees the result with its level
    @Test
    public void questionnaireOrResult() {
        Fragment first = open(0).getSupportFragmentManager().findFragmentById(R.id.riskFragment);
        assertTrue(first instanceof RiskTwoFragment);

        Fragment result = open(1).getSupportFragmentManager().findFragmentById(R.id.riskFragment);
        assertTrue(result instanceof RiskOneFragment);
        // the stored result as the risk-result request delivers it
        new ViewModelProvider(result).get(MineViewModel.class).getRiskResultValue()
                .setValue(new RiskResultResp(0L, 62, 1, "稳健", 3, 0L, "均衡配置"));
        assertEquals("3", ((TextView) result.requireView().findViewById(R.id.tv_risk_score)).getText().toString());
        assertEquals(app.getString(R.string.balanced),
                ((TextView) result.requireView().findViewById(R.id.tv_risk_level)).getText().toString());
    }
}
