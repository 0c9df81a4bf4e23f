package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.MainActivity;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox;

import constants.MessageConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The message centre (the Mine tab's message box, no extras). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class MyMessageActivityTest {
    private Context app;
    /**
     * Set in setUp and replaced in the second test, which signs in another phone. The message-box
     * queries use it as a string.
     */
    private long userId;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        userId = ApiStandIn.signInApp(app, "13800002716");
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // P1: the home tab's poll brings the server's messages; each group of the message centre shows its
    // latest title and unread count; with notifications off the page offers the system setting; a
    // group opens its list
    @Test
    public void messageGroupsAndNotificationPrompt() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup(); // the home tab asks the server for new messages
        // Until the home tab's poll has stored messages for this user, the message centre would
        // have nothing to group.
        assertTrue("no messages pulled", ApiStandIn.await(() -> !CustomerStationMessageBox.INSTANCE
                .getFiltered(String.valueOf(userId), false, 3).isEmpty(), 10_000));
        // Notifications are switched off before the screen opens, so the banner offering the
        // system setting is shown.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MyMessageActivity msg = Robolectric.buildActivity(MyMessageActivity.class,
                new Intent(app, MyMessageActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, msg.findViewById(R.id.cl_open_message).getVisibility());
        msg.findViewById(R.id.tv_open_permission).performClick();
        Intent settings = shadowOf(msg).getNextStartedActivity();
        // The settings intent names the app through the standard APP_PACKAGE extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        RecyclerView groups = msg.findViewById(R.id.rv_msg);
        // There is one group row per message subtype.
        assertEquals(MessageConstants.INSTANCE.messageSubTypes().size(), groups.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = groups.getAdapter();
        // The list is not laid out here, so the row is created and bound through the adapter
        // directly instead of being read from the view's children.
        RecyclerView.ViewHolder row = adapter.createViewHolder(groups, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2); // the third group: activities and welfare
        assertEquals("福利活动", ((TextView) row.itemView.findViewById(R.id.tv_msg_content)).getText().toString());
        // The unread count shown for that group is one.
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.tv_msg_system_num)).getText().toString());
        main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
        row.itemView.performClick();
        Intent list = shadowOf(msg).getNextStartedActivity();
        assertNotNull(list);
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        // Adapter position 2 opens the list with taskTypeSub 3. The default of -1 makes a missing
        // extra fail.
        assertEquals(3, list.getIntExtra("taskTypeSub", -1));
    }

    // P1: confirming clear-all in the popup zeroes the shown group counts and the badge at once
    @Test
    public void clearAllRefreshesCountsAndBadge() throws Exception {
        userId = ApiStandIn.signInApp(app, "13800002718"); // its own user: the server keeps the read state
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("no messages pulled", ApiStandIn.await(() -> !CustomerStationMessageBox.INSTANCE
                .getFiltered(String.valueOf(userId), false, 3).isEmpty(), 10_000));
        MyMessageActivity msg = Robolectric.buildActivity(MyMessageActivity.class,
                new Intent(app, MyMessageActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        // The badge must be positive first, so that the final zero proves clear-all had an effect.
        assertTrue(SharedPrefsManager.INSTANCE.getBadgeCount() > 0);

        msg.findViewById(R.id.tv_clear).performClick();
        main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
        // The confirmation is a PopupWindow, reached through the shadow application's latest
        // popup.
        PopupWindow popup = shadowOf(msg.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btnSure).performClick();
        // Idling lets the clear-all result reach the list and the badge.
        main.idleFor(Duration.ofSeconds(1));

        RecyclerView groups = msg.findViewById(R.id.rv_msg);
        RecyclerView.Adapter adapter = groups.getAdapter();
        // The row is rebound after clearing so that it reflects the new counts. A hidden count
        // view means nothing is unread.
        RecyclerView.ViewHolder row = adapter.createViewHolder(groups, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_msg_system_num).getVisibility());
        assertEquals(0, SharedPrefsManager.INSTANCE.getBadgeCount());
    }
}
