package com.brivarex.fintechapp.journey.planning.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.common.utils.androidutils.ViewPreLoader;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The plan tab of the five-tab host picks its page from the login state and the user's identity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PlanTabFragmentTest {

    private static PlanTabFragment tabOf(MainActivity host) {
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlanTabFragment) return (PlanTabFragment) f;
        }
        return null;
    }

    /** A fresh process starts with no click recorded by setClickWithTrigger's shared throttle. */
    static void resetClickThrottle() {
        try {
            java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.logout(app);
        resetClickThrottle();
        LogoutHelper.INSTANCE.setLoggingOut(false);
        // The first activity of a run preloads the home page layout in the background; the tab host
        // waits for it on the main thread, so let it finish first, as the splash screen does on a device.
        try { // a fresh process has no preloaded view left from an earlier test
            java.lang.reflect.Field cache = ViewPreLoader.class.getDeclaredField("cacheMap");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(ViewPreLoader.INSTANCE)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.buildActivity(android.app.Activity.class).setup();
        for (int i = 0; i < 60; i++) {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private PlanTabFragment openPlanTab() {
        return openPlanTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private PlanTabFragment openPlanTab(MainActivity host) {
        BottomNavigationView tabs = host.findViewById(R.id.bottom_navigation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the tab click throttle
        host.findViewById(tabs.getMenu().getItem(1).getItemId()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return tabOf(host);
    }

    private Fragment shownChild(PlanTabFragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_container) return f;
        }
        return null;
    }

    // a guest sees the life-stage page of the plan tab
    @Test
    public void guestSeesLifeStages() {
        PlanTabFragment tab = openPlanTab();
        assertTrue("guest page: " + shownChild(tab), shownChild(tab) instanceof LifeStageDetailFragment);
    }

    // a signed-in user with no planner and no policy is a new customer: the tab shows the new-customer page
    @Test
    public void newMemberSeesNewCustomerPage() throws Exception {
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002303");
        PlanTabFragment tab = openPlanTab();
        // the identity came from the server (a failed check also falls back to the new-customer page, with none)
        assertTrue("new member page: " + shownChild(tab), ApiStandIn.await(() -> tab.mViewModel.getIdentifyLiveData().getValue() != null
                && shownChild(tab) instanceof PlanNewCustomerFragment, 10_000));
    }

    // a customer with a booked planner and a policy sees the planner page, whose planning tools
    // stand four to a row, each name whole under its icon
    @Test
    public void customerWithPlannerSeesPlanningTools() throws Exception {
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002222");
        PlanTabFragment tab = openPlanTab();
        assertTrue("planner page: " + shownChild(tab), ApiStandIn.await(() -> shownChild(tab) instanceof PlanRegularCustomFragment
                && shownChild(tab).requireView().findViewById(R.id.vajrapositionmenuview).isShown(), 10_000));
        androidx.recyclerview.widget.RecyclerView tools = shownChild(tab).requireView().findViewById(R.id.tools_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("tools: " + tools.getChildCount(), tools.getChildCount() == 4);
        for (int i = 0; i < tools.getChildCount(); i++) {
            android.widget.TextView name = tools.getChildAt(i).findViewById(R.id.tv_tool_name);
            assertTrue(name.getText() + " is " + name.getWidth() + "px wide",
                    name.getWidth() >= (int) name.getPaint().measureText(name.getText().toString()));
        }
    }
    // the planner page's 保单服务 shows the server's four policy tools side by side, each within
    // the card (their gaps were sized from the screen's height, so the third and fourth stood off
    // the screen)
    @Test
    public void customerWithPlannerSeesAllPolicyServices() throws Exception {
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002222");
        PlanTabFragment tab = openPlanTab();
        assertTrue("planner page: " + shownChild(tab), ApiStandIn.await(() -> shownChild(tab) instanceof PlanRegularCustomFragment
                && shownChild(tab).requireView().findViewById(R.id.insurancemenuview).isShown(), 10_000));
        androidx.recyclerview.widget.RecyclerView services = shownChild(tab).requireView().findViewById(R.id.rv_insurance_service);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("services: " + services.getChildCount(), services.getChildCount() == 4);
        int[] list = new int[2];
        services.getLocationOnScreen(list);
        for (int i = 0; i < services.getChildCount(); i++) {
            android.view.View tool = services.getChildAt(i);
            int[] at = new int[2];
            tool.getLocationOnScreen(at);
            android.widget.TextView name = tool.findViewById(R.id.tv_title);
            assertTrue(name.getText() + " stands at " + at[0] + ".." + (at[0] + tool.getWidth()) + ", the list at "
                    + list[0] + ".." + (list[0] + services.getWidth()),
                    at[0] >= list[0] && at[0] + tool.getWidth() <= list[0] + services.getWidth());
        }
    }
    // the new customer's life-stage banner shows the picked stage's page at the screen's middle,
    // its neighbours beside it (the side room was sized from the screen's height, so the pages had
    // no width left)
    @Test
    public void newMemberSeesThePickedLifeStageAtTheMiddle() throws Exception {
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002305");
        PlanTabFragment tab = openPlanTab();
        assertTrue("new member page: " + shownChild(tab), ApiStandIn.await(() -> shownChild(tab) instanceof PlanNewCustomerFragment
                && shownChild(tab).requireView().findViewById(R.id.banner_level_person).isShown(), 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        com.brivarex.fintechapp.journey.planning.view.BannerLevelPersonView banner =
                shownChild(tab).requireView().findViewById(R.id.banner_level_person);
        androidx.viewpager2.widget.ViewPager2 pager = banner.getBinding().banner.getViewPager2();
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        android.view.View picked = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        assertTrue("no page for stage " + pager.getCurrentItem(), picked != null);
        int[] at = new int[2];
        picked.getLocationOnScreen(at);
        int middle = tab.getResources().getDisplayMetrics().widthPixels / 2;
        assertTrue("the picked stage stands at " + at[0] + ".." + (at[0] + picked.getWidth()) + ", the screen's middle is " + middle,
                picked.getWidth() > 0 && at[0] < middle && middle < at[0] + picked.getWidth());
    }

    /** The view with that id that the user sees on the screen (a banner repeats its pages' ids). */
    private static android.view.View shownOnScreen(android.view.View v, int id, int screen) {
        if (v.getId() == id && v.isShown()) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            if (at[0] >= 0 && at[0] < screen) return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = shownOnScreen(group.getChildAt(i), id, screen);
                if (found != null) return found;
            }
        }
        return null;
    }

    // a tap on the planner card's description opens it whole under 个人简介 in a dialog within the
    // screen, with 我知道了 (its width was sized from the screen's height, so it ran off both sides,
    // and it showed no description)
    @Test
    public void customerWithPlannerReadsThePlannersDescription() throws Exception {
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002222");
        PlanTabFragment tab = openPlanTab();
        int screen = tab.getResources().getDisplayMetrics().widthPixels;
        assertTrue("planner page: " + shownChild(tab), ApiStandIn.await(() -> shownChild(tab) instanceof PlanRegularCustomFragment
                && shownOnScreen(shownChild(tab).requireView(), R.id.tv_desc, screen) != null, 10_000));
        Fragment page = shownChild(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        android.widget.TextView described = (android.widget.TextView) shownOnScreen(page.requireView(), R.id.tv_desc, screen);
        described.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        androidx.fragment.app.DialogFragment desc = (androidx.fragment.app.DialogFragment)
                page.getChildFragmentManager().findFragmentByTag("CenterDialogFragment");
        assertTrue("no description dialog", desc != null && desc.getDialog() != null && desc.getDialog().isShowing());
        android.view.View card = desc.getDialog().getWindow().getDecorView();
        assertTrue("the dialog is " + card.getWidth() + "px wide on a " + screen + "px screen", card.getWidth() > 0 && card.getWidth() <= screen);
        android.widget.TextView title = card.findViewById(R.id.tv_common_dialog_title);
        android.widget.TextView know = card.findViewById(R.id.tv_know);
        for (android.widget.TextView words : new android.widget.TextView[] {title, know}) {
            assertTrue(words.getText() + " is " + words.getWidth() + "px wide", words.isShown()
                    && words.getWidth() >= (int) words.getPaint().measureText(words.getText().toString()));
        }
        assertTrue(title.getText().toString(), tab.getString(R.string.str_pwprm_information).contentEquals(title.getText()));
        android.widget.TextView content = card.findViewById(R.id.tv_common_content);
        assertTrue("the dialog reads " + content.getText(), content.isShown() && described.getText().toString().contentEquals(content.getText()));
    }

    // the planner's description, open when the screen turns, closes itself on the new screen
    @Test
    public void descriptionOpenWhenTheScreenTurnsClosesItself() throws Exception {
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800002222");
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        PlanTabFragment tab = openPlanTab(screen.get());
        int width = tab.getResources().getDisplayMetrics().widthPixels;
        assertTrue("planner page: " + shownChild(tab), ApiStandIn.await(() -> shownChild(tab) instanceof PlanRegularCustomFragment
                && shownOnScreen(shownChild(tab).requireView(), R.id.tv_desc, width) != null, 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        shownOnScreen(shownChild(tab).requireView(), R.id.tv_desc, width).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("no description dialog", shownChild(tab).getChildFragmentManager().findFragmentByTag("CenterDialogFragment") != null);

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Fragment f : tabOf(screen.get()).getChildFragmentManager().getFragments()) {
            assertTrue("still open on the new screen", f.getChildFragmentManager().findFragmentByTag("CenterDialogFragment") == null);
        }
    }
}
