package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.NotifyAdminRsp;
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** Notification settings of the settings panel (no extras). */
@RunWith(RobolectricTestRunner.class)
public class NotifyAdminActivityTest {
    private Context app;
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
        LoginHelper.INSTANCE.saveLoginSession(app, "tok", "refTok", 1L);
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // Q2: switching SMS notices off asks first; "keep on" restores the switch, a failed save closes the question
    @Test
    public void turnOffMessageNotices() throws Exception {
        NotifyAdminActivity notify = Robolectric.buildActivity(NotifyAdminActivity.class,
                new Intent(app, NotifyAdminActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        // the user's settings as the settings request delivers them
        new ViewModelProvider(notify).get(MineViewModel.class).getNotifyAdmin().setValue(new Gson().fromJson(
                "{\"userSettingInfoList\":[{\"userSettingType\":2022,\"userSettingStatus\":1}]}", NotifyAdminRsp.class));
        RecyclerView rows = notify.findViewById(R.id.rv_notify_admin);
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        CompoundButton sw = row.itemView.findViewById(R.id.sw);
        assertTrue(sw.isChecked());
        assertEquals(app.getString(R.string.notify_admin_message_title),
                ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());

        sw.setChecked(false);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.notify_admin_message_close_title),
                ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_left).performClick(); // keep it on
        main.idleFor(Duration.ofSeconds(1));
        assertTrue(sw.isChecked());

        sw.setChecked(false);
        main.idleFor(Duration.ofSeconds(1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right).performClick(); // confirm: the save fails here
        for (int i = 0; i < 100 && confirm.isShowing(); i++) { // the request fails on a worker thread
            Thread.sleep(100);
            main.idleFor(Duration.ofMillis(100));
        }
        assertFalse(confirm.isShowing()); // the failure branch closes the question
    }
}
