package com.brivarex.fintechapp.journey.sns.module.user;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * the medals page fetches the server's medal package, and each medal shows its icon from it
 * (a medal not earned yet its unlit icon), not the placeholder. A class of its own: the package is
 * fetched once a process.
 */
@RunWith(RobolectricTestRunner.class)
public class UserMedalIconsTest {

    /** The icon of the first medal on the page the pager shows. */
    private static ImageView firstIcon(UserMedalsActivity page) {
        int item = ((ViewPager2) page.findViewById(R.id.view_pager)).getCurrentItem();
        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("f" + item);
        return shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.iv_icon);
    }

    @Test
    public void theMedalsShowTheirIconsFromThePackage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        ApiStandIn.signInApp(app, "13800002753");

        UserMedalsActivity page = Robolectric.buildActivity(UserMedalsActivity.class).setup().get();
        assertTrue("the medal's icon did not show", ApiStandIn.await(() -> {
            ImageView icon = firstIcon(page);
            return icon != null && icon.getDrawable() instanceof BitmapDrawable;
        }, 15_000));
    }
}
