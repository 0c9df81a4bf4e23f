package com.brivarex.fintechapp.journey.sns.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The short-video feed opened from a video card; a failed first page shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    // J6: short-video feed — the feed opens (comment sheet wired in) and an empty first page hides the list
    @Test
    public void failedFirstPageShowsEmptyState() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Activity host = Robolectric.setupActivity(Activity.class);
        VideoListActivity.Companion.start(host, "v-1", "{}", false);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("v-1", next.getStringExtra("video_id"));

        VideoListActivity page = Robolectric.buildActivity(VideoListActivity.class, next).setup().get();
        TextView empty = null;
        for (int i = 0; i < 50 && empty == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            empty = page.findViewById(R.id.tv_empty);
        }
        assertNotNull("no empty state after a failed first page", empty);
        assertEquals(app.getString(R.string.user_empty_content), empty.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.recycler_video).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_empty_pace).getVisibility());
    }
}
