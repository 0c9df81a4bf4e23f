package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout;
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding;
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.valid.ValidWarrantyListActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceCalendarActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Adding a policy by form, then the policy list and the year calendar of policies. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class WarrantyListActivityTest {
    private Context app;
    private long userId;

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
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        userId = ApiStandIn.signInApp(app, "13800002601");
    }

    static View shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = shows(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text) != null;
    }

    /** Fills the policy form for the user as a user types it and submits it. */
    private void addPolicy(String product, String premium) throws Exception {
        AddInsuranceActivity form = Robolectric.buildActivity(AddInsuranceActivity.class,
                new Intent(app, AddInsuranceActivity.class).putExtra("member_id", userId)).setup().get();
        ActivityAddInsuarnceBinding b = (ActivityAddInsuarnceBinding) form.getMBinding();
        assertTrue("the insured member was not loaded", ApiStandIn.await(() -> !b.constraintLayout9.getTvCustomRight().getText().toString().isEmpty(), 10_000));
        b.etTime.setText("20");
        b.editText3.setText("20");
        b.constraintLayout2.getEtContent().setText("张三");
        b.textView3.setText("平安人寿");
        b.constraintLayout6.getEtContent().setText(product);
        b.constraintLayout11.getEtCustomJustNum().setText(premium);
        // the cover row: what it covers and the sum
        assertTrue(ApiStandIn.await(() -> b.swipeRecyclerView2.findViewHolderForAdapterPosition(0) != null, 5_000));
        View row = b.swipeRecyclerView2.findViewHolderForAdapterPosition(0).itemView;
        ((CustomConstraintLayout) row.findViewById(R.id.ccl_content)).getEtContent().setText("住院医疗");
        ((CustomConstraintLayout) row.findViewById(R.id.ccl_basic_coverage)).getEtContent().setText("2000000");
        assertTrue("submit stays off", b.button.isEnabled());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the click throttle's 800 ms
        b.button.performClick();
        assertTrue("the policy was not saved", ApiStandIn.await(form::isFinishing, 10_000));
    }

    // G2, G3: a policy added by form is in the valid-policy list and in the policy calendar, whose
    // premium pie draws the member's share as a coloured ring around its white centre
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void addedPolicyShowsInListAndCalendar() throws Exception {
        addPolicy("康乐一生", "3600");

        WarrantyListActivity list = Robolectric.buildActivity(WarrantyListActivity.class,
                new Intent(app, WarrantyListActivity.class).putExtra("position", 0)).setup().get();
        assertTrue(ApiStandIn.await(() -> list.findViewById(R.id.rv_insurance) != null
                && ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rv_insurance)).getAdapter().getItemCount() > 1, 10_000));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_insurance);
        rows.scrollToPosition(1); // the policy row under its section header
        assertTrue("not in the policy list", ApiStandIn.await(() -> shows(list, "康乐一生"), 10_000));

        YearInsuranceCalendarActivity calendar = Robolectric.buildActivity(YearInsuranceCalendarActivity.class).setup().get();
        assertTrue(ApiStandIn.await(() -> calendar.mBinding.insuranceRecycler.getAdapter() != null
                && calendar.mBinding.insuranceRecycler.getAdapter().getItemCount() > 12, 10_000));
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH); // the policy's month, among twelve
        calendar.mBinding.insuranceRecycler.scrollToPosition(month);
        assertTrue("not in the policy calendar", ApiStandIn.await(() -> shows(calendar, "康乐一生"), 10_000));

        View pie = calendar.mBinding.pieView;
        assertTrue("no premium pie", ApiStandIn.await(() -> pie.isShown() && pie.getWidth() > 0, 10_000));
        ApiStandIn.await(() -> false, 2000); // the pie's 1.5 s sweep
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        pie.draw(new android.graphics.Canvas(shot));
        int cx = pie.getWidth() / 2, cy = pie.getHeight() / 2;
        int ring = shot.getPixel(cx, cy - (int) (Math.min(cx, cy) * 0.6)); // between the white centre and the rim
        assertEquals("the ring is not the member's colour", android.graphics.Color.parseColor("#DF9E66"), ring);
        assertEquals("no white centre", android.graphics.Color.WHITE, shot.getPixel(cx, cy));

    }

    // G3: the policy list has a family and a property tab and opens the valid-policy list, which has the same two tabs
    @Test
    public void policyListTabsAndValidPolicies() throws Exception {
        Intent start = new Intent(app, WarrantyListActivity.class).putExtra("position", 0);
        WarrantyListActivity list = Robolectric.buildActivity(WarrantyListActivity.class, start).setup().get();
        ApiStandIn.await(() -> false, 1000);
        assertEquals(0, list.getPosition());
        assertEquals(2, list.mBinding.tlWarranty.getTabCount());
        list.mBinding.tlWarranty.getTabAt(1).select();
        assertEquals(1, list.mBinding.vpWarranty.getCurrentItem());

        list.mBinding.header.getRightView().performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ValidWarrantyListActivity.class.getName(), next.getComponent().getClassName());
        ValidWarrantyListActivity valid = Robolectric.buildActivity(ValidWarrantyListActivity.class, next).setup().get();
        ApiStandIn.await(() -> false, 1000);
        assertEquals(list.getString(R.string.protect_family), valid.mBinding.tlWarranty.getTabAt(0).getText().toString());
        assertEquals(list.getString(R.string.protect_family_property), valid.mBinding.tlWarranty.getTabAt(1).getText().toString());
    }
}
