/*
 * Robolectric tests for the insurance policy screens: the add-policy form, the policy list and its
 * valid-policy list, the policy detail, and the year calendar with its reminder sheet, columns and
 * premium pie. setUp runs before each test and must come before addPolicy, because it fills the
 * shared app and userId fields that addPolicy reads. Most tests add or seed a policy, open a
 * screen from its intent, poll with ApiStandIn.await until the asynchronous data is on screen, and
 * then look for text with the shows helpers. Before each click that must register, the main looper
 * is idled for a second.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.warrantylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.brivarex.fintechapp.journey.common.utils.DatePickerHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuLayout;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding;
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity;
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity;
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
    /**
     * Application context, set again in each setUp; used to build intents and read string
     * resources.
     */
    private Context app;
    /**
     * Id returned by signing in during setUp; addPolicy sends it as the "member_id" extra, so the
     * form's insured member is this user.
     */
    private long userId;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        // lastClickTime is a static field on the Kotlin file class, so it is read by name, and
        // setLong takes a null target.
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A renamed class or field fails setUp at once instead of leaving a stale throttle
            // time behind for later clicks.
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The theme must be set before any activity in the test inflates its layout.
        app.setTheme(app.getApplicationInfo().theme);
        // Ending any earlier session before signing in leaves the user below as the only session.
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        // Every test starts signed in as the same account; tests that need a list of their own
        // sign in again over it.
        userId = ApiStandIn.signInApp(app, "13800002601");
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first TextView whose text contains the string (e.g. "康乐" matches "康乐一生");
     * returns null when nothing matches. Buttons are TextViews, so it also finds dialog buttons by
     * their label.
     */
    static View shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        // Putting the instanceof check in the loop condition means a view that is not a ViewGroup
        // skips the loop and falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = shows(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    static boolean shows(Activity a, String text) {
        // Searches the whole window, so toolbars and list rows are included.
        return shows(a.getWindow().getDecorView(), text) != null;
    }

    /** Fills the policy form for the user as a user types it and submits it. */
    private void addPolicy(String product, String premium) throws Exception {
        // Passing a no-op extra step submits the form with only the default fields filled.
        addPolicy(product, premium, b -> { });
    }

    /** As above, with {@code more} typed or picked on the form just before it is submitted. */
    private void addPolicy(String product, String premium, java.util.function.Consumer<ActivityAddInsuarnceBinding> more) throws Exception {
        // setup() runs create, start and resume, so the form begins loading the member named by
        // userId.
        AddInsuranceActivity form = Robolectric.buildActivity(AddInsuranceActivity.class,
                new Intent(app, AddInsuranceActivity.class).putExtra("member_id", userId)).setup().get();
        ActivityAddInsuarnceBinding b = (ActivityAddInsuarnceBinding) form.getMBinding();
        // The insured-member row is filled in asynchronously; typing before it arrives would race
        // that load.
        assertTrue("the insured member was not loaded", ApiStandIn.await(() -> !b.constraintLayout9.getTvCustomRight().getText().toString().isEmpty(), 10_000));
        // These two fields are the ones deletedPolicyLeavesValidPolicyList sets to 1 for one year
        // of cover; here both get 20.
        b.etTime.setText("20");
        b.editText3.setText("20");
        b.constraintLayout2.getEtContent().setText("张三");
        b.textView3.setText("平安人寿");
        b.constraintLayout6.getEtContent().setText(product);
        // The premium goes into the row's number-only field as a plain string, e.g. "3600".
        b.constraintLayout11.getEtCustomJustNum().setText(premium);
        // the cover row: what it covers and the sum
        assertTrue(ApiStandIn.await(() -> b.swipeRecyclerView2.findViewHolderForAdapterPosition(0) != null, 5_000));
        // Position 0 is the one cover row the form shows by default; the wait above ensures its
        // holder is bound.
        View row = b.swipeRecyclerView2.findViewHolderForAdapterPosition(0).itemView;
        ((CustomConstraintLayout) row.findViewById(R.id.ccl_content)).getEtContent().setText("住院医疗");
        ((CustomConstraintLayout) row.findViewById(R.id.ccl_basic_coverage)).getEtContent().setText("2000000");
        // Runs after every default is typed, so the caller can override any of them, as the
        // ended-policy test does with the term.
        more.accept(b);
        // The submit button is enabled only once the required fields are filled; if it stays off,
        // an earlier step did not take.
        assertTrue("submit stays off", b.button.isEnabled());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the click throttle's 800 ms
        b.button.performClick();
        // The form finishes itself once the save succeeds, so polling isFinishing waits for the
        // server round trip.
        assertTrue("the policy was not saved", ApiStandIn.await(form::isFinishing, 10_000));
    }

    // a policy added by form is in the valid-policy list and in the policy calendar, whose
    // premium pie draws the member's share as a coloured ring around its white centre
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void addedPolicyShowsInListAndCalendar() throws Exception {
        addPolicy("康乐一生", "3600");

        // Position 0 selects the first tab; policyListTabsAndValidPolicies reads it back through
        // getPosition.
        WarrantyListActivity list = Robolectric.buildActivity(WarrantyListActivity.class,
                new Intent(app, WarrantyListActivity.class).putExtra("position", 0)).setup().get();
        // More than one item means at least one policy row below the section header.
        assertTrue(ApiStandIn.await(() -> list.findViewById(R.id.rv_insurance) != null
                && ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rv_insurance)).getAdapter().getItemCount() > 1, 10_000));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_insurance);
        rows.scrollToPosition(1); // the policy row under its section header
        assertTrue("not in the policy list", ApiStandIn.await(() -> shows(list, "康乐一生"), 10_000));

        // The calendar is opened without extras, so it shows the signed-in user's policies.
        YearInsuranceCalendarActivity calendar = Robolectric.buildActivity(YearInsuranceCalendarActivity.class).setup().get();
        assertTrue(ApiStandIn.await(() -> calendar.mBinding.insuranceRecycler.getAdapter() != null
                && calendar.mBinding.insuranceRecycler.getAdapter().getItemCount() > 12, 10_000));
        // Calendar.MONTH is zero-based, so in March it returns 2 and the list scrolls to its third
        // month.
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH); // the policy's month, among twelve
        calendar.mBinding.insuranceRecycler.scrollToPosition(month);
        assertTrue("not in the policy calendar", ApiStandIn.await(() -> shows(calendar, "康乐一生"), 10_000));

        View pie = calendar.mBinding.pieView;
        // The pie must be laid out with a width before it can be drawn into a bitmap.
        assertTrue("no premium pie", ApiStandIn.await(() -> pie.isShown() && pie.getWidth() > 0, 10_000));
        ApiStandIn.await(() -> false, 2000); // the pie's 1.5 s sweep
        // The NATIVE graphics mode on this test makes draw produce real pixels that getPixel can
        // read.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        pie.draw(new android.graphics.Canvas(shot));
        int cx = pie.getWidth() / 2, cy = pie.getHeight() / 2;
        // For a 400 by 300 pie, cx is 200, cy is 150 and min(cx, cy) is 150; 0.6 times 150 is 90,
        // so the sample point is (200, 60), straight above the centre.
        int ring = shot.getPixel(cx, cy - (int) (Math.min(cx, cy) * 0.6)); // between the white centre and the rim
        assertEquals("the ring is not the member's colour", android.graphics.Color.parseColor("#DF9E66"), ring);
        // The exact centre must stay white; together with the ring check this tells a ring apart
        // from a filled disc.
        assertEquals("no white centre", android.graphics.Color.WHITE, shot.getPixel(cx, cy));

    }

    // the policy list has a family and a property tab and opens the valid-policy list, which has the same two tabs
    @Test
    public void policyListTabsAndValidPolicies() throws Exception {
        Intent start = new Intent(app, WarrantyListActivity.class).putExtra("position", 0);
        WarrantyListActivity list = Robolectric.buildActivity(WarrantyListActivity.class, start).setup().get();
        // Used here as a plain one-second wait for the page to settle.
        ApiStandIn.await(() -> false, 1000);
        assertEquals(0, list.getPosition());
        assertEquals(2, list.mBinding.tlWarranty.getTabCount());
        // The tab layout and the pager are linked, so selecting tab 1 moves the pager to page 1.
        list.mBinding.tlWarranty.getTabAt(1).select();
        assertEquals(1, list.mBinding.vpWarranty.getCurrentItem());

        list.mBinding.header.getRightView().performClick();
        // Robolectric records the started intent instead of launching it; this call takes it from
        // that record.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ValidWarrantyListActivity.class.getName(), next.getComponent().getClassName());
        // Building the activity from the recorded intent carries over whatever extras the list put
        // in it.
        ValidWarrantyListActivity valid = Robolectric.buildActivity(ValidWarrantyListActivity.class, next).setup().get();
        ApiStandIn.await(() -> false, 1000);
        // Tab labels are compared with the string resources rather than literals, so the check
        // follows the app's locale.
        assertEquals(list.getString(R.string.protect_family), valid.mBinding.tlWarranty.getTabAt(0).getText().toString());
        assertEquals(list.getString(R.string.protect_family_property), valid.mBinding.tlWarranty.getTabAt(1).getText().toString());
    }

    // a policy deleted while the valid-policy list (the ended policies, insuranceStatus 2) is open leaves
    // it, and a search there no longer finds it (the list kept the deleted row when its reload came back empty)
    @Test
    public void deletedPolicyLeavesValidPolicyList() throws Exception {
        addPolicy("康乐一生", "3600", b -> { // one year of cover that began two years ago
            b.etTime.setText("1");
            b.editText3.setText("1");
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the click throttle
            // The start-date row opens a date-picker dialog; its wheel is set directly, and then
            // the dialog's 确定 button is found by its label and tapped.
            b.constraintLayout5.getClRight().performClick();
            java.util.Calendar start = java.util.Calendar.getInstance();
            // The start becomes today's month and day two years back; with one year of cover, that
            // cover ended about a year ago.
            start.add(java.util.Calendar.YEAR, -2);
            DatePickerHelper.INSTANCE.getMCustomWheelView().setDate(start);
            shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        });
        // No extras: the page lists the signed-in user's ended policies.
        ValidWarrantyListActivity valid = Robolectric.buildActivity(ValidWarrantyListActivity.class).setup().get();
        assertTrue("the ended policy is not listed", ApiStandIn.await(() -> shows(valid, "康乐一生"), 10_000));

        // the user swipes the row open, taps its delete item and confirms
        SwipeRecyclerView rows = valid.findViewById(R.id.warranty_recycler_view);
        // Position 0 is the first row, the one the wait above found.
        SwipeMenuLayout row = (SwipeMenuLayout) rows.findViewHolderForAdapterPosition(0).itemView;
        // Opening the right menu lays out the swipe_right items so the delete item can take the
        // click.
        row.smoothOpenRightMenu();
        ((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the click throttle
        // The confirmation dialog's button is found by its label, 确认, in the latest dialog's
        // window.
        shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();

        assertTrue("the deleted policy is still listed", ApiStandIn.await(() -> !shows(valid, "康乐一生"), 10_000));
        ((TextView) valid.findViewById(R.id.search_edit_text)).setText("康乐");
        // A half-second wait for the search to filter the list.
        ApiStandIn.await(() -> false, 500);
        assertFalse("a search still finds the deleted policy", shows(valid, "康乐一生"));
    }

    // a policy opened from the policy list shows its 其他信息 (other info) open; the first tap on
    // that section's arrow folds it away, the next tap opens it again
    @Test
    public void otherInfoArrowFoldsOnFirstTap() throws Exception {
        long me = ApiStandIn.signInApp(app, "13800002608"); // a user of its own, so the other cases' lists keep only their policies
        com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq req =
                new com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq(); // what the add-policy form sends
        // Only the member, product, premium and an empty additional list are set; the detail is
        // expected to show other info even for this minimal request.
        req.setInsuredMemberId(String.valueOf(me));
        req.setProductName("守护一生");
        req.setPremium("1800");
        req.setAdditionalInsuranceList(new java.util.ArrayList<>()); // no additional cover
        // The suspend service call is run from Java by passing the continuation that runBlocking
        // supplies; runBlocking returns only after the request finishes.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager.INSTANCE.getService().addInsuranceAsset(req, cont));

        WarrantyListActivity list = Robolectric.buildActivity(WarrantyListActivity.class,
                new Intent(app, WarrantyListActivity.class).putExtra("position", 0)).setup().get();
        androidx.recyclerview.widget.RecyclerView policies = list.findViewById(R.id.rv_insurance);
        assertTrue("no policy list", ApiStandIn.await(() -> policies.getAdapter() != null && policies.getAdapter().getItemCount() > 1, 10_000));
        // Position 1 is the first policy row under the section header.
        policies.scrollToPosition(1);
        assertTrue("not in the policy list", ApiStandIn.await(() -> shows(policies, "守护一生") != null, 10_000));
        View row = shows(policies, "守护一生");
        while (row.getId() != R.id.cl_root) row = (View) row.getParent();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the click throttle's 800 ms
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The detail is opened from the started intent, so it gets the policy extras the list put
        // there.
        assertEquals("the row did not open the policy detail", WarrantyDetailActivity.class.getName(), open.getComponent().getClassName());

        WarrantyDetailActivity detail = Robolectric.buildActivity(WarrantyDetailActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView sections = detail.mBinding.rvContent;
        assertTrue("no policy detail", ApiStandIn.await(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 2, 10_000));
        // For five sections this is position 3: the second to last.
        int other = sections.getAdapter().getItemCount() - 2; // 其他信息 (the remarks), before the closing blank row
        sections.scrollToPosition(other);
        // After a scroll the holder is bound on a later layout pass, so its presence is polled.
        assertTrue("no other-info section", ApiStandIn.await(() -> sections.findViewHolderForAdapterPosition(other) != null, 10_000));
        View section = sections.findViewHolderForAdapterPosition(other).itemView;
        assertEquals("not the other-info section", detail.getString(R.string.other_info), ((TextView) section.findViewById(R.id.tv_infomation)).getText().toString());
        View arrow = section.findViewById(R.id.iv_right);
        View content = section.findViewById(R.id.rv_content);
        assertEquals("other info does not start open", View.VISIBLE, content.getVisibility());

        // The clock is advanced before each tap, so the throttle counts both taps, not just the
        // first.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        arrow.performClick();
        assertEquals("the first tap on the arrow did not fold other info", View.GONE, content.getVisibility());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        arrow.performClick();
        assertEquals("the second tap on the arrow did not open other info again", View.VISIBLE, content.getVisibility());
    }

    /** A user with no reminders confirms the calendar's reminder sheet as shown (提前7天) and 7 days ahead is saved. */
    @Test
    public void reminderSheetDefaultsSaveSevenDays() throws Exception {
        ApiStandIn.signInApp(app, "13800002609"); // a user of its own, with no reminders saved
        YearInsuranceCalendarActivity calendar = Robolectric.buildActivity(YearInsuranceCalendarActivity.class).setup().get();
        // Waits until the reminder settings have been read successfully; the sheet shows what that
        // read returned.
        assertTrue("no reminder settings read", ApiStandIn.await(() -> calendar.getInsuranceViewModel().getMInsuranceNotifyState().getValue()
                instanceof com.brivarex.fintechapp.journey.common.arch.bean.HttpState.Success, 10_000));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the click throttle
        // The header's right view opens the reminder sheet as a dialog.
        calendar.mBinding.header.getRightView().performClick();
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("提前7天", ((TextView) sheet.findViewById(R.id.tv_continue)).getText().toString());
        // Confirming saves the sheet as shown, with nothing changed.
        sheet.findViewById(R.id.confirm).performClick();

        // the calendar reads the settings again once they are saved
        java.util.function.Supplier<java.util.List<com.brivarex.fintechapp.journey.insurance.beans.InsuranceRemindInfo>> saved = () -> {
            // Before the saved settings are read back, the success data can be null; the supplier
            // then returns an empty list.
            com.brivarex.fintechapp.journey.insurance.beans.InsuranceReminderReq got = calendar.getInsuranceViewModel().getMInsuranceNotifyState().getValue().getSuccessData();
            return got == null ? java.util.Collections.emptyList() : got.getInsuranceRemindList();
        };
        // Two reminders are expected: index 0 is renewal and index 1 is expiry, as the messages
        // below name them.
        assertTrue("the reminders were not saved", ApiStandIn.await(() -> saved.get().size() == 2, 10_000));
        assertEquals("the renewal reminder is not 7 days ahead", 7, saved.get().get(0).getTimePeriod());
        assertEquals("the expiry reminder is not 7 days ahead", 7, saved.get().get(1).getTimePeriod());
    }

    /** The calendar's premium columns write each month's figure, and the word 月 after the last, once. */
    @Test
    public void calendarColumnsLabelEachMonthOnce() throws Exception {
        YearInsuranceCalendarActivity calendar = Robolectric.buildActivity(YearInsuranceCalendarActivity.class).setup().get();
        View column = calendar.mBinding.column;
        assertTrue(ApiStandIn.await(() -> column.getWidth() > 0, 10_000));
        java.util.List<String> drawn = new java.util.ArrayList<>();
        // The Canvas subclass records each string passed to this drawText overload instead of
        // drawing it, so the test counts labels without reading any pixels.
        column.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(column.getWidth(), column.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawn.add(text);
            }
        });
        // The figure for the twelfth month may be written only once, even though the label 月
        // follows it.
        assertEquals(1, java.util.Collections.frequency(drawn, "12"));
        assertEquals(1, java.util.Collections.frequency(drawn, app.getString(R.string.month)));
    }

    /** The annuity rows of a policy (kinds 7 and 9): a row's view shown again for another row writes only into that row. */
    @Test
    public void annuityRowShownAgainKeepsTheEarlierRowsAmount() {
        // The adapter is driven directly, with no RecyclerView, so one holder can be bound to two
        // rows in turn.
        com.brivarex.fintechapp.journey.insurance.adapter.InsuranceOtherAdapter rows = new com.brivarex.fintechapp.journey.insurance.adapter.InsuranceOtherAdapter(app);
        com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo first = new com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo();
        com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo second = new com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo();
        first.setAnnuityReceivingAmount("100");
        second.setAnnuityReceivingAmount("200");
        // A mutable copy of the list is passed, since the adapter writes into these items.
        rows.setItems(new java.util.ArrayList<>(java.util.List.of(first, second)));
        com.brivarex.fintechapp.journey.insurance.adapter.InsuranceOtherAdapter.OtherViewHolder holder = rows.onCreateViewHolder(new android.widget.FrameLayout(app), 0);
        rows.onBindViewHolder(holder, 0);
        // Binding the same holder to row 1 is how a view shown again for another row is
        // reproduced.
        rows.onBindViewHolder(holder, 1);
        // The adapter formats amounts to two decimals, so "100" becomes "100.00"; if the first row
        // still holds that value, binding row 1 did not write into it.
        assertEquals("100.00", first.getAnnuityReceivingAmount());
        assertEquals("200.00", second.getAnnuityReceivingAmount());
    }
}
