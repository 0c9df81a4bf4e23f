/*
 * Exercises the search page. Typing swaps the recommend fragment for the result fragment and hides
 * the keyword list, and cancel first clears the box, then finishes the page. Server keywords fill
 * the list and the hint, an unknown word shows one no-result row, and a fund result opens its
 * details web page while its icon adds it to the watchlist. watched() asks the account book API
 * for the watchlist total, so each UI action can be checked against the server.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoritesResult;
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopRecommendResp;
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity;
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        resetClickThrottle();
    }

    // setClickWithTrigger keeps one static last-click time; an earlier click's clock would swallow the next one
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A null receiver works with setLong because lastClickTime is a static field.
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
        // Half a second of main-looper time lets the text change take effect before fragment
        // visibility is read.
        idle(500);
        assertTrue(page.searchRootFragment.isVisible());
        assertTrue(page.searchRecommendFragment.isHidden());
        assertEquals(View.GONE, page.findViewById(R.id.key_word_recycler_view).getVisibility());

        page.findViewById(R.id.tv_cancel).performClick();
        // After the first cancel the box is empty and the recommendations are back, but the page
        // is still open; the second cancel, with the box already empty, finishes it.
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
        // The first keyword shows up as the hint only after the server answers, so the list count
        // is read only after this wait.
        assertTrue("no keywords", ApiStandIn.await(() -> box.getHint() != null && "养老金".equals(box.getHint().toString()), 10_000));
        idle(500);
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.key_word_recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Three rows are expected, one for each recommended keyword.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    // a keyword found in no section, with no recommendation either, shows the one no-result row with the typed text
    @Test
    public void keywordFoundNowhereShowsNoResultRow() throws Exception {
        SearchActivity page = searchFor("黄金");
        View all = page.searchRootFragment.fragments.get(0).getView();
        assertTrue("no result row", ApiStandIn.await(() -> all.findViewById(R.id.tv_content) != null, 10_000));
        assertEquals("暂无黄金的搜索信息", ((TextView) all.findViewById(R.id.tv_content)).getText().toString());
    }

    // a tapped fund opens its details page and leaves the watchlist as it was; its plus icon adds it
    @Test
    public void fundRowOpensItsPageAndItsIconWatchesIt() throws Exception {
        // Signs in so the watchlist checked below belongs to a user: it must hold no funds after
        // the row tap and one after the icon tap.
        ApiStandIn.signInApp(RuntimeEnvironment.getApplication(), "13800006601");
        SearchActivity page = searchFor("稳健货币");
        View all = page.searchRootFragment.fragments.get(0).getView();
        assertTrue("no fund row", ApiStandIn.await(() -> all.findViewById(R.id.iv_fund_status) != null, 10_000));
        View icon = all.findViewById(R.id.iv_fund_status);
        // Climbs from the icon to the view that is a direct child of the RecyclerView, so the
        // click lands on the row's own listener and not the icon's.
        View row = icon;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        idle(1000);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertTrue("opened " + opened, opened != null && CommonWebViewActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertTrue(opened.getStringExtra("key_web_url"), opened.getStringExtra("key_web_url").contains("/details/000001.OF"));
        // Opening the details page must leave the server's watchlist total at 0.
        assertEquals(0, watched());

        // The row tap set a new last-click time, so it is cleared again or the icon tap would be
        // dropped by the throttle.
        resetClickThrottle();
        icon.performClick();
        assertTrue("not watched", ApiStandIn.await(() -> watched() == 1, 10_000));
    }

    /**
     * Opens a search page, waits out startup, types the word and idles again. Results may still be
     * loading when it returns, so callers wait for the rows they need.
     */
    private SearchActivity searchFor(String word) {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(1000);
        ((EditText) page.findViewById(R.id.tv_complete_auto)).setText(word);
        idle(1000);
        return page;
    }

    private static long watched() {
        try {
            // Calls the suspend API from Java through runBlocking, passing the continuation as the
            // last argument, and returns the total the server reports. runBlocking's checked
            // InterruptedException is rethrown as an AssertionError, so the helper can sit inside
            // await conditions.
            BaseResult<FundFavoritesResult> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    AccountBookApiManager.INSTANCE.getApi().queryFundFavoritesList("", 1, 10, cont));
            return list.getData().getTotal();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
