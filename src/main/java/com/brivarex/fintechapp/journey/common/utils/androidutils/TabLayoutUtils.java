/*
 * Widens each tab of a Material TabLayout to the first screen-size value divided by 4.8, by
 * reaching the private LinearLayout that holds the tab views through reflection. adjustTabWidths
 * checks which private field name the TabLayout class declares and posts the matching adjuster to
 * the view's queue. Both adjusters run the same loop over different field names, and any
 * reflection or cast failure is only logged.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.common.utils.LogUtils;

import java.lang.reflect.Field;

import me.jessyan.autosize.utils.ScreenUtils;

public class TabLayoutUtils {
    private static void adjustSlidingTabIndicator(TabLayout tabLayout) {
        try {
            // getDeclaredField searches only the runtime class, so for a TabLayout subclass
            // neither name is found and the exception is logged.
            Field field = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout mTabStrip = (LinearLayout) field.get(tabLayout);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Every tab gets the same fixed width: on a 1080-pixel first dimension, 1080 / 4.8
                // = 225.
                layoutParams.width = (int) ((ScreenUtils.getScreenSize(tabLayout.getContext())[0]) / 4.8);
                tabView.setLayoutParams(layoutParams);
                tabView.invalidate();
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logException(e);
        }
    }

    private static void adjustMTabStrip(TabLayout tabLayout) {
        try {
            Field field = tabLayout.getClass().getDeclaredField("mTabStrip");
            field.setAccessible(true);
            LinearLayout mTabStrip = (LinearLayout) field.get(tabLayout);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                layoutParams.width = (int) ((ScreenUtils.getScreenSize(tabLayout.getContext())[0]) / 4.8);
                tabView.setLayoutParams(layoutParams);
                tabView.invalidate();
            }
        } catch (Exception e) {
            LogUtils.INSTANCE.logException(e);
        }
    }

    /**
     * True only when the runtime class itself declares the named field; inherited fields do not
     * count.
     */
    private static boolean hasDeclaredField(TabLayout tabLayout, String name) {
        try {
            tabLayout.getClass().getDeclaredField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    public static void adjustTabWidths(TabLayout tabLayout) {
        if (hasDeclaredField(tabLayout, "slidingTabIndicator")) {
            // When the bundled library declares field slidingTabIndicator the strip is read from it,
            // otherwise from mTabStrip. Both runs are posted so they happen later on the UI thread.
            tabLayout.post(() -> adjustSlidingTabIndicator(tabLayout));
        } else {
            tabLayout.post(() -> adjustMTabStrip(tabLayout));
        }
    }
}
