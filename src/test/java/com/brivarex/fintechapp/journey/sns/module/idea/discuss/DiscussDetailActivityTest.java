package com.brivarex.fintechapp.journey.sns.module.idea.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussAllListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Topic discussions: the list of all topics by day, and a topic page opened from a list. */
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

    // topic discussions — a topic whose detail and ideas fail to load shows the empty page (no crash on the second failure)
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

    /** The all-discussions list shows the newest topic first, under a header with that topic's day. */
    @Test
    public void allDiscussionsHeaderShowsTheFirstRowsDay() throws Exception {
        DiscussAllListActivity page = Robolectric.buildActivity(DiscussAllListActivity.class,
                new Intent(app, DiscussAllListActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_discuss_list);
        assertTrue("the topics did not load", com.cyrorix.fintechapp.ApiStandIn.await(() ->
                list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0, 10_000));
        assertEquals("基金定投坚持了多久？", ((TextView) list.getChildAt(0).findViewById(R.id.tv_discuss_title)).getText().toString());
        List<String> headers = new ArrayList<>(); // the day headers, top row first
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                headers.add(text);
            }
        });
        String day = new SimpleDateFormat("MM月dd日").format(new Date(1735747200000L)); // that topic's createdAt in the seed
        assertEquals(day, headers.get(0));
    }
}
