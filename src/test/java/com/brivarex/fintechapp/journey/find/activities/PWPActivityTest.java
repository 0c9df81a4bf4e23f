package com.brivarex.fintechapp.journey.find.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan;
import com.brivarex.fintechapp.journey.pwp.beans.response.PwpInfo;
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp;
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
import java.util.List;

/** The older planner-booking page, opened by the Mine tab (scene 5) and the web bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PWPActivityTest {

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        UserSession.INSTANCE.saveToken(app, "token");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static PWPActivity open(int scenes) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PWPActivity.class).putExtra("key_appointment_scenes", scenes);
        PWPActivity page = Robolectric.buildActivity(PWPActivity.class, start).setup().get();
        idle(1000);
        return page;
    }

    private static String title(PWPActivity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    // H3: open planners show the poster pager; from the Mine tab its menu switches to the invitation code; an uncovered city shows its notice
    @Test
    public void plannerListShowsPagerOrAreaNotice() {
        PWPActivity page = open(5);
        List<PwpInfo> infos = new ArrayList<>();
        infos.add(new PwpInfo("310000", "https://img/1.png", "p1", 7, "王规划", "", null));
        infos.add(new PwpInfo("310000", "https://img/2.png", "p2", 8, "李规划", "", null));
        page.mViewModel.getStarPlan().setValue(new UrbanPlannerResp(1, infos));
        assertEquals(2, ((ViewPager) page.findViewById(R.id.vp_plan)).getAdapter().getCount());
        assertEquals(page.getString(R.string.subscribe_plan), title(page));
        MenuItem code = ((Toolbar) page.findViewById(R.id.toolbar_root)).getMenu().findItem(R.id.action_warranty_history);
        assertTrue(code.isVisible());
        code.getActionView().performClick();
        assertEquals(page.getString(R.string.invitation_code), title(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.et_invitation_code).getVisibility());

        page.mViewModel.getStarPlan().setValue(new UrbanPlannerResp(0, new ArrayList<>()));
        assertEquals(page.getString(R.string.me_wealth_plan), title(page));
        assertTrue(page.findViewById(R.id.btn_see).isShown());
    }

    // H3: a user with an assigned planner sees the planner's card; a finished booking shows the result, whose button closes the page
    @Test
    public void assignedPlanAndBookingResult() {
        PWPActivity page = open(0);
        page.mViewModel.getUserPlan().setValue(new MyPlan(1, "1", "310000", null, null, "prospect-1", 7,
                "王规划", 0, "A123", null, null, null, null, null, null));
        assertEquals("王规划", ((TextView) page.findViewById(R.id.tv_plan_name)).getText().toString());
        assertEquals("7", ((TextView) page.findViewById(R.id.tv_plan_id)).getText().toString());
        assertTrue(page.findViewById(R.id.tv_plan_number).isShown());

        page.mViewModel.getSubscribePlan().setValue(new Object());
        assertTrue(page.findViewById(R.id.btn_i_know).isShown());
        page.findViewById(R.id.btn_i_know).performClick();
        idle(100);
        assertTrue(page.isFinishing());
    }
}
