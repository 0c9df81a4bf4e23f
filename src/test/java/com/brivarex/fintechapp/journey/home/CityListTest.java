package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.home.activities.CityListActivity;
import com.brivarex.fintechapp.journey.home.beans.HotCity;
import com.brivarex.fintechapp.journey.home.beans.HotCityInfo;
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo;
import com.brivarex.fintechapp.journey.home.viewmodels.CityListViewModel;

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
public class CityListTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        java.lang.reflect.Field f = Class.forName( // the click throttle's time outlives a test
                "com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // D2: choose a hot city — once the server takes it, it is stored and handed back to the caller
    @Test
    public void hotCityIsSavedAndReturned() {
        Intent in = new Intent(app, CityListActivity.class).putExtra("key_source", "home");
        CityListActivity screen = Robolectric.buildActivity(CityListActivity.class, in).setup().get();
        idle(1000);
        CityListViewModel vm = new ViewModelProvider(screen).get(CityListViewModel.class);
        vm.getHotCity().setValue(new HotCity(new ArrayList<>(Arrays.asList(
                new HotCityInfo("310100", "上海", false), new HotCityInfo("440300", "深圳", false)))));
        idle(500);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_hot_city).getVisibility());
        RecyclerView hot = screen.findViewById(R.id.rv_hot);
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        hot.layout(0, 0, 1080, 600);
        hot.getChildAt(1).findViewById(R.id.tv_city).performClick();
        idle(500);
        assertTrue("nothing is kept before the server answers", !screen.isFinishing());

        vm.getUpdateCityResult().setValue(new Object()); // the server took the city
        idle(100);
        assertTrue(screen.isFinishing());
        assertEquals(4096, shadowOf(screen).getResultCode());
        NewCityInfo back = (NewCityInfo) shadowOf(screen).getResultIntent().getSerializableExtra("key_city_data");
        assertEquals("深圳", back.getCityName());
        assertEquals("440300", back.getCityCode());
        assertTrue(SharedPrefsManager.INSTANCE.getCityInfo().contains("深圳"));

        // an empty hot list hides the section
        CityListActivity again = Robolectric.buildActivity(CityListActivity.class, in).setup().get();
        new ViewModelProvider(again).get(CityListViewModel.class).getHotCity().setValue(new HotCity(null));
        idle(100);
        assertEquals(View.GONE, again.findViewById(R.id.ll_hot_city).getVisibility());
    }
}
