package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopRecommendResp;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // typing swaps the recommendations for the result tabs; cancel clears the box, a second cancel leaves
    @Test
    public void typingShowsResultsAndCancelClearsThenLeaves() {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(1000);
        EditText box = page.findViewById(R.id.tv_complete_auto);
        assertTrue(page.searchRecommendFragment.isVisible());
        assertTrue(page.searchRootFragment.isHidden());

        box.setText("基金");
        idle(500);
        assertTrue(page.searchRootFragment.isVisible());
        assertTrue(page.searchRecommendFragment.isHidden());
        assertEquals(View.GONE, page.findViewById(R.id.key_word_recycler_view).getVisibility());

        page.findViewById(R.id.tv_cancel).performClick();
        idle(1000);
        assertEquals("", box.getText().toString());
        assertTrue(page.searchRecommendFragment.isVisible());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());
    }

    // the server's recommended keywords fill the list and the first one becomes the hint
    @Test
    public void recommendedKeywordsBecomeHintAndList() throws Exception {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = page.findViewById(R.id.tv_complete_auto);
        assertTrue("no keywords", ApiStandIn.await(() -> box.getHint() != null && "养老金".equals(box.getHint().toString()), 10_000));
        idle(500);
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.key_word_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    // a keyword found in no section, with no recommendation either, shows the one no-result row with the typed text
    @Test
    public void keywordFoundNowhereShowsNoResultRow() throws Exception {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(1000);
        ((EditText) page.findViewById(R.id.tv_complete_auto)).setText("黄金");
        idle(1000);
        View all = page.searchRootFragment.fragments.get(0).getView();
        assertTrue("no result row", ApiStandIn.await(() -> all.findViewById(R.id.tv_content) != null, 10_000));
        assertEquals("暂无黄金的搜索信息", ((TextView) all.findViewById(R.id.tv_content)).getText().toString());
    }
}
