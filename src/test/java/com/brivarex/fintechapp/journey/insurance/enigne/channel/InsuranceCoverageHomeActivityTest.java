/*
 * Robolectric tests of the insurance channel home. They cover its cover summary, its add-a-policy
 * sheet with its form and scan options, and the same sheet closed on the asset statistics screen.
 * setUp logs out, resets the shared click throttle and signs in a fixed number. It then builds the
 * home activity and idles a second before any test clicks. Navigation is checked through the
 * Intents recorded by the activity's shadow, and some target screens are then built from those
 * Intents. ShadowEmptyViewAnimator is installed for all three tests.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceFragment;
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.ocr.InsuranceOcrActivity;
import com.brivarex.fintechapp.journey.wealth.activities.PropertyStatisticalActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The insurance channel home (app://insurance/home): the family overview and the add-a-policy sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class InsuranceCoverageHomeActivityTest {

    /**
     * Built fresh in setUp for every test; its mViewBinding gives direct access to the clickable
     * areas.
     */
    private InsuranceCoverageHomeActivity home;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // This writes 0 where the home tests write -10,000; setUp's one-second idle then puts
            // the first click about 1000 ms after it on a clock that starts near 0.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails the test at once instead of leaving the throttle
            // untouched.
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // There is no @After here, so the logout at the start keeps a session from an earlier test
        // from carrying over.
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        com.cyrorix.fintechapp.ApiStandIn.signInApp(app, "13800002641");
        home = Robolectric.buildActivity(InsuranceCoverageHomeActivity.class).setup().get();
        idle(1000);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // the annual cover summary opens the family insurance overview, which shows the insurance page
    @Test
    public void totalCoverOpensFamilyOverview() {
        home.mViewBinding.totalAmountView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WealthInsuranceActivity.class.getName(), next.getComponent().getClassName());

        WealthInsuranceActivity overview = Robolectric.buildActivity(WealthInsuranceActivity.class, next).setup().get();
        idle(1000);
        boolean shown = false;
        // Any InsuranceFragment among the overview's fragments passes; the |= keeps the flag true
        // once one is found.
        for (Fragment f : overview.getSupportFragmentManager().getFragments()) shown |= f instanceof InsuranceFragment;
        assertTrue("no insurance page in the overview", shown);
    }

    // the upload entry offers adding a policy by form or by scanning it
    @Test
    public void uploadSheetOffersFormAndScan() {
        home.mViewBinding.uploadClickAreaView.performClick();
        idle(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no add-policy sheet", sheet);
        sheet.findViewById(R.id.btn_manual_add).performClick();
        Intent form = shadowOf(home).getNextStartedActivity();
        assertEquals(AddInsuranceActivity.class.getName(), form.getComponent().getClassName());
        // Adding by form from the home carries member_id 0; the -1 default would show that the
        // extra was absent.
        assertEquals(0L, form.getLongExtra("member_id", -1));

        // Idles a second before the upload area is tapped again.
        idle(1000);
        home.mViewBinding.uploadClickAreaView.performClick();
        idle(1000);
        // getLatestDialog now returns the sheet opened by the second tap, not the first one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ocr_add).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(InsuranceOcrActivity.class.getName(), scan.getComponent().getClassName());
        InsuranceOcrActivity ocr = Robolectric.buildActivity(InsuranceOcrActivity.class, scan).setup().get();
        // The scan screen is built from the recorded Intent to check that it starts and shows its
        // photo button.
        assertNotNull(ocr.findViewById(R.id.btn_photo));
    }

    // closing the sheet on the asset statistics screen tells that screen once that it closed
    @Test
    public void closingTheSheetIsReportedOnce() {
        PropertyStatisticalActivity stats = Robolectric.buildActivity(PropertyStatisticalActivity.class).setup().get();
        idle(1000);
        int[] closed = {0};
        // Counts every value the guide LiveData delivers to this observer while the statistics
        // screen is active.
        stats.getInsuranceDataVm().getInsuranceGuide().observe(stats, shown -> closed[0]++);
        stats.findViewById(R.id.record_image).performClick();
        idle(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        idle(1000);
        // One close of the sheet must give exactly one delivery.
        assertEquals(1, closed[0]);
    }
}
