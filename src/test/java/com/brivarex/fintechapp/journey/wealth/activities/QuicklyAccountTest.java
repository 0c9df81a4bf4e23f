package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform;
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus;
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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class QuicklyAccountTest {

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002595");
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // E3: two-step quick entry: picking a platform on page one moves (after 500 ms) to page two, where
    // swiping back is allowed; back leaves the whole flow
    @Test
    public void pickingPlatformOpensSecondStepAndBackLeaves() {
        QuicklyAccountActivity page = Robolectric.buildActivity(QuicklyAccountActivity.class).setup().get();
        idle(1000);
        ViewPager2 pager = page.findViewById(R.id.view_pager2);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(pager.isUserInputEnabled());

        // what the first page posts when a platform is tapped
        LiveDataBus.get().with("quickly_account_next_page")
                .postValue(new Platform(0L, 11, "p1", "招商银行", 0.0, 0, "", 0, null));
        idle(300);
        assertEquals(0, pager.getCurrentItem());
        idle(400);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.isUserInputEnabled());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
