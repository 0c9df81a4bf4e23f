/*
 * Robolectric tests for the new event detail screen against ApiStandIn: its start time, booking an
 * online event, joining private offline events by code, signing up through authorization and form,
 * check-in by QR ticket or by location, cancelling a sign-up and the share refusal for a code-only
 * event. Offline flows call, in order, chooseCity, joinByCode when the event is private, then
 * signUp, and afterwards reopen the detail so it reloads the new state. Fragments are found
 * through shown, screens through the shadow's started-activity queue. resetStatics runs before
 * each test here and in LiveRoomTest; every test ends logged out.
 */
package com.brivarex.fintechapp.journey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.activities.MyActActivity;
import com.brivarex.fintechapp.journey.account.adapters.MyActAdapter;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity;
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity;
import com.brivarex.fintechapp.journey.live.activity.NewActivePWPActivity;
import com.brivarex.fintechapp.journey.live.dialog.CancelJoinDialog;
import com.brivarex.fintechapp.journey.live.dialog.CheckInQRCodeDialog;
import com.brivarex.fintechapp.journey.live.dialog.LivePWPAuthorizationBottomDialogFragment;
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity;
import com.brivarex.fintechapp.journey.home.activities.CityListActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowViewToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewActiveDetailTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        resetStatics();
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    /**
     * Statics that outlive one Robolectric test (a device starts each run in a fresh process): the
     * click throttle's last click time (the test clock restarts near 0) and ToastUtils' reused
     * Toast (made under an earlier test's Application, it would report there).
     */
    static void resetStatics() throws Exception {
        // Reflection reaches the field on the Kotlin file class that holds the throttle's last
        // click time.
        java.lang.reflect.Field f = Class.forName(
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // At -10000 the first click near clock time 0 is already ten seconds after the kept time,
        // so the throttle lets it through.
        f.set(null, -10_000L);
        f = Class.forName("com.brivarex.fintechapp.journey.common.utils.ToastUtils").getDeclaredField("lastToast");
        f.setAccessible(true);
        // Clearing lastToast makes ToastUtils build a new Toast under this test's Application.
        f.set(null, null);
    }

    /**
     * Runs the main looper forward by simulated time; the 3000 ms waits before clicks space them
     * out for the click throttle.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private NewActiveDetailActivity open(String eventId) {
        Intent in = new Intent(app, NewActiveDetailActivity.class).putExtra("event_id", eventId).putExtra("entity_code", "ENT1");
        return Robolectric.buildActivity(NewActiveDetailActivity.class, in).setup().get();
    }

    // the detail's 活动时间 is when the event starts, as the event list shows it (年末理财沙龙 at 14:00)
    @Test
    public void eventTimeIsItsStart() throws Exception {
        ApiStandIn.signInApp(app, "13800002752");
        NewActiveDetailActivity screen = open("101");
        TextView time = screen.findViewById(R.id.tv_new_active_live_start_time);
        assertTrue("the detail comes", ApiStandIn.await(() -> time.getText().length() > 0, 10_000));
        assertTrue(time.getText().toString(), time.getText().toString().endsWith(" 14:00"));
    }

    // book an online event — the detail shows its places, booking opens the success page, the
    // event is among the user's events and its detail shows it booked
    @Test
    public void bookedEventIsAmongTheUsersEvents() throws Exception {
        ApiStandIn.signInApp(app, "13800002406");
        NewActiveDetailActivity screen = open("104");
        TextView button = screen.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        String book = app.getString(R.string.new_active_appointment_for_online);
        assertTrue("the detail comes: " + button.getText(), ApiStandIn.await(() -> book.equals(button.getText().toString()), 10_000));
        // Before booking the event counts 0人; after booking the reopened detail below must count
        // 1人.
        assertEquals("0人", ((TextView) screen.findViewById(R.id.tv_new_active_participants_count)).getText().toString());

        button.performClick();
        // The booking click is confirmed by the detail starting the success page, whose event_id
        // must be 104.
        assertTrue("booked", ApiStandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewActiveApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("event_id"));

        // Built with no extras; for this fresh user the list must hold exactly the one booked
        // event.
        MyActActivity mine = Robolectric.buildActivity(MyActActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.actRv);
        assertTrue("among the user's events", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10_000));
        assertEquals("基金定投线上课", ((MyActAdapter) list.getAdapter()).getList().get(0).getTitle());

        NewActiveDetailActivity again = open("104");
        TextView booked = again.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.new_active_appointment_for_online_success)
                .equals(booked.getText().toString()), 10_000));
        assertEquals("1人", ((TextView) again.findViewById(R.id.tv_new_active_participants_count)).getText().toString());
    }

    // a private offline event: joined by its code, signed up through the sign-up authorization
    // and form (the user's city is one the planners serve); its detail then counts the place and
    // offers the check-in, which shows the user's ticket as a QR code
    @Test
    public void signedUpOfflineEventShowsTheCheckInTicket() throws Exception {
        ApiStandIn.signInApp(app, "13800002407");
        chooseCity(app, "上海");
        joinByCode("5599", "105");

        signUp("105");

        NewActiveDetailActivity again = open("105");
        TextView checkIn = again.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.activity_silence_sign).contentEquals(checkIn.getText()), 10_000));
        assertEquals("1人", ((TextView) again.findViewById(R.id.tv_new_active_participants_count)).getText().toString());
        // Three seconds of looper time pass so the check-in click is not swallowed by the
        // throttle.
        idle(3000);
        checkIn.performClick();
        assertTrue("the ticket", ApiStandIn.await(() -> {
            CheckInQRCodeDialog d = shown(again, CheckInQRCodeDialog.class);
            // The ticket counts as shown only once the dialog's view exists and its QR ImageView
            // has a drawable.
            return d != null && d.getView() != null && ((ImageView) d.getView().findViewById(R.id.iv_qrcode)).getDrawable() != null;
        }, 10_000));
        // The dialog's countdown row is VISIBLE as well.
        assertEquals(View.VISIBLE, shown(again, CheckInQRCodeDialog.class).getView().findViewById(R.id.ll_count_down).getVisibility());
    }

    // at the venue of an event the user signed up for, its 签到 checks in by the phone's
    // location: the server finds the user near the venue, keeps the check-in, the detail shows 已签到
    @Test
    public void checkInByLocationAtTheVenue() throws Exception {
        // Set before anything reads a location and cleared in finally, so the fix does not carry
        // over to later tests in the same JVM.
        System.setProperty("location.fix", "31.23,121.47");
        try {
            // Location and phone-state permissions are granted up front, so the check-in takes the
            // location path.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
            ApiStandIn.signInApp(app, "13800002409");
            chooseCity(app, "上海");
            joinByCode("6677", "106");
            signUp("106");
            NewActiveDetailActivity again = open("106");
            TextView button = again.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
            assertTrue(ApiStandIn.await(() -> app.getString(R.string.activity_silence_sign).contentEquals(button.getText()), 10_000));
            idle(3000);
            button.performClick();
            // Check-in succeeded only when the same button's label turns to 已签到.
            assertTrue("checked in: " + button.getText(), ApiStandIn.await(() -> "已签到".contentEquals(button.getText()), 10_000));
        } finally {
            System.clearProperty("location.fix");
        }
    }

    /** Joins a private event by its code on the event square. */
    private void joinByCode(String code, String eventId) throws Exception {
        ActivityListActivity square = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        idle(1000);
        // The private-key entry sits inside the sticky header include, so it is found through that
        // view.
        square.findViewById(R.id.include_active_header_first_stick).findViewById(R.id.tv_private_active_key).performClick();
        ((EditText) square.findViewById(R.id.et_active_key)).setText(code);
        idle(1000);
        square.findViewById(R.id.tv_confirm).performClick();
        // Joining succeeds once the square's event adapter holds the given event id.
        assertTrue("joined by code", ApiStandIn.await(() -> square.getEventAdapter().containsEvent(eventId), 10_000));
    }

    /** Chooses a hot city on the city page, as the home tab's city choice does. */
    public static void chooseCity(Context app, String name) throws Exception {
        Intent home = new Intent(app, CityListActivity.class).putExtra("key_source", "home");
        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class, home).setup().get();
        RecyclerView hot = cities.findViewById(R.id.rv_hot);
        assertTrue(ApiStandIn.await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0, 10_000));
        // A measure with width 1080 exactly and height spec 0 (unspecified), then a layout, makes
        // the RecyclerView bind its children; before layout getChildCount would be 0 and no city
        // could be clicked.
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        hot.layout(0, 0, 1080, 600);
        // Every child whose name matches is clicked; there is no break after the first.
        for (int i = 0; i < hot.getChildCount(); i++) {
            TextView city = hot.getChildAt(i).findViewById(R.id.tv_city);
            if (name.contentEquals(city.getText())) city.performClick();
        }
        // The city page finishing is taken as the sign that the choice was kept.
        assertTrue("the city is kept", ApiStandIn.await(cities::isFinishing, 10_000));
    }

    /** Signs up for an offline event from its detail: the authorization, then the sign-up form. */
    private void signUp(String eventId) throws Exception {
        NewActiveDetailActivity screen = open(eventId);
        TextView button = screen.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        // Waits for the sign-up label; a button still loading would take the click differently.
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.new_active_start_application).contentEquals(button.getText()), 10_000));
        assertTrue("the action bar shows", button.isShown());
        idle(3000);
        button.performClick();
        assertTrue("the sign-up authorization", ApiStandIn.await(() -> shown(screen, LivePWPAuthorizationBottomDialogFragment.class) != null, 10_000));
        idle(3000);
        // Confirming the authorization sheet is what starts the sign-up form.
        shown(screen, LivePWPAuthorizationBottomDialogFragment.class).getView().findViewById(R.id.btn_authorization).performClick();
        assertTrue("the form", ApiStandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000));
        Intent formIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewActivePWPActivity.class.getName(), formIntent.getComponent().getClassName());
        NewActivePWPActivity form = Robolectric.buildActivity(NewActivePWPActivity.class, formIntent).setup().get();
        TextView address = form.findViewById(R.id.tv_address);
        // The form loads the address asynchronously; typing the name and booking before it arrives
        // could submit an incomplete form.
        assertTrue(ApiStandIn.await(() -> address.getText().length() > 0, 10_000));
        ((EditText) form.findViewById(R.id.et_user_name)).setText("张三");
        idle(3000);
        form.findViewById(R.id.tv_book_pwp).performClick();
        assertTrue("signed up", ApiStandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null, 10_000));
        // Signing up ends by starting the same success page that booking opens.
        assertEquals(NewActiveApplySuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level support
     * fragments, or null; fragments nested in other fragments are not searched.
     */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    // a sign-up to an event days ahead can be cancelled from the detail's registration tip; the
    // place is free again and the detail offers the sign-up
    @Test
    @Config(shadows = ShadowViewToast.class)
    public void cancelledSignUpFreesThePlace() throws Exception {
        ApiStandIn.signInApp(app, "13800002408");
        chooseCity(app, "上海");
        signUp("101");
        NewActiveDetailActivity again = open("101");
        TextView count = again.findViewById(R.id.tv_new_active_participants_count);
        // The count must reach 1人 after signUp before the cancel is tried.
        assertTrue(ApiStandIn.await(() -> "1人".contentEquals(count.getText()), 10_000));
        idle(3000);
        // tv_record, the registration tip, opens CancelJoinDialog.
        again.findViewById(R.id.tv_record).performClick();
        assertTrue(ApiStandIn.await(() -> shown(again, CancelJoinDialog.class) != null, 10_000));
        idle(3000);
        // The right button of the dialog confirms the cancel.
        shown(again, CancelJoinDialog.class).getView().findViewById(R.id.bt_button_right).performClick();
        TextView button = again.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        // Both checks must hold at once: the place freed to 0人 and the button back to the sign-up
        // label.
        assertTrue("cancelled", ApiStandIn.await(() -> "0人".contentEquals(count.getText())
                && app.getString(R.string.new_active_start_application).contentEquals(button.getText()), 10_000));
    }

    // an event joined only by code is not shared
    @Test
    public void codeOnlyEventIsNotShared() throws Exception {
        // No sign-in here; event 103 is opened as is.
        NewActiveDetailActivity screen = open("103");
        TextView title = screen.findViewById(R.id.tv_new_active_participants_count);
        assertTrue("the detail comes", ApiStandIn.await(() -> "0人".equals(title.getText().toString()), 10_000));
        screen.findViewById(R.id.iv_more_action).performClick();
        idle(100);
        // The more-action tap must show the new_active_private_cannot_share toast instead of a
        // share sheet.
        assertEquals(app.getString(R.string.new_active_private_cannot_share), ShadowToast.getTextOfLatestToast());
    }
}
