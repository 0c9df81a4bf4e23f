package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.FourMoneyBean;
import com.brivarex.fintechapp.journey.databinding.ActivityFourMoneyHigherBinding;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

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

/** The family "where the wealth is" screen: living money, investment and insurance pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class FourMoneyActivityTest {
    private Context app;
    private ShadowLooper main;

    @Before
    public void setUp() throws Exception {
        Field throttle = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        throttle.setAccessible(true);
        throttle.setLong(null, -10000L);
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        main = shadowOf(Looper.getMainLooper());
    }

    // F2: opened on the investment page (as the mine/wealth tabs pass "position"), the summary fills
    // the three top cards and "add" opens note-taking for an investment
    @Test
    public void opensOnThePassedPageAndAddsThere() {
        FourMoneyActivity screen = Robolectric.buildActivity(FourMoneyActivity.class,
                new Intent(app, FourMoneyActivity.class).putExtra("position", 1)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        ActivityFourMoneyHigherBinding b = screen.mViewBinding;
        assertEquals(1, b.viewPager.getCurrentItem());

        screen.mViewModel.fourMoneyData().setValue(new Gson().fromJson("{\"liveMoney\":{\"assetCategory\":[],"
                + "\"assetCount\":0,\"firstLevelProportion\":0,\"fourMoney\":1,\"totalMoney\":0},"
                + "\"investmentAppreciation\":{\"assetCategory\":[],\"assetCount\":2,\"firstLevelProportion\":0.4,"
                + "\"fourMoney\":2,\"totalMoney\":12000},\"insurance\":{\"fourMoney\":3,\"insurancePolicyCount\":0,"
                + "\"totalInsured\":0,\"totalPremium\":0}}", FourMoneyBean.class));
        main.idleFor(Duration.ofMillis(300));
        assertEquals(3, b.titleRecycler.getAdapter().getItemCount());
        assertEquals(1, b.viewPager.getCurrentItem());
        // the investment card (scrolled into view) holds assets: it shows the "adding value" state
        TextView investment = b.titleRecycler.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_content);
        assertEquals(app.getString(R.string.adding_value), investment.getText().toString());

        b.addButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MakeANoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("come_investment", next.getStringExtra("come_type"));
    }
}
