/*
 * Checks that a hot city chosen on the city picker is returned to the caller, stored, and shown
 * again as both the current and a recent city when the picker is rebuilt. setUp applies the app
 * theme and rewinds the static click throttle before each test. The test signs in first, and
 * logout in @After clears that session even when an assertion fails. The row helper lays the list
 * out before reading a child, because an unlaid RecyclerView has no row views.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.home.activities.CityListActivity;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CityListTest {

    /**
     * Set in setUp and used again by the test and by logout, so all three work on the same
     * Application.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // The class is looked up by its name string, so renaming the Kotlin file that holds the
        // throttle makes Class.forName throw and fails every test here in setUp.
        java.lang.reflect.Field f = Class.forName( // the click throttle's time outlives a test
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // With the test clock near 0, the gap from -10 000 is about 10 000 ms, so the first tap is
        // not taken for a repeat.
        f.set(null, -10_000L); // the clock starts near 0 and a screen may answer within 800 ms
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The width is measured EXACTLY at 1080 and the height as 0, which is UNSPECIFIED. Layout then
     * gives 600 px, so only rows that fit get views, and getChildAt counts laid-out children only.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 600);
        return list.getChildAt(i);
    }

    // choose a hot city — the server keeps it: it is handed back to the caller, and the page
    // opened again shows it as the current city and among the recently chosen ones
    @Test
    public void chosenCityIsKeptWhenThePageOpensAgain() throws Exception {
        ApiStandIn.signInApp(app, "13800002401");
        // The same Intent, with its key_source extra, opens the second screen below, so both
        // screens start the same way.
        Intent in = new Intent(app, CityListActivity.class).putExtra("key_source", "home");
        CityListActivity screen = Robolectric.buildActivity(CityListActivity.class, in).setup().get();
        RecyclerView hot = screen.findViewById(R.id.rv_hot);
        assertTrue("the hot cities come", ApiStandIn.await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3, 10_000));
        // The recent section starts hidden, so its being visible later can only come from this
        // choice.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_recent_visit_city).getVisibility());
        TextView shenzhen = row(hot, 2).findViewById(R.id.tv_city);
        assertEquals("深圳", shenzhen.getText().toString());
        shenzhen.performClick();
        // The screen finishing is taken as the sign that the server accepted the city.
        assertTrue("the server takes the city", ApiStandIn.await(screen::isFinishing, 10_000));
        assertEquals(4096, shadowOf(screen).getResultCode());
        NewCityInfo back = (NewCityInfo) shadowOf(screen).getResultIntent().getSerializableExtra("key_city_data");
        assertEquals("深圳", back.getCityName());
        assertEquals("440300", back.getCityCode());
        assertTrue(SharedPrefsManager.INSTANCE.getCityInfo().contains("深圳"));

        // A second, separate instance, so what it shows must come from what was stored, not from
        // the first screen's views.
        CityListActivity again = Robolectric.buildActivity(CityListActivity.class, in).setup().get();
        RecyclerView recent = again.findViewById(R.id.rv_recent_visit);
        // Exactly one recent city: the single choice made above.
        assertTrue(ApiStandIn.await(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1, 10_000));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_recent_visit_city).getVisibility());
        assertEquals("深圳", ((TextView) row(recent, 0).findViewById(R.id.tv_city)).getText().toString());
        assertEquals("深圳", ((TextView) again.findViewById(R.id.tv_current_city)).getText().toString());
    }
}
