/*
 * Robolectric tests that drive the live event screens end to end against ApiStandIn: booking a
 * running live and entering its room, the room's chat, vote, PK card, replay and floating
 * mini-player, and the older detail page's picture list. Most room tests go through enterRoom,
 * which signs in, books event 102 from a fresh detail, reopens the detail and builds the room from
 * the intent its 观看直播 starts. Each test starts with the statics NewActiveDetailTest.resetStatics
 * clears and ends logged out through UserSession. Room views are read through findText, which
 * searches the whole window for a shown, non-editable text, and floatWindow, which searches every
 * window root.
 */
package com.brivarex.fintechapp.journey.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.live.activity.ActiveActivity;
import com.brivarex.fintechapp.journey.live.activity.LiveShowActivityKt;
import com.brivarex.fintechapp.journey.live.activity.NewActiveDetailActivity;
import com.brivarex.fintechapp.journey.live.presenter.ActivePresenter;
import com.brivarex.fintechapp.journey.live.service.FloatVideoService;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Shared with NewActiveDetailTest, which is in the same package; without it a click
        // throttle time or a Toast kept from an earlier test in the same JVM would leak into this
        // one.
        NewActiveDetailTest.resetStatics();
    }

    @After
    public void logout() {
        UserSession.INSTANCE.logout(app);
    }

    /**
     * Runs the main looper forward by the given simulated time, so delayed posts, animations and
     * the click throttle's window play out without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private NewActiveDetailActivity open(String eventId) {
        // Both extras are set on each detail opened here; entity_code is always ENT1 in these
        // tests.
        Intent in = new Intent(app, NewActiveDetailActivity.class).putExtra("event_id", eventId).putExtra("entity_code", "ENT1");
        return Robolectric.buildActivity(NewActiveDetailActivity.class, in).setup().get();
    }

    /** Signs in, books the running live event 102 from its detail, then its 观看直播 opens the room. */
    private LiveShowActivityKt enterRoom(String phone) throws Exception {
        ApiStandIn.signInApp(app, phone);
        NewActiveDetailActivity detail = open("102");
        TextView book = detail.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        // Polls until the detail has loaded far enough to show the booking label; clicking earlier
        // would hit a button still in its loading state.
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.new_active_appointment_for_online).contentEquals(book.getText()), 10_000));
        // Lets three seconds of looper time pass, so the click that follows comes well after any
        // click time the throttle has kept.
        idle(3000);
        book.performClick();
        // Booking is judged done once the detail starts another screen; peek leaves that intent
        // queued.
        assertTrue("booked", ApiStandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null, 10_000));

        // A second, freshly built detail reloads the event, which now shows the watch label
        // instead of the booking one.
        NewActiveDetailActivity again = open("102");
        TextView watch = again.findViewById(R.id.view_btn_state).findViewById(R.id.tv_single_type_btn);
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.new_active_watch_live2).contentEquals(watch.getText()), 10_000));
        idle(3000);
        watch.performClick();
        assertTrue(ApiStandIn.await(() -> shadowOf(again).peekNextStartedActivity() != null, 10_000));
        // Unlike peek, this takes the intent off the queue, so a later check on the same activity
        // sees only newer starts.
        Intent in = shadowOf(again).getNextStartedActivity();
        assertEquals(LiveShowActivityKt.class.getName(), in.getComponent().getClassName());
        assertEquals("W5001", in.getStringExtra("key_jump_live_id"));
        // setup() runs the room through create, start and resume, so it is live when returned.
        return Robolectric.buildActivity(LiveShowActivityKt.class, in).setup().get();
    }

    // a live event booked while it runs: its detail offers 观看直播, which opens the live room;
    // the room shows the hot ranking the server opened, and a chat message sent from the room's
    // input comes back into its chat with the user's name
    @Test
    public void bookedLiveEventOpensItsRoom() throws Exception {
        LiveShowActivityKt room = enterRoom("13800002410");
        assertTrue("the hot ranking", ApiStandIn.await(() -> {
            View rank = room.findViewById(R.id.llHotRank);
            return rank != null && rank.isShown();
        }, 10_000));
        // The ranking label must read exactly the app's live_hot_rank_entry string.
        assertEquals(app.getString(R.string.live_hot_rank_entry), ((TextView) room.findViewById(R.id.tvHotRank)).getText().toString());

        idle(3000);
        // Tapping the chat entry comes first, and the looper is idled, before text goes into
        // et_content.
        room.findViewById(R.id.tv_chat_content).performClick();
        idle(1000);
        EditText input = room.findViewById(R.id.et_content);
        input.setText("老师好");
        room.findViewById(R.id.tv_send).performClick();
        // Searching from the decor view finds the echoed message wherever the chat list places it
        // in the window.
        View root = room.getWindow().getDecorView();
        assertTrue("the message in the chat", ApiStandIn.await(() -> findText(root, "老师好") != null, 10_000));

        // the room's vote the server opened: an option and 去投票, then each option's share
        assertTrue("the vote", ApiStandIn.await(() -> findText(root, "养老金缺口") != null, 10_000));
        idle(1000);
        ((View) findText(root, "养老金缺口").getParent()).performClick();
        idle(1000);
        room.findViewById(R.id.tv_vote).performClick();
        // With this user's vote the only one, the chosen option's share reads 100%.
        assertTrue("the shares", ApiStandIn.await(() -> findText(root, "100%") != null, 10_000));
        // After voting the 去投票 button is hidden with GONE, not INVISIBLE.
        assertEquals(View.GONE, room.findViewById(R.id.tv_vote).getVisibility());
    }

    /** A chat message "a@b:c" sent from the room's input, replying to no one, shows in the chat as typed. */
    @Test
    public void chatMessageWithAtAndColonKeepsItsText() throws Exception {
        LiveShowActivityKt room = enterRoom("13800002412");
        assertTrue("the chat input", ApiStandIn.await(() -> room.findViewById(R.id.tv_chat_content) != null, 10_000));
        idle(3000);
        room.findViewById(R.id.tv_chat_content).performClick();
        idle(1000);
        ((EditText) room.findViewById(R.id.et_content)).setText("a@b:c");
        room.findViewById(R.id.tv_send).performClick();
        View root = room.getWindow().getDecorView();
        assertTrue("the message as typed", ApiStandIn.await(() -> findText(root, "a@b:c") != null, 10_000));
    }

    // with drawing over other apps allowed, the room's 小窗 stops its player and hands the stream
    // to the floating window service the room started, whose mini-player window shows; tapping the
    // window reopens the room, and the reopened room closes the window
    @Test
    public void roomGoesToFloatingWindowAndBack() throws Exception {
        // Must be set before the room is built, since the room's 小窗 path depends on the overlay
        // permission.
        ShadowSettings.setCanDrawOverlays(true);
        LiveShowActivityKt room = enterRoom("13800002411");
        // The room started FloatVideoService while it was set up; this takes that start request
        // off the queue.
        Intent started = shadowOf(room).getNextStartedService();
        assertEquals(FloatVideoService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service on its own, so the test builds it from the
        // captured intent and calls onStartCommand with flags 0 and start id 1.
        ServiceController<FloatVideoService> service = Robolectric.buildService(FloatVideoService.class, started).create().startCommand(0, 1);
        idle(3000);
        // tv_leave is the room's 小窗 control; after it the service should own a window.
        room.findViewById(R.id.tv_leave).performClick();
        idle(1000);
        View window = floatWindow();
        assertTrue("the mini-player window", window != null && window.isShown());
        idle(3000);
        // Tapping the mini-player must start a new room for the same live id W5001 and finish the
        // current one.
        window.performClick();
        Intent again = shadowOf(room).getNextStartedActivity();
        assertEquals(LiveShowActivityKt.class.getName(), again.getComponent().getClassName());
        assertEquals("W5001", again.getStringExtra("key_jump_live_id"));
        assertTrue(room.isFinishing());
        // Building the reopened room is what should take the floating window down.
        Robolectric.buildActivity(LiveShowActivityKt.class, again).setup();
        idle(1000);
        assertNull("the window closed", floatWindow());
        // Tears the service down so it holds nothing over into later tests.
        service.destroy();
    }

    // an online event that ended with a replay: its older detail (ActiveActivity) offers 查看回放,
    // which opens the room on its replay; the replay plays, a tap on the video pauses it (the play
    // mark shows) and another plays it again
    @Test
    public void endedEventsReplayPlays() throws Exception {
        ApiStandIn.signInApp(app, "13800002417");
        Intent in = new Intent(app, ActiveActivity.class).putExtra("event_id", "107").putExtra("entity_code", "ENT1");
        ActiveActivity detail = Robolectric.buildActivity(ActiveActivity.class, in).setup().get();
        TextView button = detail.findViewById(R.id.tv_start_application);
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.view_playback).contentEquals(button.getText()), 10_000));
        idle(1000);
        button.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LiveShowActivityKt.class.getName(), next.getComponent().getClassName());
        // The replay is opened with key_jump_live_state 2, while the running PK live below is
        // opened with 1.
        assertEquals(2, next.getIntExtra("key_jump_live_state", 0));
        assertEquals("W5003", next.getStringExtra("key_jump_live_id"));

        LiveShowActivityKt room = Robolectric.buildActivity(LiveShowActivityKt.class, next).setup().get();
        assertTrue("the replay", ApiStandIn.await(() -> {
            TextView title = room.findViewById(R.id.active_title);
            return title != null && "年度投资复盘直播".contentEquals(title.getText());
        }, 10_000));
        idle(1000);
        View play = room.findViewById(R.id.iv_play);
        // A tap on surface_view toggles playback; iv_play is shown while paused and hidden (GONE)
        // while playing.
        room.findViewById(R.id.surface_view).performClick();
        idle(500);
        assertEquals("paused", View.VISIBLE, play.getVisibility());
        room.findViewById(R.id.surface_view).performClick();
        idle(500);
        assertEquals("playing again", View.GONE, play.getVisibility());
    }

    // the room's PK topic: the running live 观点PK直播间 (its older detail's 立即观看 opens the room)
    // shows the topic's two sides; a pick of 能买 is sent and the card then reads each side's share
    @Test
    public void pkCardVoteShowsEachSidesShare() throws Exception {
        ApiStandIn.signInApp(app, "13800002419");
        Intent in = new Intent(app, ActiveActivity.class).putExtra("event_id", "108").putExtra("entity_code", "ENT1");
        ActiveActivity detail = Robolectric.buildActivity(ActiveActivity.class, in).setup().get();
        TextView button = detail.findViewById(R.id.tv_start_application);
        assertTrue(ApiStandIn.await(() -> app.getString(R.string.watch_now).contentEquals(button.getText()), 10_000));
        idle(1000);
        button.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("key_jump_live_state", 0));
        assertEquals("W5004", next.getStringExtra("key_jump_live_id"));

        LiveShowActivityKt room = Robolectric.buildActivity(LiveShowActivityKt.class, next).setup().get();
        // The room's PK view may appear only after its data loads, so its presence is awaited
        // before use.
        assertTrue("the room", ApiStandIn.await(() -> room.findViewById(R.id.live_show_pk_view) != null, 10_000));
        View card = room.findViewById(R.id.live_show_pk_view); // the marquee repeats some of its ids
        assertTrue("the two sides", ApiStandIn.await(() -> {
            TextView left = card.findViewById(R.id.tv_left_content);
            return left.isShown() && "能买".contentEquals(left.getText())
                    && "观望".contentEquals(((TextView) card.findViewById(R.id.tv_right_content)).getText());
        }, 10_000));
        idle(1000);
        // Picks the left side, 能买, while no side is chosen and the topic has not ended.
        card.findViewById(R.id.ll_no_select_no_ending_left_fl).performClick();
        assertTrue("the shares", ApiStandIn.await(() -> {
            // The result panel replaces the pick panel; with this single pick the left reads 100%
            // and the right 0%.
            TextView left = card.findViewById(R.id.ll_ending_top_rl_left_number);
            return left.isShown() && "100%".contentEquals(left.getText());
        }, 10_000));
        assertEquals("0%", ((TextView) card.findViewById(R.id.ll_ending_top_rl_right_number)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.ll_no_select_no_ending).getVisibility());
    }

    /**
     * Scans every root view WindowManagerGlobal knows and returns the one whose id is float_view,
     * or null when no such window is attached.
     */
    private static View floatWindow() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.getId() == R.id.float_view) return root;
        }
        return null;
    }

    /**
     * Depth-first, in child order, returning the first match; EditText is skipped so text typed
     * into the chat input never counts as an echoed message, and views not shown are ignored.
     */
    private static TextView findText(View v, String part) {
        if (v instanceof TextView && !(v instanceof EditText) && v.isShown() && ((TextView) v).getText().toString().contains(part)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    // an event's older detail shows its own picture: one that has none, opened after one that
    // has, offers none of the other's
    @Test
    public void detailWithoutPictureKeepsNoneOfTheLastOne() throws Exception {
        ApiStandIn.signInApp(app, "13800002498");
        // Edits ApiStandIn's seeded event list in place; the change must be undone in the finally
        // block below.
        Object events = ApiStandIn.seed("content", "events"); // the stand-in's JsonArray
        Object pk = null;
        // The loop has no upper bound: it stops at the first element whose eventId is 108;
        // get(int), get(String) and getAsString are called by reflection.
        for (int i = 0; pk == null; i++) {
            Object e = events.getClass().getMethod("get", int.class).invoke(events, i);
            Object id = e.getClass().getMethod("get", String.class).invoke(e, "eventId");
            if ("108".equals(id.getClass().getMethod("getAsString").invoke(id))) pk = e;
        }
        // remove returns the removed value, kept in cover so it can be put back.
        Object cover = pk.getClass().getMethod("remove", String.class).invoke(pk, "appCoverImage");
        try {
            Intent first = new Intent(app, ActiveActivity.class).putExtra("event_id", "107").putExtra("entity_code", "ENT1");
            // Event 107, which has a picture, is opened first so ActivePresenter.INSTANCE holds
            // its image before 108 loads.
            Robolectric.buildActivity(ActiveActivity.class, first).setup();
            assertTrue(ApiStandIn.await(() -> ActivePresenter.INSTANCE.getDetailImages().contains("https://static.example/event/e107.png"), 10_000));
            Intent second = new Intent(app, ActiveActivity.class).putExtra("event_id", "108").putExtra("entity_code", "ENT1");
            ActiveActivity detail = Robolectric.buildActivity(ActiveActivity.class, second).setup().get();
            TextView title = detail.findViewById(R.id.tv_title);
            assertTrue(ApiStandIn.await(() -> "观点PK直播间".contentEquals(title.getText()), 10_000));
            // The shared presenter must now hold an empty list, not 107's picture.
            assertEquals(java.util.List.of(), ActivePresenter.INSTANCE.getDetailImages());
        } finally {
            // Restores the cover so later tests see the seed as before; add is looked up with
            // cover's superclass as its second parameter type.
            pk.getClass().getMethod("add", String.class, cover.getClass().getSuperclass()).invoke(pk, "appCoverImage", cover);
        }
    }
}
