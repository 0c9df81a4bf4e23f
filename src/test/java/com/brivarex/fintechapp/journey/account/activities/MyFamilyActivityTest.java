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
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment;
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq;
import com.brivarex.fintechapp.journey.find.beans.request.FamilyMemberInfo;
import com.cyrorix.fintechapp.ApiStandIn;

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
import java.util.ArrayList;
import java.util.Collections;

/** My family (app://user/familyMembers): the members the user added, as the server lists them. */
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
    }

    @After
    public void tearDown() {
        UserSession.INSTANCE.logout(app);
    }

    /** Adds a member with the app's own request, as the add-member form sends it. */
    private void addMember(String name, int relationship) throws InterruptedException {
        // A new view model is used per call. The wait below watches its addFamilyMem LiveData,
        // which gets a value once the server answers.
        MineViewModel vm = new MineViewModel();
        FamilyMemberInfo member = new FamilyMemberInfo();
        member.setNickName(name);
        member.setRelationship(relationship);
        // One member is sent per request, inside a mutable ArrayList.
        vm.addFamilyMem(new AddChildReq(new ArrayList<>(Collections.singletonList(member)), null), "");
        assertTrue("the member was not added", ApiStandIn.await(() -> vm.getAddFamilyMem().getValue() != null, 10_000));
    }

    private MyFamilyActivity open(int rows) throws InterruptedException {
        MyFamilyActivity family = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(app, MyFamilyActivity.class)).setup().get();
        // Each call builds a new activity, so the count comes from a fresh load from the server.
        assertTrue("the members did not load", ApiStandIn.await(() -> rows(family) == rows, 10_000));
        main.idleFor(Duration.ofSeconds(1)); // past the 800 ms click throttle
        return family;
    }

    private static int rows(MyFamilyActivity family) {
        androidx.recyclerview.widget.RecyclerView list = family.findViewById(R.id.rvFamily);
        // Returns -1 while no adapter is set, so the wait keeps polling instead of matching too
        // early.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private Intent addMemberForm(MyFamilyActivity family) {
        family.findViewById(R.id.btnAddFamilyMem).performClick();
        Intent next = shadowOf(family).getNextStartedActivity();
        assertNotNull("add member opened nothing", next);
        assertEquals(AddFamilyActivity.class.getName(), next.getComponent().getClassName());
        // Callers then read the spouse flag from this intent.
        assertEquals("add_family", next.getStringExtra("type"));
        return next;
    }

    // Q5: adding a member tells the form whether a spouse is already listed (only one allowed)
    @Test
    public void addMemberKnowsAboutSpouse() throws Exception {
        ApiStandIn.signInApp(app, "13800002713");
        // The default passed is the opposite of the expected value, so a missing extra fails the
        // check. One row means only the user is listed.
        assertFalse(addMemberForm(open(1)).getBooleanExtra("isHasMate", true)); // only the user

        addMember("配偶", 101);
        // After reopening with two rows, the form is told that a spouse is already listed.
        assertTrue(addMemberForm(open(2)).getBooleanExtra("isHasMate", false));
    }

    private int openDialogs(MyFamilyActivity family) {
        // idle runs pending main-thread work, so any dialog fragment a click committed is in the
        // manager before counting.
        main.idle();
        int n = 0;
        for (androidx.fragment.app.Fragment f : family.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) n++;
        }
        return n;
    }

    // Q5: the swipe menu's delete — never the user's own row; a member with no policies goes at once
    @Test
    public void deleteMemberRules() throws Exception {
        ApiStandIn.signInApp(app, "13800002714");
        addMember("儿子", 102);
        MyFamilyActivity family = open(2);
        family.deleteMember(0); // what the row's delete menu item calls
        // Row 0 is the user's own row, so no dialog opens and the count stays at two.
        assertEquals(0, openDialogs(family));
        assertEquals(2, rows(family));
        family.deleteMember(1); // no policies: deleted straight away
        assertEquals(0, openDialogs(family));
        // The row goes once the server's answer to the deletion arrives.
        assertTrue("the member is still listed", ApiStandIn.await(() -> rows(family) == 1, 10_000));
        open(1); // and the server no longer has it
    }
}
