package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.databinding.ActivityFourMoneyHigherBinding;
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

    // opened on the investment page (as the mine/wealth tabs pass "position"), the server's
    // summary of what the user recorded fills the three top cards (a fund recorded: the investment
    // card shows the "adding value" state) and "add" opens note-taking for an investment
    @Test
    public void opensOnThePassedPageAndAddsThere() throws Exception {
        ApiStandIn.signInApp(app, "13800002541");
        WealthRequests.addAsset(101, 10101, "某基金", "12000", "p1");
        FourMoneyActivity screen = Robolectric.buildActivity(FourMoneyActivity.class,
                new Intent(app, FourMoneyActivity.class).putExtra("position", 1)).setup().get();
        ActivityFourMoneyHigherBinding b = screen.mViewBinding;
        assertTrue("no summary", ApiStandIn.await(() -> screen.mViewModel.fourMoneyData().getValue() != null, 10_000));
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
