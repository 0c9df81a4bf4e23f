package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity;
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp;
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PropertyTargetTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002591");
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // with assets on two platforms (one of the user's own), the goal/platform page opens on the
    // tab of the tagId it was given (as quick entry starts it), titles it with that name cut to ten
    // characters, and "record" adds an asset to that platform
    @Test
    public void opensOnGivenPlatformAndRecordsIntoIt() throws Exception {
        String own = WealthRequests.addPlatform("一二三四五六七八九十十一");
        WealthRequests.addAsset(103, 10303, "活期存款", "100", "p1");
        WealthRequests.addAsset(103, 10303, "零钱", "50", own);
        Intent start = new Intent(app, PropertyTargetActivity.class)
                .putExtra("category", 1).putExtra("tagId", own).putExtra("origin", 3);
        PropertyTargetActivity page = Robolectric.buildActivity(PropertyTargetActivity.class, start).setup().get();
        TextView title = page.findViewById(R.id.header).findViewById(R.id.header_title);
        assertTrue("no platform tabs", ApiStandIn.await(() -> "一二三四五六七八九十...".equals(title.getText().toString()), 10_000));
        assertEquals(1, page.getCurrentPosition());

        idle(1000); // past the click throttle
        page.findViewById(R.id.iv_record).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("record opened nothing", next);
        assertEquals(EnterAssetsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(own, next.getStringExtra("platformId"));
        // the entry page opens on the first kind of holding the server offers
        EnterAssetsActivity entry = Robolectric.buildActivity(EnterAssetsActivity.class, next).setup().get();
        assertTrue("no kinds to record", ApiStandIn.await(() -> "基金".equals(entry.mViewBinding.assetTypeText.getText().toString()), 10_000));
    }

    // a new user sees the figures; the family insurance page's eye hides them, the
    // platform page then opens with them hidden, its card's eye shows them again, and the insurance
    // page opened again keeps that choice
    @Test
    public void eyeChoiceKeptAcrossPages() throws Exception {
        ApiStandIn.signInApp(app, "13800002597");
        WealthRequests.addAsset(103, 10303, "活期存款", "100", "p1");
        WealthInsuranceActivity insurance = Robolectric.buildActivity(WealthInsuranceActivity.class).setup().get();
        assertTrue("figures hidden for a new user", ApiStandIn.await(() -> "0.00".equals(insurance.mBinding.tvInsuranceValue.getText().toString()), 10_000));
        idle(1000);
        insurance.mBinding.toggleEye.performClick();
        assertEquals("***", insurance.mBinding.tvInsuranceValue.getText().toString());

        PropertyTargetActivity page = Robolectric.buildActivity(PropertyTargetActivity.class, new Intent(app, PropertyTargetActivity.class)
                .putExtra("category", 1).putExtra("tagId", "p1")).setup().get();
        View[] card = new View[1];
        assertTrue("platform figures not hidden", ApiStandIn.await(() -> (card[0] = page.mBinding.rvTab.getChildAt(0)) != null
                && "***".equals(((TextView) card[0].findViewById(R.id.tv_money)).getText().toString()), 10_000));
        idle(1000);
        card[0].findViewById(R.id.eye_toggle).performClick();
        TextView money = card[0].findViewById(R.id.tv_money);
        assertTrue("platform figures not shown", ApiStandIn.await(() -> money.getText().toString().startsWith("100"), 10_000));

        WealthInsuranceActivity again = Robolectric.buildActivity(WealthInsuranceActivity.class).setup().get();
        assertTrue("choice not kept", ApiStandIn.await(() -> "0.00".equals(again.mBinding.tvInsuranceValue.getText().toString()), 10_000));
    }
}
