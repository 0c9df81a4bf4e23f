package com.brivarex.fintechapp.journey.sns.module.idea.detail;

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

/** An idea (post) opened from a list: the id travels to the page; a failed load shows the empty page. */
@RunWith(RobolectricTestRunner.class)
public class IdeaDetailActivityTest {

    // browse ideas — a post the server does not have (it refuses the id) shows that there is no content
    @Test
    public void failedLoadShowsEmptyPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Activity host = Robolectric.setupActivity(Activity.class);
        IdeaDetailActivity.Companion.start(host, 42L);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(IdeaDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("idea_id", 0));

        IdeaDetailActivity page = Robolectric.buildActivity(IdeaDetailActivity.class, next).setup().get();
        TextView[] shown = new TextView[1];
        // the server refuses the id; wait (in real time) for its answer
        com.cyrorix.fintechapp.ApiStandIn.await(() -> (shown[0] = page.findViewById(R.id.tv_empty)) != null, 10_000);
        TextView empty = shown[0];
        assertNotNull("no empty page after a failed load", empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(app.getString(R.string.sns_content_empty_tip), empty.getText().toString());
    }
}
