/*
 * Checks the risk assessment for a signed-in user who has not answered it before. The activity
 * shows one fragment at a time in its riskFragment container: the start page, the question list or
 * the result page, and step reads whichever is current. answer measures and lays out the question
 * list at a fixed size so that its first row exists, taps one of four option views and flushes the
 * main looper. After three answers the result page must show the score and level, and a second
 * open must go straight to that kept result.
 */
package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskOneFragment;
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskThreeFragment;
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskTwoFragment;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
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

/** The risk assessment (app://user/riskTest, no extras), answered through the stand-in. */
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
        SignedIn.as(app, "13800002701");
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    /**
     * One second of looper time lets the screen's posted start-up work run before the test reads
     * its fragment.
     */
    private RiskActivity open() {
        RiskActivity risk = Robolectric.buildActivity(RiskActivity.class, new Intent(app, RiskActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        return risk;
    }

    private static Fragment step(RiskActivity risk) {
        // Looked up afresh on each call, because the fragment in the container is replaced at each
        // stage.
        return risk.getSupportFragmentManager().findFragmentById(R.id.riskFragment);
    }

    /** Taps an option of the question on screen (0 = the first). */
    private void answer(Fragment questions, int option) throws InterruptedException {
        RecyclerView list = questions.requireView().findViewById(R.id.rv_risk);
        // Without a measure and layout pass the RecyclerView has no child views. A 1080 by 1920
        // size gives it room for the current question row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int[] ids = {R.id.tvRiskSelectOne, R.id.tvRiskSelectTwo, R.id.tvRiskSelectThree, R.id.tvRiskSelectFour};
        // The first child is the question on screen. The option index picks one of the four ids,
        // so a value above 3 would throw.
        list.getChildAt(0).findViewById(ids[option]).performClick();
        // Idling runs the work that the tap posts, such as moving on to the next question or
        // submitting.
        main.idle();
    }

    // Q6: a new user takes the questionnaire the server sends; the level comes from the answers, and it is kept
    @Test
    public void answerQuestionnaireAndSeeLevel() throws Exception {
        RiskActivity risk = open();
        assertTrue(step(risk) instanceof RiskTwoFragment); // never answered: the start page
        step(risk).requireView().findViewById(R.id.tv_start).performClick();
        // The start tap replaces the fragment through work on the main looper, and idle runs that
        // work.
        main.idle();
        Fragment questions = step(risk);
        assertTrue(questions instanceof RiskThreeFragment);
        // The question adapter is set once the server's questionnaire arrives.
        assertTrue("the questions did not come", ApiStandIn.await(() ->
                ((RecyclerView) questions.requireView().findViewById(R.id.rv_risk)).getAdapter() != null, 10_000));

        answer(questions, 2); // 3 years and more
        // After the first answer the progress reads 2/3, which fits a questionnaire of three
        // questions.
        assertEquals("2/3", ((TextView) questions.requireView().findViewById(R.id.tv_progress)).getText().toString());
        answer(questions, 2); // up to 30 % loss
        answer(questions, 1); // 1 to 5 years: the last answer submits
        // The result counts as ready only when the result page is current, has a view and its
        // score text is filled.
        assertTrue("no result after the answers", ApiStandIn.await(() -> step(risk) instanceof RiskOneFragment
                && step(risk).getView() != null
                && ((TextView) step(risk).requireView().findViewById(R.id.tv_risk_score)).getText().length() > 0, 10_000));
        View result = step(risk).requireView();
        // These three answers must give score 4 and the aggressive level.
        assertEquals("4", ((TextView) result.findViewById(R.id.tv_risk_score)).getText().toString());
        assertEquals(app.getString(R.string.aggressive), ((TextView) result.findViewById(R.id.tv_risk_level)).getText().toString());
        assertEquals("积极型", ((TextView) result.findViewById(R.id.tv_risk_brief)).getText().toString());

        // coming back later shows the kept result straight away
        RiskActivity again = open();
        // With the result kept, the first fragment on reopening is the result page instead of the
        // start page.
        assertTrue(step(again) instanceof RiskOneFragment);
        assertTrue(ApiStandIn.await(() -> ((TextView) step(again).requireView().findViewById(R.id.tv_risk_score)).getText().length() > 0, 10_000));
        assertEquals(app.getString(R.string.aggressive), ((TextView) step(again).requireView().findViewById(R.id.tv_risk_level)).getText().toString());
    }
}
