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

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.live.NewActiveDetailTest;
import com.brivarex.fintechapp.journey.home.activities.PersonPackageActivity;
import com.brivarex.fintechapp.journey.pwp.activity.NaturalDistributionSuccessActivity;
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
        last.setLong(null, -10_000L);
    }

    private static void idle(long ms) {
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

    // D3: the newcomer gift (the route app://user/receiveGift): the page shows the server's campaign
    // and the user's phone and city; with a name given, 立即领取 claims it in a city the planners serve
    // and the result page opens; the page opened again says the gift was had already
    @Test
    public void giftIsClaimedOnceInAServedCity() throws Exception {
        ApiStandIn.signInApp(app, "13800002431");
        NewActiveDetailTest.chooseCity(app, "上海");
        PersonPackageActivity page = open();
        TextView address = page.findViewById(R.id.tv_address);
        assertTrue(ApiStandIn.await(() -> "上海".contentEquals(address.getText()), 10_000));
        assertEquals("13800002431", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());

        ((EditText) page.findViewById(R.id.et_user_name)).setText("张三");
        idle(1000);
        page.findViewById(R.id.mConfirmLabel).performClick();
        assertTrue("the gift is claimed", ApiStandIn.await(page::isFinishing, 10_000));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NaturalDistributionSuccessActivity.class.getName(), next.getComponent().getClassName());

        PersonPackageActivity again = open();
        idle(1000);
        again.findViewById(R.id.mConfirmLabel).performClick();
        assertTrue("claimed already", ApiStandIn.await(() -> ShadowToast.showedToast("对不起，您已体验过财富规划服务，无法领取"), 10_000));
    }

}
