package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brivarex.fintechapp.journey.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Topic discussions: a topic page opened from a list,. */
@RunWith(RobolectricTestRunner.class)
public class DiscussDetailActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private static int visibleEmptyViews(View v) {
        int n = v.getId() == R.id.tv_empty || v.getId() == R.id.iv_empty ? (v.isShown() ? 1 : 0) : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += visibleEmptyViews(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    // J1: topic discussions — a topic whose detail and ideas fail to load shows the empty page (no crash on the second failure)
    @Test
    public void failedTopicShowsEmptyPage() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        DiscussDetailActivity.Companion.start(host, 5L);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(5L, next.getLongExtra("discuss_id", 0));
        DiscussDetailActivity page = Robolectric.buildActivity(DiscussDetailActivity.class, next).setup().get();
        assertTrue("no empty view after the failed loads", // in real time: the requests fail on worker threads
                com.cyrorix.fintechapp.ApiStandIn.await(() -> visibleEmptyViews(page.getWindow().getDecorView()) > 0, 10_000));
    }
}
