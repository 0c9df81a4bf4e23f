package com.brivarex.fintechapp.journey.sns.module.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A medal opened from the medal wall: an earned medal can be worn/taken off and shared; an unearned one shows its rule. */
@RunWith(RobolectricTestRunner.class)
public class MedalInfoActivityTest {

    private static String text(MedalInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // J5: medals — the detail page switches between the earned and the unearned layout
    @Test
    public void earnedAndUnearnedMedal() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        Intent intent = new Intent(app, MedalInfoActivity.class).putExtra("EXTRA_MEDAL_ID", "12"); // as MyMedalsAdapter
        MedalInfoActivity page = Robolectric.buildActivity(MedalInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Gson gson = new Gson();
        page.mViewModel.getMedalInfo().setValue(gson.fromJson("{\"medalId\":\"12\",\"medalCode\":\"m12\","
                + "\"medalName\":\"理财达人\",\"ruleDescription\":\"连续记账7天\",\"achieveTime\":1700000000000,"
                + "\"wearStatus\":1,\"achieveStatus\":1}", MedalInfo.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("理财达人", text(page, R.id.tv_title));
        assertEquals("连续记账7天", text(page, R.id.tv_condition));
        assertEquals(app.getString(R.string.medal_take_off), text(page, R.id.tv_wear)); // worn: offer to take off
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_wearing).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_share).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_complete).getVisibility());

        page.mViewModel.getMedalInfo().setValue(gson.fromJson("{\"medalId\":\"12\",\"medalCode\":\"m12\","
                + "\"medalName\":\"理财达人\",\"ruleDescription\":\"连续记账7天\",\"achieveStatus\":0}", MedalInfo.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.medals_achieve_rules, "连续记账7天"), text(page, R.id.tv_condition));
        assertEquals(View.GONE, page.findViewById(R.id.tv_wear).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_share).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_complete).getVisibility());
        assertEquals(app.getString(R.string.medal_wear), text(page, R.id.tv_wear)); // not worn
    }
}
