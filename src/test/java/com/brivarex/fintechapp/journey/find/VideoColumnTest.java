/*
 * Drives the discover video links and column screens against the ApiStandIn server and checks what
 * each screen ends up showing. Link tests turn a link into an Intent, check which activity it
 * targets, then build that activity from the same Intent. Column tests build the activity directly
 * with one string extra. Every check polls the decor view with ApiStandIn.await, because the
 * server's columns arrive after setup. Some checks also count the adapter's items.
 */
package com.brivarex.fintechapp.journey.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.find.activities.HorizontalVideoActivity;
import com.brivarex.fintechapp.journey.find.activities.QinYouHuiActivity;
import com.brivarex.fintechapp.journey.find.activities.RedManHeavenlyRegimentActivity;
import com.brivarex.fintechapp.journey.find.activities.StandardTopicsActivity;
import com.brivarex.fintechapp.journey.find.activities.SubjectActivity;
import com.brivarex.fintechapp.journey.find.activities.VerticalVideoActivity;
import com.brivarex.fintechapp.journey.home.InformationTest;
import com.cyrorix.fintechapp.ApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** the discover video columns, column pages, topic columns and topic lists, from the server's columns. */
@RunWith(RobolectricTestRunner.class)
public class VideoColumnTest {

    /**
     * Application context, set fresh in setUp, used to build Intents for every test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Applies the manifest's application theme to the context, so views inflated from it can
        // resolve themed attributes.
        app.setTheme(app.getApplicationInfo().theme);
    }


    /**
     * Builds an Intent for the screen with a single string extra; the column screens read their
     * column or div code from it.
     */
    private Intent open(Class<?> screen, String key, String value) {
        return new Intent(app, screen).putExtra(key, value);
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly. isShown also
     * requires every ancestor to be visible, so hidden rows don't count; "01:05" will not match
     * "01:05 ".
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Each text may be in any view and in any order; one missing text makes it false, and an empty
     * argument list gives true.
     */
    private static boolean showsAll(Activity page, String... texts) {
        for (String t : texts) if (!shows(page.getWindow().getDecorView(), t)) return false;
        return true;
    }

    // app://discover/video?style=1 opens the landscape list: the column's name and its videos, newest first
    @Test
    public void landscapeVideoColumn() throws Exception {
        // The link's style and columnCode parameters pick the landscape screen and its column,
        // checked on the next line before the page is built.
        Intent next = InformationTest.follow("app://discover/video?style=1&columnCode=SPHX1");
        assertEquals(HorizontalVideoActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(HorizontalVideoActivity.class, next).setup().get();
        // The condition is retried until it holds or the 10_000 limit passes.
        assertTrue("the videos come", ApiStandIn.await(() -> showsAll(page, "财经早知道", "三分钟看懂市场", "一分钟看懂降准", "01:05"), 10_000));
        // 3 videos plus the no-more footer give 4 items.
        assertEquals("3 videos and the no-more footer", 4, ((RecyclerView) page.findViewById(R.id.hot_list_rv_main)).getAdapter().getItemCount());
    }

    // app://discover/video?style=2 opens the portrait grid of the column's 4 videos (and the no-more footer)
    @Test
    public void portraitVideoColumn() throws Exception {
        Intent next = InformationTest.follow("app://discover/video?style=2&columnCode=SPSX1");
        assertEquals(VerticalVideoActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(VerticalVideoActivity.class, next).setup().get();
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // 4 videos plus the footer give 5 items.
        assertTrue("the videos come", ApiStandIn.await(() -> grid.getAdapter().getItemCount() == 5 && showsAll(page, "理财小课堂", "工资到手先做这件事"), 10_000));
    }

    // the column pages (亲友汇, 红人天团): the column's name in the bar, its videos under it
    @Test
    public void columnPages() throws Exception {
        // The column pages take their column code in the divExtParam extra.
        Activity family = Robolectric.buildActivity(QinYouHuiActivity.class, open(QinYouHuiActivity.class, "divExtParam", "QYH01")).setup().get();
        assertTrue(ApiStandIn.await(() -> showsAll(family, "亲友汇", "给父母配置保险的三步", "1500人在看", "孩子的教育金怎么存"), 10_000));
        Activity stars = Robolectric.buildActivity(RedManHeavenlyRegimentActivity.class,
                open(RedManHeavenlyRegimentActivity.class, "divExtParam", "HRTT1")).setup().get();
        assertTrue(ApiStandIn.await(() -> showsAll(stars, "红人天团", "达人聊黄金配置", "达人看债市"), 10_000));
    }

    // a topic column: its header, then its news and video rows
    @Test
    public void topicColumn() throws Exception {
        Activity page = Robolectric.buildActivity(StandardTopicsActivity.class, open(StandardTopicsActivity.class, "divExtParam", "ZTUDS1")).setup().get();
        assertTrue(ApiStandIn.await(() -> showsAll(page, "高端理财专题", "为高净值家庭准备的专题", "家族信托入门", "财富传承怎么做", "2600阅读"), 10_000));
    }

    // a discover div's topics (话题合集), newest first
    @Test
    public void topicsOfADiv() throws Exception {
        // The topic list uses a different extra, key_div_id, holding the div's id.
        Activity page = Robolectric.buildActivity(SubjectActivity.class, open(SubjectActivity.class, "key_div_id", "FXTT01-TOPIC")).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_topic);
        assertTrue(ApiStandIn.await(() -> list.getAdapter().getItemCount() == 2 && showsAll(page, "话题合集", "养老这件事", "从现在开始准备", "读懂基金"), 10_000));
    }
}
