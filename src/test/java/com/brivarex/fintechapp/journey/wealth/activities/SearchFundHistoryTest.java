/*
 * Checks a guest's fund-search history. Terms saved while signed out are written as JSON to device
 * preferences, and a repeated term moves to the end instead of being stored twice. A new search
 * page then shows one chip per stored term.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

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
public class SearchFundHistoryTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        UserSession.INSTANCE.saveToken(app, "");
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // a guest's fund-search history is kept on the device, newest last, a repeated term moving to
    // the end, and shown as chips when the search page opens again
    @Test
    public void guestHistoryIsStoredAndShownAgain() {
        SearchFundActivity page = Robolectric.buildActivity(SearchFundActivity.class).setup().get();
        idle(1000);
        page.saveSearchTerm("沪深300"); // as a picked search result does
        page.saveSearchTerm("白酒");
        // Traces the ordering: after the first save the list is [沪深300], after the second [沪深300,
        // 白酒], and this repeat removes the earlier entry and appends it, giving [白酒, 沪深300].
        page.saveSearchTerm("沪深300");
        // Reads back the stored JSON instead of the page's state, so the check covers what a later
        // page will load.
        PWPSearchHistoryData saved = new Gson().fromJson(SharedPrefsManager.INSTANCE.getSearchHistoryJson(), PWPSearchHistoryData.class);
        assertEquals(2, saved.getSearchList().size());
        assertEquals("白酒", saved.getSearchList().get(0).getSearchTermWord());
        assertEquals("沪深300", saved.getSearchList().get(1).getSearchTermWord());

        SearchFundActivity again = Robolectric.buildActivity(SearchFundActivity.class).setup().get();
        idle(1000);
        ViewGroup chips = again.findViewById(R.id.fl_history);
        // The second page is built from the same preferences and shows one chip per stored term,
        // two here.
        assertEquals(2, chips.getChildCount());
    }
}
