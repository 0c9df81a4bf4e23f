package com.brivarex.fintechapp.journey.sns.module.user;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brivarex.fintechapp.journey.R;
import com.cyrorix.fintechapp.ApiStandIn;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A user's community page (UserCenterActivity): its tabs over the lists the server counts for the user. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    // J: the ideas tab reads 想法 (the wealth dialogs' 我再想想 is another string)
    @Test
    public void ideasTabReadsIdeas() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002801");
        UserCenterActivity page = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertTrue("no tabs came", ApiStandIn.await(() -> tabs.getTabCount() >= 4, 10_000));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertTrue(titles.toString(), titles.contains("想法"));
    }
}
