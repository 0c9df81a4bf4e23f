package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity;
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2;
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp;
import com.brivarex.fintechapp.journey.home.viewmodels.ActivityListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityListTest {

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
     * click throttle's last click time (the test clock restarts) and ToastUtils' reused Toast
     * (made under an earlier test's Application, it would report there).
     */
    static void resetStatics() throws Exception {
        java.lang.reflect.Field f = Class.forName(
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        f = Class.forName("com.brivarex.fintechapp.journey.common.utils.ToastUtils").getDeclaredField("lastToast");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean loadMore(SmartRefreshLayout refresh) {
        try { // the layout has no getter for it
            java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            f.setAccessible(true);
            return f.getBoolean(refresh);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // K1: join an event by code — a guest is sent to log in; a member enters the code in the panel
    @Test
    public void joinByCodeNeedsLoginThenOpensTheCodePanel() {
        ActivityListActivity screen = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        idle(1000);
        View key = screen.findViewById(R.id.include_active_header_first_stick).findViewById(R.id.tv_private_active_key);
        View panel = screen.findViewById(R.id.cl_root_active_key);
        key.performClick();
        idle(1000);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a guest is sent to log in", login);
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
        assertTrue(panel.getVisibility() != View.VISIBLE);

        LoginHelper.INSTANCE.saveLoginSession(app, "tok", "refTok", 1L);
        key.performClick();
        idle(1000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        View confirm = screen.findViewById(R.id.tv_confirm);
        EditText code = screen.findViewById(R.id.et_active_key);
        code.setText("8866");
        assertTrue(confirm.isEnabled());
        code.setText("");
        assertFalse("no code, no confirm", confirm.isEnabled());
    }

    // K1: the event list pages: page 1 replaces, the last page appends and stops loading more
    @Test
    public void eventPagesReplaceAppendAndStopAtTheLastPage() {
        ActivityListActivity screen = Robolectric.buildActivity(ActivityListActivity.class).setup().get();
        idle(1000);
        ActivityListViewModel vm = new ViewModelProvider(screen).get(ActivityListViewModel.class);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        ActivityDataV2 a = new ActivityDataV2(), b = new ActivityDataV2();
        vm.getFilterResult().setValue(new ActivityFilterRsp(new ArrayList<>(Arrays.asList(a, b)), 1, 10, 3, 25));
        idle(100);
        assertEquals(2, screen.getEventAdapter().getItemCount());
        assertTrue(loadMore(refresh));

        vm.getFilterResult().setValue(new ActivityFilterRsp(new ArrayList<>(Arrays.asList(new ActivityDataV2())), 3, 10, 3, 25));
        idle(100);
        assertEquals("3 events + the no-more footer", 4, screen.getEventAdapter().getItemCount());
        assertFalse(loadMore(refresh));

        // a failed first page (the view model posts an empty response) empties the list
        vm.getFilterResult().setValue(new ActivityFilterRsp(null, null, null, null, null));
        idle(100);
        assertEquals(0, screen.getEventAdapter().getItemCount());
        assertFalse(loadMore(refresh));
    }
}
