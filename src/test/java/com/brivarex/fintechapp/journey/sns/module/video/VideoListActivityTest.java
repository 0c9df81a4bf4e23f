package com.brivarex.fintechapp.journey.sns.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The short-video feed opened from a video card; a failed first page shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    // J6: short-video feed — the feed opens on the chosen video and the server's other videos follow it
    @Test
    public void feedStartsAtTheChosenVideo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Activity host = Robolectric.setupActivity(Activity.class);
        VideoListActivity.Companion.start(host, "v2", "{}", false);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("v2", next.getStringExtra("video_id"));

        VideoListActivity page = Robolectric.buildActivity(VideoListActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_video);
        assertTrue("the feed did not load", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10_000));
        assertEquals(View.VISIBLE, list.getVisibility());
        VideoListViewModel vm = new ViewModelProvider((ViewModelStoreOwner) page.getSupportFragmentManager().getFragments().get(0)).get(VideoListViewModel.class);
        assertEquals("如何规划家庭保险", vm.getVideoList().get(0).getVideoTitle());
        assertEquals("v1", vm.getVideoList().get(1).getItemId());
    }
}
