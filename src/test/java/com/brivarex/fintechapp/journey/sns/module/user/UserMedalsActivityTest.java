/*
 * Checks that the medals page shows, under the selected category tab, the medals of that same
 * category. The test signs a user in through ApiStandIn, opens the page, and polls until the
 * fragment the ViewPager2 shows has a non-empty header. It then compares that header with the
 * expected category text and with the label of the selected tab.
 */
package com.brivarex.fintechapp.journey.sns.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.cyrorix.fintechapp.ApiStandIn;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the medals page shows under each category tab that category's medals. */
@RunWith(RobolectricTestRunner.class)
public class UserMedalsActivityTest {

    /** The category header of the page the pager shows, once the server's medals are in it. */
    private static String pageTitle(UserMedalsActivity page) {
        int item = ((ViewPager2) page.findViewById(R.id.view_pager)).getCurrentItem();
        // FragmentStateAdapter tags each fragment it adds with "f" plus its item id, and that id
        // is the position unless the adapter overrides getItemId.
        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("f" + item);
        TextView title = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.tv_title);
        // Returns an empty string instead of null while the fragment, its view or its header is
        // missing, so the caller can call length() and poll without a null check.
        return title == null ? "" : title.getText().toString();
    }

    @Test
    public void theSelectedTabNamesTheMedalsShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002751");

        UserMedalsActivity page = Robolectric.buildActivity(UserMedalsActivity.class).setup().get();
        // The test waits on the header text and not on the tabs, because the header is filled only
        // once the server's medals are in the page.
        assertTrue("the medals did not load", ApiStandIn.await(() -> pageTitle(page).length() > 0, 10_000));
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        TabLayout.Tab selected = tabs.getTabAt(tabs.getSelectedTabPosition());
        // The tabs use a custom view, so the label is read from its tv_tab_content child instead
        // of Tab.getText().
        String tab = ((TextView) selected.getCustomView().findViewById(R.id.tv_tab_content)).getText().toString();
        assertEquals("内容互动", pageTitle(page));
        // The selected tab and the header the pager shows must name the same category.
        assertEquals(pageTitle(page), tab);
    }
}
