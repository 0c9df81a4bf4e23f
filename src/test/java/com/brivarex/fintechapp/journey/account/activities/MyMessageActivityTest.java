package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo;
import com.cyrorix.fintechapp.ApiStandIn;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox;
import com.google.gson.Gson;

import constants.MessageConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The message centre (the Mine tab's message box, no extras). */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {
    private Context app;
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

    // P1: with notifications off the page offers the system setting; a message group opens its list
    @Test
    public void messageGroupsAndNotificationPrompt() {
        // an unread activity/welfare message (group 3) as the message sync stores it
        CustomerStationMessageBox.INSTANCE.save(new Gson().fromJson("{\"userId\":\"" + userId + "\",\"infoId\":9,\"taskTypeSub\":3,"
                + "\"hideFlag\":2,\"readFlag\":" + MessageConstants.INSTANCE.unreadFlag() + ",\"innerText\":\"福利到账\"}", StationSmsInfo.class));
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MyMessageActivity msg = Robolectric.buildActivity(MyMessageActivity.class,
                new Intent(app, MyMessageActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, msg.findViewById(R.id.cl_open_message).getVisibility());
        msg.findViewById(R.id.tv_open_permission).performClick();
        Intent settings = shadowOf(msg).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        RecyclerView groups = msg.findViewById(R.id.rv_msg);
        assertEquals(MessageConstants.INSTANCE.messageSubTypes().size(), groups.getAdapter().getItemCount());
        RecyclerView.Adapter adapter = groups.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(groups, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2); // the third group: activities and welfare
        main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
        row.itemView.performClick();
        Intent list = shadowOf(msg).getNextStartedActivity();
        assertNotNull(list);
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("taskTypeSub", -1));
    }
}
