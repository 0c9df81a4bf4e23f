package com.brivarex.fintechapp.journey.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment;
import com.google.gson.Gson;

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

/** The family-members list (app://user/familyMembers, no extras). */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyActivityTest {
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

    private static final String ME = "{\"memberId\":1,\"relation\":100,\"fullName\":\"我\",\"isPet\":0}";
    private static final String MATE = "{\"memberId\":2,\"relation\":101,\"fullName\":\"配偶\",\"isPet\":0}";

    private Intent addMember(MyFamilyActivity family, String members) {
        // the member list as the member-list request delivers it
        new ViewModelProvider(family).get(MineViewModel.class).getFamilyInfo()
                .setValue(new Gson().fromJson("{\"familyInfoResponseList\":[" + members + "]}", MyFamilyInfoResp.class));
        main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
        family.findViewById(R.id.btnAddFamilyMem).performClick();
        Intent next = shadowOf(family).getNextStartedActivity();
        assertNotNull("add member opened nothing", next);
        assertEquals(AddFamilyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("add_family", next.getStringExtra("type"));
        return next;
    }

    // Q5: adding a member tells the form whether a spouse is already listed (only one allowed)
    @Test
    public void addMemberKnowsAboutSpouse() {
        MyFamilyActivity family = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(app, MyFamilyActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        assertTrue(addMember(family, ME + "," + MATE).getBooleanExtra("isHasMate", false));
        assertFalse(addMember(family, ME).getBooleanExtra("isHasMate", true));
    }

    private int openDialogs(MyFamilyActivity family) {
        main.idle();
        int n = 0;
        for (androidx.fragment.app.Fragment f : family.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) n++;
        }
        return n;
    }

    // Q5: the swipe menu's delete — never the user's own row; a member with policies asks first
    @Test
    public void deleteMemberRules() {
        MyFamilyActivity family = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(app, MyFamilyActivity.class)).setup().get();
        main.idleFor(Duration.ofSeconds(1));
        new ViewModelProvider(family).get(MineViewModel.class).getFamilyInfo().setValue(new Gson().fromJson(
                "{\"familyInfoResponseList\":[" + ME + ",{\"memberId\":2,\"relation\":101,\"isPet\":0,\"insuranceNumber\":2},"
                        + "{\"memberId\":3,\"relation\":102,\"isPet\":0,\"insuranceNumber\":0}]}", MyFamilyInfoResp.class));
        family.deleteMember(0); // what the row's delete menu item calls
        assertEquals(0, openDialogs(family));
        family.deleteMember(2); // no policies: deleted straight away
        assertEquals(0, openDialogs(family));
        family.deleteMember(1); // two policies: confirm first
        assertEquals(1, openDialogs(family));
    }
}
