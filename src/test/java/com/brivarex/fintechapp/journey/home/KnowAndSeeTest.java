/*
 * Robolectric test of the video column page. It builds the activity directly, waits for content
 * from the server, and checks by visible text the recommended video, the column tabs, the first
 * tab's videos and the column shown as rows.
 */
package com.brivarex.fintechapp.journey.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.home.activities.KnowAndSeeActivity;
import com.cyrorix.fintechapp.ApiStandIn;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KnowAndSeeTest {

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
    }

    private static boolean shows(View v, String text) {
        // A TextView counts only if isShown, so text in a hidden tab page or a gone view does not
        // satisfy the check.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    // the video column page (知与见) shows the recommended video, a tab per column with the first
    // column's videos (asked for by the tab's own request), and the columns shown as rows
    @Test
    public void videoColumnPageShowsItsColumns() throws Exception {
        Activity page = Robolectric.buildActivity(KnowAndSeeActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue("the page comes", ApiStandIn.await(() -> shows(root, "知与见") && shows(root, "从风险承受能力出发，把钱分成四份"), 10_000));
        TabLayout tabs = page.findViewById(com.brivarex.fintechapp.journey.R.id.tab_layout);
        // Two tabs are expected, one per column returned by the server.
        assertEquals(2, tabs.getTabCount());
        assertEquals("投资入门", tabs.getTabAt(0).getText().toString());
        // The tab's videos arrive after the page itself, so this waits a second time instead of
        // asserting at once.
        assertTrue("the tab's videos come", ApiStandIn.await(() -> shows(root, "第一次买基金看什么") && shows(root, "1800"), 10_000));
        assertTrue("the row column", shows(root, "大咖说") && shows(root, "大咖谈明年市场"));
    }
}
