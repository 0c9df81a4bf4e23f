package com.brivarex.fintechapp.journey.pwp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.beans.response.HistoryData;
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData;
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
import java.util.Arrays;

/** Searching a wealth planner by id. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class PWPSearchActivityTest {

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
        UserSession.INSTANCE.saveToken(app, "token");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // H4: past searches are listed; tapping one searches it again, and a search that finds nobody shows the no-data view; clearing empties the history
    @Test
    public void searchHistoryAndNoResult() {
        PWPSearchActivity search = Robolectric.buildActivity(PWPSearchActivity.class).setup().get();
        idle(1000);
        search.mViewModel.getSearchHistory().setValue(new PWPSearchHistoryData(new ArrayList<>(Arrays.asList(
                new HistoryData(1, "a", "P1001"), new HistoryData(1, "b", "P1002")))));
        assertEquals(2, search.mViewBinding.historyLayout.getChildCount());
        assertEquals("P1001", ((TextView) search.mViewBinding.historyLayout.getChildAt(0)).getText().toString());

        search.mViewBinding.historyLayout.getChildAt(1).performClick();
        idle(3000); // the request fails: no server
        assertEquals("P1002", search.mViewBinding.etSearchPwp.getText().toString());
        assertEquals(View.VISIBLE, search.mViewBinding.noDataLayout.getVisibility());
        assertEquals(View.GONE, search.mViewBinding.resultLayout.getVisibility());

        search.mViewModel.getClearResult().setValue(new Object());
        assertEquals(0, search.mViewBinding.historyLayout.getChildCount());
    }
}
