package com.brivarex.fintechapp.journey.account.engine.pagesetting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.wealth.activities.PropertySettingActivity;
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp;

import com.cyrorix.fintechapp.ApiStandIn;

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
        ApiStandIn.signInApp(app, "13800002704");
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    private CompoundButton messageSwitch(NotifyAdminActivity notify) throws InterruptedException {
        RecyclerView rows = notify.findViewById(R.id.rv_notify_admin);
        // the user's switches, from the screen's own request: push, messages, phone, WeChat
        assertTrue("no settings", ApiStandIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4, 10_000));
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 1);
        assertEquals(app.getString(R.string.notify_admin_message_title),
                ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        return row.itemView.findViewById(R.id.sw);
    }

    // Q2: switching SMS notices off asks first; "keep on" restores the switch; confirming saves it, and it stays off
    @Test
    public void turnOffMessageNotices() throws Exception {
        NotifyAdminActivity notify = Robolectric.buildActivity(NotifyAdminActivity.class,
                new Intent(app, NotifyAdminActivity.class)).setup().get();
        CompoundButton sw = messageSwitch(notify);
        assertTrue(sw.isChecked());

        sw.setChecked(false);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.notify_admin_message_close_title),
                ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        ask.findViewById(R.id.tv_left).performClick(); // keep it on
        main.idleFor(Duration.ofSeconds(1));
        assertTrue(sw.isChecked());
        // keeping it on sends the setting again; its answer comes before the question is asked again
        ApiStandIn.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), 10_000);

        sw.setChecked(false);
        main.idleFor(Duration.ofSeconds(1));
        // the question may share the screen with another pop-up, and the answer to "keep it on" closes
        // whatever question is open when it comes: the last one asked is answered, shown or closed
        Dialog question = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.tv_right) != null) question = shown;
        }
        assertNotNull("no confirm dialog", question);
        Dialog confirm = question;
        confirm.findViewById(R.id.tv_right).performClick(); // confirm: the server keeps it
        assertTrue("the question stayed open", ApiStandIn.await(() -> !confirm.isShowing(), 10_000));
        assertFalse(sw.isChecked());

        NotifyAdminActivity again = Robolectric.buildActivity(NotifyAdminActivity.class,
                new Intent(app, NotifyAdminActivity.class)).setup().get();
        assertTrue("the switch did not stay off", ApiStandIn.await(() -> { // as the server answers
            try { return !messageSwitch(again).isChecked(); } catch (InterruptedException e) { return false; }
        }, 10_000));
    }

    // Q2: the settings panel's 理财设置 opens the amount notice with the setting it holds; one that is on
    // but names no weekday opens on 请选择, as after a switch of tab, instead of failing
    @Test
    public void amountNoticeOnWithoutAPeriodAsksForOne() {
        PropertySettingResp setting = new PropertySettingResp();
        setting.setStatus(1);
        setting.setOperationType(2);
        setting.setTimeUnit(4);
        setting.setTimePeriod(null);
        setting.setTimePoint("10:00");
        PropertySettingActivity page = Robolectric.buildActivity(PropertySettingActivity.class,
                new Intent(app, PropertySettingActivity.class).putExtra("data", setting)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.please_select),
                ((TextView) page.findViewById(R.id.point_text)).getText().toString());
    }
}
