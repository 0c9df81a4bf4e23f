/*
 * Drives the planning screens under Robolectric: the wealth report menu, the wealth profile's
 * weak-index count, the needs exploration tabs, the wealth analysis contact button and the
 * insurance evaluation's planner section. setUp runs before each test. It logs out any earlier
 * session, clears the shared click throttle and signs in one fixed account through ApiStandIn, so
 * each test starts from the same account. Activities are built and set up synchronously, then idle
 * advances the main looper so posted work lands before views are read. Where a result waits on a
 * server reply, ApiStandIn.await polls for up to ten seconds instead.
 */
package com.brivarex.fintechapp.journey.planning.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Planning: the wealth report menu and the needs exploration tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PlanningActivitiesTest {

    /**
     * Application context from setUp, used to build the intents that start the activities under
     * test.
     */
    private Context app;

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        // Reflection reaches the static lastClickTime field of the Kotlin file class holding the
        // click extension. Setting it to 0 keeps a throttle left by an earlier test in the same
        // JVM from swallowing this test's first click.
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // The null receiver works because the field is static.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails the test at once rather than letting it run with a
            // stale throttle.
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The theme must be set before any activity inflates views that read theme attributes.
        app.setTheme(app.getApplicationInfo().theme);
        // Logging out first drops any session an earlier test left, so the sign-in below always
        // starts from a clean state.
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        com.cyrorix.fintechapp.ApiStandIn.signInApp(app, "13800002631");
    }

    /**
     * Advances the main looper's clock by ms milliseconds and runs every task due within that
     * window. For example, idle(1000) lets one second of delayed work and throttle time pass.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Creates and binds a fresh holder for the position through the adapter itself, so a row is
     * available even if the list has not laid it out. The view is detached from the list, but any
     * listener the adapter attaches while creating or binding is present.
     */
    private static View row(RecyclerView rv, int position) { // a row as the list binds it
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    // the wealth report lists its six report kinds; a planning report opens the suggestions, a product plan opens nothing
    @Test
    public void wealthReportMenu() {
        // setup() takes the activity through create, start, resume and visible in one call; the
        // idle after it lets the menu bind.
        PlanWealthReportActivity report = Robolectric.buildActivity(PlanWealthReportActivity.class).setup().get();
        idle(1000);
        RecyclerView rv = report.mViewBinding.wealthReportRv;
        assertEquals(6, rv.getAdapter().getItemCount());
        // Position 1 is the planning report; its row must show the expected name, a count of one
        // and a visible tips marker.
        View planning = row(rv, 1);
        assertEquals("专属财富规划", ((TextView) planning.findViewById(R.id.wealth_name)).getText().toString());
        assertEquals("1份", ((TextView) planning.findViewById(R.id.wealth_num)).getText().toString());
        assertEquals(View.VISIBLE, planning.findViewById(R.id.wealth_tips).getVisibility());

        planning.performClick();
        // getNextStartedActivity removes the intent it returns, so a later call sees only launches
        // made after this click.
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(PlanWealthReportSuggestActivity.class.getName(), next.getComponent().getClassName());
        // Waiting a second lets the shared click throttle pass. Without it, the next click could
        // be dropped and the null check would pass for the wrong reason.
        idle(1000);
        row(rv, 3).performClick();
        // Null proves the product plan row at position 3 launched nothing.
        assertNull(shadowOf(report).getNextStartedActivity());
    }

    // the wealth profile counts the user's weak indexes: with no policy yet, all four kinds of cover are missing
    @Test
    public void wealthProfileCountsWeakIndexes() throws Exception {
        PlanWealthProfileActivity profile = Robolectric.buildActivity(PlanWealthProfileActivity.class,
                new Intent(app, PlanWealthProfileActivity.class).putExtra("intent_extra_string", "PWP")).setup().get();
        // The analysis text appears only after the data loads, so await polls the label; the
        // expected text reports four weak indexes.
        assertTrue("no analysis", com.cyrorix.fintechapp.ApiStandIn.await(() -> "4项指标较弱".equals(profile.mViewBinding.analyzeResult.getText().toString()), 10_000));
    }

    // needs exploration opens on the tab its caller asks for and switches pages by tab
    @Test
    public void needsExplorationTabs() {
        // Asks for tab index 2, so the pager must open on the third of the five pages rather than
        // the first.
        Intent start = new Intent(app, PlanNewDemandExploreActivity.class).putExtra("intent_extra_tab_position", 2);
        PlanNewDemandExploreActivity explore = Robolectric.buildActivity(PlanNewDemandExploreActivity.class, start).setup().get();
        idle(1000);
        assertEquals(5, explore.mViewBinding.wealthSuggestTab.getTabCount());
        assertEquals(2, explore.mViewBinding.newDemandViewpager.getCurrentItem());
        // Selecting tab 0 must move the pager back to page 0. The tab's label must match the view
        // model's first title, which keeps tabs and pages in step.
        explore.mViewBinding.wealthSuggestTab.getTabAt(0).select();
        idle(1000);
        assertEquals(0, explore.mViewBinding.newDemandViewpager.getCurrentItem());
        assertEquals(explore.mViewModel.getTabTitles().get(0), explore.mViewBinding.wealthSuggestTab.getTabAt(0).getText().toString());
    }

    /**
     * Starts WealthAnalysisActivity with a planner bean that has a fixed entity code and the given
     * planner id; null stands for a user with no known planner. One second of idling lets the page
     * bind before it is returned.
     */
    private WealthAnalysisActivity analysisFor(String plannerInfoId) {
        PlannerRmAndPwpInfoResp planner = new PlannerRmAndPwpInfoResp();
        planner.setEntityCode("insh");
        planner.setPlannerInfoId(plannerInfoId);
        Intent start = new Intent(app, WealthAnalysisActivity.class).putExtra("intent_extra_data", planner);
        WealthAnalysisActivity analysis = Robolectric.buildActivity(WealthAnalysisActivity.class, start).setup().get();
        idle(1000);
        return analysis;
    }

    // the wealth analysis of the user's planner has four need tabs; contacting is live only with a known planner
    @Test
    public void wealthAnalysisContactNeedsPlanner() {
        WealthAnalysisActivity analysis = analysisFor("p-1");
        assertEquals(4, analysis.mViewBinding.tabLayout.getTabCount());
        // With a planner id the commit label is white, which the test reads as the contact action
        // being live.
        assertEquals(analysis.getColor(R.color.white), analysis.mViewBinding.tvCommit.getCurrentTextColor());

        WealthAnalysisActivity noPlanner = analysisFor(null);
        // Without a planner id the same label stays grey.
        assertEquals(noPlanner.getColor(R.color.color_CCCCCC), noPlanner.mViewBinding.tvCommit.getCurrentTextColor());
    }

    // the insurance evaluation shows no planners for a user without a city, and offers the planner page instead
    @Test
    public void insuranceEvaluationPlanners() {
        PlanNewAssureEvaluationActivity evaluation = Robolectric.buildActivity(PlanNewAssureEvaluationActivity.class).setup().get();
        idle(1000);
        // After the load, the start-planner section is gone, and the no-star icon and the button
        // to the planner page are shown.
        assertEquals(View.GONE, evaluation.mViewBinding.viewStartPlaner.getVisibility());
        assertEquals(View.VISIBLE, evaluation.mViewBinding.noStarIcon.getVisibility());
        assertEquals(View.VISIBLE, evaluation.mViewBinding.goPlanNoStarButton.getVisibility());
    }
}
