/*
 * Drives the short-video feed through Robolectric while ApiStandIn answers its requests. The tests
 * check that the feed opens on the chosen video, that a row's bottom bar likes, collects and opens
 * comments, that a like and a collect answered before any frame both render, and that a failed
 * load-more is retried for the same page. Each test starts the feed the way the app does, through
 * Companion.start on a plain host Activity, then builds the activity from the captured Intent.
 * State is read from the VideoListViewModel owned by the activity's first fragment. Taps pass a
 * process-wide throttle held in lastClickTime, which the tests reset by reflection or outwait by
 * advancing the main looper a second.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.sns.data.bean.InformationBean;
import com.cyrorix.fintechapp.ApiStandIn;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;

/** The short-video feed opened from a video card; a failed first page shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    /** Clears the click throttle, which is process-wide, so the next tap counts. */
    private static void clearClickThrottle() throws ReflectiveOperationException {
        // lastClickTime is a static field on the Kotlin file class ViewExKtKt, so it is read and
        // written with a null receiver.
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // With 0 stored, the next tap is timed from clock zero, so it passes once the looper clock
        // is beyond the throttle window; this is why the tests also idle a second before tapping.
        last.setLong(null, 0L);
    }

    // short-video feed — the feed opens on the chosen video and the server's other videos follow it
    @Test
    public void feedStartsAtTheChosenVideo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Activity host = Robolectric.setupActivity(Activity.class);
        // start only builds the Intent and fires it from host; the shadow records it so its extras
        // can be checked and then passed to buildActivity.
        VideoListActivity.Companion.start(host, "v2", "{}", false);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("v2", next.getStringExtra("video_id"));

        VideoListActivity page = Robolectric.buildActivity(VideoListActivity.class, next).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_video);
        // Exactly two items are expected: the chosen v2 first, then the server's other video, v1.
        assertTrue("the feed did not load", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10_000));
        assertEquals(View.VISIBLE, list.getVisibility());
        // The view model is scoped to the first fragment and not to the activity, so that fragment
        // must be the owner to get the instance the feed uses.
        VideoListViewModel vm = new ViewModelProvider((ViewModelStoreOwner) page.getSupportFragmentManager().getFragments().get(0)).get(VideoListViewModel.class);
        assertEquals("如何规划家庭保险", vm.getVideoList().get(0).getVideoTitle());
        assertEquals("v1", vm.getVideoList().get(1).getItemId());
    }

    // the video's bottom bar shows the heart, the star and the comment mark; a member's heart likes the video, the star collects it, the comment mark opens the comments
    @Test
    public void bottomBarLikesCollectsAndOpensComments() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        clearClickThrottle();
        ApiStandIn.signInApp(app, "13800002716");
        Activity host = Robolectric.setupActivity(Activity.class);
        VideoListActivity.Companion.start(host, "v1", "{}", false);
        VideoListActivity page = Robolectric.buildActivity(VideoListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_video);
        // A laid-out child, not just a non-zero adapter count, is needed because the test taps
        // views inside the row.
        assertTrue("the feed did not load", ApiStandIn.await(() -> list.getChildCount() > 0, 10_000));
        View row = list.getChildAt(0);
        View heart = row.findViewById(R.id.cl_like), star = row.findViewById(R.id.cl_collect), comment = row.findViewById(R.id.cl_comment);
        assertEquals(View.VISIBLE, heart.getVisibility());
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(View.VISIBLE, comment.getVisibility());
        VideoListViewModel vm = new ViewModelProvider((ViewModelStoreOwner) page.getSupportFragmentManager().getFragments().get(0)).get(VideoListViewModel.class);
        InformationBean video = vm.getVideoList().get(0);
        assertEquals("v1", video.getItemId());
        // Advancing the clock a second moves it beyond the throttle window that clearClickThrottle
        // measured from zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        heart.performClick();
        TextView likes = row.findViewById(R.id.tv_like_badge);
        assertTrue("the heart did not like the video", ApiStandIn.await(() -> "1".equals(likes.getText().toString()), 10_000));
        // The bean is the same object the view model holds, so the like must update it in place as
        // well as the badge.
        assertEquals(1, video.getUpvote());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        star.performClick();
        assertTrue("the star did not collect the video", ApiStandIn.await(() -> video.getFavor() == 1, 10_000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        comment.performClick();
        // idle() runs the work posted by the tap without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the comments makes the first child of the comment container visible.
        assertEquals("the comment mark did not open the comments", View.VISIBLE,
                ((android.view.ViewGroup) page.findViewById(R.id.include_comment_container)).getChildAt(0).getVisibility());
    }

    /** A like and a collect that come back in the same frame both show: the count reads 1 and the star is filled. */
    @Test
    public void likeAndCollectInOneFrameBothShow() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002736");
        Activity host = Robolectric.setupActivity(Activity.class);
        VideoListActivity.Companion.start(host, "v2", "{}", false);
        VideoListActivity page = Robolectric.buildActivity(VideoListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_video);
        assertTrue("the feed did not load", ApiStandIn.await(() -> list.getChildCount() > 0, 10_000));
        View row = list.getChildAt(0);
        VideoListViewModel vm = new ViewModelProvider((ViewModelStoreOwner) page.getSupportFragmentManager().getFragments().get(0)).get(VideoListViewModel.class);
        InformationBean video = vm.getVideoList().get(0);
        assertEquals("v2", video.getItemId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the click throttle
        // With frames held, both answers land before any redraw, so the row must show both changes
        // and not only the later one.
        ShadowChoreographer.setPaused(true); // no frame until both answers are in
        try {
            // Both taps fall within the same clock instant, so the throttle is cleared before each
            // one or the second tap would be dropped.
            clearClickThrottle();
            row.findViewById(R.id.cl_like).performClick();
            clearClickThrottle(); // the star right after the heart
            row.findViewById(R.id.cl_collect).performClick();
            assertTrue("like and collect were not both answered",
                    ApiStandIn.await(() -> video.getUpvote() == 1 && video.getFavor() == 1, 10_000));
        } finally {
            // Unpausing in finally lets frames run again even when the wait fails.
            ShadowChoreographer.setPaused(false);
        }
        // Once frames resume, advancing a second lets the pending frame draw the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like_badge)).getText().toString());
        // getCreatedFromResId reports the resource the star's drawable was loaded from, which must
        // be the filled icon.
        assertEquals("the star did not show the collect", R.mipmap.ico_collected,
                shadowOf(((ImageView) row.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
    }

    // short-video feed — a load-more that fails leaves the page where it was, so the next load-more brings that page's videos
    @Test
    public void loadMoreAfterAFailedOneBringsTheSecondPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // The seed comes back typed as Object, so its array and element methods are reached
        // through reflection.
        Object videos = ApiStandIn.seed("community", "videos"); // the stand-in's JsonArray
        Class<?> array = videos.getClass();
        Object first = array.getMethod("get", int.class).invoke(videos, 0);
        Class<?> obj = first.getClass();
        Object last = null;
        // The 2 seeded videos plus 16 copies give 18; a first page of 15 holds the seed and
        // c1..c13, so page 2 brings c14..c16 and index 17 is c16.
        for (int i = 1; i <= 16; i++) { // 18 videos: the app asks for 15 a page, so page 2 holds c14..c16
            // Each element is a deep copy, so changing one copy's itemId leaves the first video
            // and the other copies unchanged.
            last = obj.getMethod("deepCopy").invoke(first);
            obj.getMethod("addProperty", String.class, String.class).invoke(last, "itemId", "c" + i);
            // getMethod needs the declared parameter type, so add is looked up with the element's
            // superclass.
            array.getMethod("add", obj.getSuperclass()).invoke(videos, last);
        }
        // The try ends by removing every element past index 1, which brings the seed back to its
        // two videos for the following tests even when an assertion fails.
        try {
            Activity host = Robolectric.setupActivity(Activity.class);
            VideoListActivity.Companion.start(host, "v1", "{}", false);
            VideoListActivity page = Robolectric.buildActivity(VideoListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView list = page.findViewById(R.id.recycler_video);
            // Exactly 15 items show that only the first page was loaded.
            assertTrue("the first page did not load", ApiStandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15, 10_000));
            VideoListViewModel vm = new ViewModelProvider((ViewModelStoreOwner) page.getSupportFragmentManager().getFragments().get(0)).get(VideoListViewModel.class);
            SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
            // page 2 fails once: c16's view count comes as text, which the app cannot read
            obj.getMethod("addProperty", String.class, String.class).invoke(last, "numberOfViews", "many");
            // autoLoadMore starts a load-more as a scroll to the end would.
            refresh.autoLoadMore();
            assertTrue("the load-more did not fail", ApiStandIn.await(
                    () -> vm.getVideoListState().getValue() instanceof com.brivarex.fintechapp.journey.sns.BaseListViewModel.PageResult.Error, 10_000));
            // The Number overload puts the view count back as a number, so the retry can be read.
            obj.getMethod("addProperty", String.class, Number.class).invoke(last, "numberOfViews", 7);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the footer closes
            refresh.autoLoadMore();
            // A count of 18 shows that the retry asked again for page 2; if the failure had moved
            // the page on, the retry would ask for page 3 and the count would stay at 15.
            assertTrue("the second page's videos did not come", ApiStandIn.await(() -> list.getAdapter().getItemCount() == 18, 10_000));
            assertEquals("c16", vm.getVideoList().get(17).getItemId());
        } finally {
            while ((Integer) array.getMethod("size").invoke(videos) > 2) array.getMethod("remove", int.class).invoke(videos, 2);
        }
    }
}
