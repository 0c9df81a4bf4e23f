/*
 * Opens the note screen for a car or for a house and fills in its form under Robolectric, with
 * ApiStandIn signing in and answering requests. The screen puts its form fragment into flNote once
 * its data has come. Each test therefore polls, idling the main looper between checks, until the
 * expected fragment class is there. The car test saves and follows the success screen that is
 * started; the house test checks that the fund-rate field refuses too many decimals.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.fragments.RealEstateFragment;
import com.brivarex.fintechapp.journey.accountbook.fragments.VehicleFragment;
import com.brivarex.fintechapp.journey.databinding.FragmentCarBinding;
import com.brivarex.fintechapp.journey.databinding.FragmentRealEstateBinding;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Recording a house or a car by hand on the note screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class MakeANoteActivityTest {
    /**
     * Application context, given the app's theme in setUp.
     */
    private Context app;
    /**
     * Paused main looper; each poll below idles it.
     */
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        // The click throttle is cleared through WarrantyInputActivityTest's helper.
        WarrantyInputActivityTest.resetClickThrottle();
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
    }

    // opened for a car, the screen shows the car form once the tag list has come; the car
    // saved there is recorded by the server and the success screen names it
    @Test
    public void carFormSavesTheCar() throws Exception {
        ApiStandIn.signInApp(app, "13800002611");
        MakeANoteActivity screen = Robolectric.buildActivity(MakeANoteActivity.class,
                new Intent(app, MakeANoteActivity.class).putExtra("go_type", "车辆")).setup().get();
        assertTrue("no page", ApiStandIn.await(() -> {
            // Each poll runs 100 ms of main-looper work, so that pending fragment work can
            // complete.
            main.idleFor(Duration.ofMillis(100));
            return screen.getSupportFragmentManager().findFragmentById(R.id.flNote) instanceof VehicleFragment;
        }, 10_000));
        main.idleFor(Duration.ofSeconds(1));
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.flNote);
        FragmentCarBinding form = ((VehicleFragment) page).mViewBinding;
        ((EditText) form.cilCarName.findViewById(R.id.et_middler)).setText("家用轿车");
        ((EditText) form.cilCarMoney.findViewById(R.id.et_middler)).setText("25");
        // the form starts with 是 under 是否贷款: 保存 waits for the loan's balance, term and rate
        ((EditText) form.cilLoanAmountFund.findViewById(R.id.et_middler)).setText("10");
        ((EditText) form.cilLoanTermFund.findViewById(R.id.et_middler)).setText("3");
        ((EditText) form.cilAnnualInterestRateFund.findViewById(R.id.et_just_three_num_middler)).setText("4.5");
        // Save is expected to be on only once the required fields, including the loan fields, hold
        // text.
        assertTrue("保存 off", form.btnSure.isEnabled());
        form.btnSure.performClick();

        // A one-slot array lets the lambda keep the intent: getNextStartedActivity removes it, so
        // a later call would not see it again.
        Intent[] done = new Intent[1];
        assertTrue("not saved", ApiStandIn.await(() -> {
            main.idleFor(Duration.ofMillis(100));
            done[0] = shadowOf(screen).getNextStartedActivity();
            return done[0] != null;
        }, 10_000));
        assertEquals(CompleteOneStrokeActivity.class.getName(), done[0].getComponent().getClassName());
        assertEquals("家用轿车", done[0].getStringExtra("title"));
        // The saved car's id reaches the success screen as assetId.
        assertNotNull(done[0].getStringExtra("assetId"));
    }

    // on the house form, a fund (公积金) rate with too many decimals is turned back in the fund
    // field and leaves the commercial rate typed before it as it was
    @Test
    public void houseFundRateKeepsCommercialRate() throws Exception {
        ApiStandIn.signInApp(app, "13800002615");
        MakeANoteActivity screen = Robolectric.buildActivity(MakeANoteActivity.class,
                new Intent(app, MakeANoteActivity.class).putExtra("go_type", "房产")).setup().get();
        assertTrue("no page", ApiStandIn.await(() -> {
            main.idleFor(Duration.ofMillis(100));
            return screen.getSupportFragmentManager().findFragmentById(R.id.flNote) instanceof RealEstateFragment;
        }, 10_000));
        main.idleFor(Duration.ofSeconds(1));
        FragmentRealEstateBinding form = ((RealEstateFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.flNote)).mViewBinding;
        // Both rate rows use the same input id; searching inside each row keeps the two fields
        // apart.
        EditText rate = form.cilAnnualInterestRate.findViewById(R.id.et_just_three_num_middler);
        EditText fundRate = form.cilAnnualInterestRateFund.findViewById(R.id.et_just_three_num_middler);
        rate.setText("4.9");
        // Five decimals, more than the fund field accepts.
        fundRate.setText("3.12345");
        // Runs whatever the text change posted before the fields are read.
        main.idle();
        // The fund field is cleared rather than trimmed to fewer decimals.
        assertEquals("", fundRate.getText().toString());
        assertEquals("4.9", rate.getText().toString());
    }
}
