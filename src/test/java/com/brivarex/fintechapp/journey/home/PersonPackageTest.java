/*
 * Robolectric tests of the gift-claim page and of the tools' planner booking page. Each test signs
 * in its own phone number. open builds the claim page for landing page LP2 and waits until the
 * middle section is visible and the confirm label shows the claim text. signInMale also saves
 * gender code 1 through the profile screen, so the pages then read a male user. ShadowViewToast is
 * installed for every test in the class, and idle runs queued main-thread work between typing and
 * clicking.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq;
import com.brivarex.fintechapp.journey.account.engine.userinfo.UserInfoActivity;
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState;
import com.brivarex.fintechapp.journey.live.NewActiveDetailTest;
import com.brivarex.fintechapp.journey.home.activities.PersonPackageActivity;
import com.brivarex.fintechapp.journey.pwp.activity.NaturalDistributionSuccessActivity;
import com.brivarex.fintechapp.journey.pwp.activity.ToolPWPActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowViewToast;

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
@Config(shadows = ShadowViewToast.class)
public class PersonPackageTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Same throttle rewind as the other home tests: -10,000 puts the recorded click 10 s
        // before a clock that starts near 0.
        last.setLong(null, -10_000L);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // time, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private PersonPackageActivity open() throws Exception {
        Intent start = new Intent(app, PersonPackageActivity.class).putExtra("landingPageId", "LP2");
        PersonPackageActivity page = Robolectric.buildActivity(PersonPackageActivity.class, start).setup().get();
        TextView confirm = page.findViewById(R.id.mConfirmLabel);
        assertTrue("the gift's campaign loads", ApiStandIn.await(() ->
                page.findViewById(R.id.ll_middle).getVisibility() == View.VISIBLE && "立即领取".contentEquals(confirm.getText()), 10_000));
        return page;
    }

    // the newcomer gift (the route app://user/receiveGift): the page shows the server's campaign
    // and the user's phone and city; with a name given, 立即领取 claims it in a city the planners serve
    // and the result page opens; the page opened again says the gift was had already
    @Test
    public void giftIsClaimedOnceInAServedCity() throws Exception {
        ApiStandIn.signInApp(app, "13800002431");
        // The chosen city is what the address field must show below, and the claim depends on the
        // planners serving it.
        NewActiveDetailTest.chooseCity(app, "上海");
        PersonPackageActivity page = open();
        TextView address = page.findViewById(R.id.tv_address);
        assertTrue(ApiStandIn.await(() -> "上海".contentEquals(address.getText()), 10_000));
        assertEquals("13800002431", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());

        ((EditText) page.findViewById(R.id.et_user_name)).setText("张三");
        // Runs a second of queued main-thread work between typing the name and clicking.
        idle(1000);
        page.findViewById(R.id.mConfirmLabel).performClick();
        // The page finishing is the signal that the claim went through; the result page's Intent
        // is then read from its shadow.
        assertTrue("the gift is claimed", ApiStandIn.await(page::isFinishing, 10_000));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NaturalDistributionSuccessActivity.class.getName(), next.getComponent().getClassName());

        PersonPackageActivity again = open();
        idle(1000);
        again.findViewById(R.id.mConfirmLabel).performClick();
        // On a second claim the page does not finish; instead the expected refusal text must
        // appear among the recorded toasts.
        assertTrue("claimed already", ApiStandIn.await(() -> ShadowToast.showedToast("对不起，您已体验过财富规划服务，无法领取"), 10_000));
    }

    /** Signs {@code phone} in and sets the profile's gender to 男 (1), as the profile page's gender picker does. */
    private void signInMale(String phone) throws Exception {
        ApiStandIn.signInApp(app, phone);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The update is confirmed by the view model's update LiveData holding an
        // HttpState.Success, not by the submit call returning.
        profile.submitUpdate(new UpdateInfoReq(1));
        assertTrue("gender saved", ApiStandIn.await(() ->
                profile.getViewModel().getMUpdateUserInfo().getValue() instanceof HttpState.Success, 10_000));
    }

    /** A male user sees 男 selected on the gift page, and after claiming his profile still says 男. */
    @Test
    public void maleUserClaimsAsMale() throws Exception {
        signInMale("13800002432");
        NewActiveDetailTest.chooseCity(app, "上海");
        PersonPackageActivity page = open();
        TextView phone = page.findViewById(R.id.tv_phone);
        assertTrue("the user loads", ApiStandIn.await(() -> "13800002432".contentEquals(phone.getText()), 10_000));
        // A selected gender option is drawn in white and an unselected one in color_DB0011;
        // checking both options pins the toggle from each side.
        assertEquals("男 selected", ContextCompat.getColor(app, R.color.white),
                ((TextView) page.findViewById(R.id.tv_male)).getCurrentTextColor());
        assertEquals("女 not selected", ContextCompat.getColor(app, R.color.color_DB0011),
                ((TextView) page.findViewById(R.id.tv_female)).getCurrentTextColor());

        ((EditText) page.findViewById(R.id.et_user_name)).setText("李四");
        idle(1000);
        page.findViewById(R.id.mConfirmLabel).performClick();
        assertTrue("the gift is claimed", ApiStandIn.await(page::isFinishing, 10_000));

        UserInfoActivity after = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The gender row is a compound view, and its value text lives in the child tv_info.
        TextView gender = after.findViewById(R.id.miv_gender).findViewById(R.id.tv_info);
        assertTrue("the profile says 男", ApiStandIn.await(() -> app.getString(R.string.gender_male_m).contentEquals(gender.getText()), 10_000));
    }

    /** A male user sees 男 selected on the tools' planner booking page. */
    @Test
    public void maleUserSeesMaleOnToolBooking() throws Exception {
        signInMale("13800002433");
        ToolPWPActivity page = Robolectric.buildActivity(ToolPWPActivity.class,
                new Intent(app, ToolPWPActivity.class).putExtra("key_appointment_scenes", 1)).setup().get();
        TextView phone = page.findViewById(R.id.tv_phone);
        assertTrue("the user loads", ApiStandIn.await(() -> "13800002433".contentEquals(phone.getText()), 10_000));
        assertEquals("男 selected", ContextCompat.getColor(app, R.color.white),
                ((TextView) page.findViewById(R.id.tv_male)).getCurrentTextColor());
        assertEquals("女 not selected", ContextCompat.getColor(app, R.color.color_DB0011),
                ((TextView) page.findViewById(R.id.tv_female)).getCurrentTextColor());
    }
}
