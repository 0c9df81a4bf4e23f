package com.brivarex.fintechapp.journey.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.androidutils.PagerRouter;
import com.brivarex.fintechapp.journey.find.activities.FindActivity;
import com.brivarex.fintechapp.journey.find.engine.column.FindColumnFragment;
import com.brivarex.fintechapp.journey.find.fragments.FindInformationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FindFeedsTest {

    @Before
    public void theme() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private static FindActivity open(Activity from, String link) {
        PagerRouter.INSTANCE.pagerValue(from, link, false, url -> kotlin.Unit.INSTANCE);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened for " + link, next);
        assertEquals(FindActivity.class.getName(), next.getComponent().getClassName());
        FindActivity find = Robolectric.buildActivity(FindActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return find;
    }

    // L1: discover links (app://feeds/list?type=…) open the discover screen on the page they name
    @Test
    public void feedsLinksOpenTheNamedDiscoverPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        FindActivity headline = open(from, "app://feeds/list?type=headline");
        assertTrue(headline.getSupportFragmentManager().findFragmentById(R.id.frame_layout)
                instanceof FindInformationFragment);
        assertEquals(View.VISIBLE, headline.findViewById(R.id.rl_parent).getVisibility());

        FindActivity column = open(from, "app://feeds/list?type=column");
        assertTrue(column.getSupportFragmentManager().findFragmentById(R.id.frame_layout)
                instanceof FindColumnFragment);

        // no type: the full-screen discover feed, without the title row
        FindActivity plain = open(from, "app://feeds/list");
        assertNotNull(plain.getSupportFragmentManager().findFragmentById(R.id.frame_layout));
        assertEquals(View.GONE, plain.findViewById(R.id.rl_parent).getVisibility());
    }
}
