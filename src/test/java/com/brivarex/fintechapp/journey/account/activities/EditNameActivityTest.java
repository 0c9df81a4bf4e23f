package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;


import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;

import com.brivarex.fintechapp.journey.account.SignedIn;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The nickname editor the Mine header opens for a signed-in user (no extras). */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {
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
        SignedIn.as(app, "13800002715"); // the user record as the login keeps it
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    // Q1: edit the nickname — bad characters and over-long names roll back, blanks are refused, a saved name is stored
    @Test
    public void editNickname() throws Exception {
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class,
                new Intent(app, EditNameActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        EditText name = edit.findViewById(R.id.et_content);
        assertEquals("用户2715", name.getText().toString()); // the nickname the server gave

        name.setText("小明");
        name.setText("小明!");
        assertEquals("小明", name.getText().toString()); // '!' is not allowed
        name.setText("一二三四五六七八九十一二三四五六"); // 16 Chinese characters = width 32 > 30
        assertEquals("小明", name.getText().toString());

        name.setText("   ");
        edit.findViewById(R.id.btn_sure).performClick();
        assertEquals(app.getString(R.string.please_input_nickname), ShadowToast.getTextOfLatestToast());

        name.setText("小红");
        main.idleFor(Duration.ofSeconds(1)); // past the click throttle
        edit.findViewById(R.id.btn_sure).performClick();
        assertTrue("the name was not saved", ApiStandIn.await(edit::isFinishing, 10_000));
        assertEquals("小红", UserSession.INSTANCE.loadUserResp(app).getNickName());
        assertEquals("小红", SignedIn.as(app, "13800002715").getNickName()); // the server keeps it
    }
}
