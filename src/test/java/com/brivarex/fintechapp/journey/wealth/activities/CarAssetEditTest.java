/*
 * Robolectric tests that record a car through the note page's vehicle form, open the car's detail
 * page with the asset id that the save passes on, and open the edit page from the detail's edit
 * button. Both tests save from the edit page and wait for it to finish and for the detail to show
 * reloaded data. Activities that a click starts are not launched by Robolectric, so each test
 * reads the started intent and builds that activity itself. Before each click the shared click
 * throttle is cleared, because a click soon after another one anywhere in the process would be
 * ignored.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity;
import com.brivarex.fintechapp.journey.accountbook.fragments.VehicleFragment;
import com.brivarex.fintechapp.journey.databinding.FragmentCarBinding;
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

import java.lang.reflect.Field;
import java.time.Duration;

/** A car recorded by hand, then edited from its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class CarAssetEditTest {
    /**
     * Application context, set in setUp.
     */
    private Context app;
    /**
     * Main looper shadow, used to advance simulated time.
     */
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        // Clears the throttle left over from an earlier test.
        resetClickThrottle();
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
    }

    // the edit page's 确认 sends the car's new value; the server keeps it and the detail,
    // told the car was updated, loads it again and shows it
    @Test
    public void editedValueShowsOnTheDetail() throws Exception {
        ApiStandIn.signInApp(app, "13800002612");
        // The "车辆" go_type makes the note page host the vehicle form in flNote.
        MakeANoteActivity note = Robolectric.buildActivity(MakeANoteActivity.class,
                new Intent(app, MakeANoteActivity.class).putExtra("go_type", "车辆")).setup().get();
        // Polls until the vehicle form is attached.
        assertTrue("no form", ApiStandIn.await(() ->
                note.getSupportFragmentManager().findFragmentById(R.id.flNote) instanceof VehicleFragment, 10_000));
        // Lets pending main-thread work run before the form's fields are filled.
        main.idleFor(Duration.ofSeconds(1));
        FragmentCarBinding form = ((VehicleFragment) note.getSupportFragmentManager().findFragmentById(R.id.flNote)).mViewBinding;
        ((EditText) form.cilCarName.findViewById(R.id.et_middler)).setText("家用轿车");
        ((EditText) form.cilCarMoney.findViewById(R.id.et_middler)).setText("25");
        ((EditText) form.cilLoanAmountFund.findViewById(R.id.et_middler)).setText("10");
        ((EditText) form.cilLoanTermFund.findViewById(R.id.et_middler)).setText("3");
        ((EditText) form.cilAnnualInterestRateFund.findViewById(R.id.et_just_three_num_middler)).setText("4.5");
        form.btnSure.performClick();
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // The save is done once the note page starts its next activity; that intent's "assetId"
        // extra is the new car's id.
        assertTrue("not saved", ApiStandIn.await(() -> (next[0] = shadowOf(note).getNextStartedActivity()) != null, 10_000));

        CarAssetDetailActivity detail = Robolectric.buildActivity(CarAssetDetailActivity.class,
                new Intent(app, CarAssetDetailActivity.class).putExtra("assetId", next[0].getStringExtra("assetId"))).setup().get();
        // A non-null detail means the car's data has loaded.
        assertTrue("no detail", ApiStandIn.await(() -> detail.getAssetDetail() != null, 10_000));
        resetClickThrottle();
        detail.mViewBinding.editText.performClick();
        // The edit button's intent becomes the edit page built below.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        CarAssetEditActivity page = Robolectric.buildActivity(CarAssetEditActivity.class, edit).setup().get();
        // the loan's method, left at the form's first, reads the same on the detail's card and the edit page
        String picked = ((TextView) form.cilRepaymentFund.findViewById(R.id.tv_right)).getText().toString();
        // The detail shows the repayment method in the first card under rlLoan.
        assertEquals(picked, ((TextView) detail.mViewBinding.rlLoan.getChildAt(0).findViewById(R.id.tv_repayment_type)).getText().toString());
        assertEquals(picked, page.mViewBinding.repaymentFundInput.getTvRight().getText().toString());
        // Changes the car's value from 25 to 30.
        page.mViewBinding.houseNameValueInput.setText("30");
        resetClickThrottle();
        page.mViewBinding.btnConfirm.performClick();

        // The edit page finishing and the detail's total starting with 30 together show that the
        // server kept the value and the detail loaded it again; only the leading digits are
        // compared.
        assertTrue("not updated", ApiStandIn.await(() -> page.isFinishing()
                && detail.mViewBinding.totalMoneyValue.getText().toString().startsWith("30"), 10_000));
    }

    // a per-period repayment in 万元 with a decimal, saved from the edit page, reads the same
    // (5.5, not the whole 5) when the car's edit page is opened again from its reloaded detail
    @Test
    public void decimalRepaymentReadsBackOnTheEditPage() throws Exception {
        ApiStandIn.signInApp(app, "13800002613");
        MakeANoteActivity note = Robolectric.buildActivity(MakeANoteActivity.class,
                new Intent(app, MakeANoteActivity.class).putExtra("go_type", "车辆")).setup().get();
        assertTrue("no form", ApiStandIn.await(() ->
                note.getSupportFragmentManager().findFragmentById(R.id.flNote) instanceof VehicleFragment, 10_000));
        main.idleFor(Duration.ofSeconds(1));
        FragmentCarBinding form = ((VehicleFragment) note.getSupportFragmentManager().findFragmentById(R.id.flNote)).mViewBinding;
        ((EditText) form.cilCarName.findViewById(R.id.et_middler)).setText("家用轿车");
        ((EditText) form.cilCarMoney.findViewById(R.id.et_middler)).setText("25");
        ((EditText) form.cilLoanAmountFund.findViewById(R.id.et_middler)).setText("10");
        ((EditText) form.cilLoanTermFund.findViewById(R.id.et_middler)).setText("3");
        ((EditText) form.cilAnnualInterestRateFund.findViewById(R.id.et_just_three_num_middler)).setText("4.5");
        form.btnSure.performClick();
        Intent[] next = new Intent[1];
        assertTrue("not saved", ApiStandIn.await(() -> (next[0] = shadowOf(note).getNextStartedActivity()) != null, 10_000));
        CarAssetDetailActivity detail = Robolectric.buildActivity(CarAssetDetailActivity.class,
                new Intent(app, CarAssetDetailActivity.class).putExtra("assetId", next[0].getStringExtra("assetId"))).setup().get();
        assertTrue("no detail", ApiStandIn.await(() -> detail.getAssetDetail() != null, 10_000));
        // Holds the first loaded detail so a reload can be told apart from it by identity.
        Object first = detail.getAssetDetail();
        resetClickThrottle();
        detail.mViewBinding.editText.performClick();
        CarAssetEditActivity page = Robolectric.buildActivity(CarAssetEditActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // A per-period repayment with a fractional part.
        page.mViewBinding.tvEachRepayOneValue.setText("5.5");
        resetClickThrottle();
        page.mViewBinding.btnConfirm.performClick();
        // The detail counts as reloaded once getAssetDetail returns an object other than the
        // first.
        assertTrue("not updated", ApiStandIn.await(() -> page.isFinishing() && detail.getAssetDetail() != first, 10_000));

        resetClickThrottle();
        detail.mViewBinding.editText.performClick();
        // A second edit page opened from the reloaded detail.
        CarAssetEditActivity again = Robolectric.buildActivity(CarAssetEditActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Must read 5.5, not the whole 5.
        assertEquals("5.5", again.mViewBinding.tvEachRepayOneValue.getText().toString());
    }

    /** The app's click throttle is one static for the whole process; each click starts a new clock. */
    private static void resetClickThrottle() throws Exception {
        // The throttle's last-click time is a static field of ViewExKtKt, reached by reflection.
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        // Zero as the last-click time lets the next click through.
        throttle.setLong(null, 0L);
    }
}
