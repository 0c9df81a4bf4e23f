/*
 * Robolectric tests of the long-term asset confirmation screen (LongtermEnterAssetsActivity). Each
 * test fires the Companion's start from a bare caller activity, takes the intent it recorded and
 * builds the screen from that intent. It then polls with ApiStandIn.await until the list shows the
 * expected amount. The Companion's asset id list is static and shared by all tests, so each test
 * clears it before filling it. setUp applies the app theme and signs one number in before every
 * test. The third test also resets the static click throttle and follows 继续添加 into the entry
 * pages.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq;
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddResp;
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager;
import com.brivarex.fintechapp.journey.base.BaseResult;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateReq;
import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateResp;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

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
import wealthapi.WealthApiManager;

/**
 * Every test here runs with the ShadowEmptyViewAnimator shadow installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class LongtermEnterAssetsTest {
    /**
     * The Robolectric application, set again in setUp before each test.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Applies the application's manifest theme to the context before any screen is built from
        // it.
        app.setTheme(app.getApplicationInfo().theme);
        // Server calls made by the tests run as this signed-in user; the returned id is not needed
        // here.
        ApiStandIn.signInApp(app, "13800002596");
    }

    // the confirmation after recording (确认录入资产) lists the holding just recorded with its
    // amount and income beside its name, within the screen's width (its 删除 waits off the screen
    // to the right, for a swipe)
    @Test
    public void recordedHoldingShowsItsAmountAndIncomeOnTheScreen() throws Exception {
        // Records a holding with ledger type 101, invest type 10101 and balance "500" on platform
        // "p1"; the id it returns is the one the screen is told to list, and the wait below looks
        // for "500".
        String id = WealthRequests.addAsset(101, 10101, "稳健货币基金A", "500", "p1");
        // Clear, then add, so this holding's id is the only one the screen receives.
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
        LongtermEnterAssetsActivity.Companion.getAssetIdList().add(id);
        // A bare activity acts as the caller, so the intent that start fires is recorded by its
        // shadow and nothing is launched.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LongtermEnterAssetsActivity.Companion.start(caller, "", "3");
        // Null here means start opened nothing, which the next assertion reports.
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        // visible() attaches the window so layout gives real widths and screen positions; the
        // width and position checks below depend on it.
        LongtermEnterAssetsActivity page = Robolectric.buildActivity(LongtermEnterAssetsActivity.class, start).setup().visible().get();
        // Polls for up to 10,000 ms, because the list fills only after the query returns;
        // startsWith accepts any text after the 500.
        assertTrue("the holding was not listed", ApiStandIn.await(() -> {
            TextView money = page.findViewById(R.id.tv_money);
            return money != null && money.getText().toString().startsWith("500");
        }, 10_000));
        // Runs 500 ms of pending main-looper work, such as further layout, before the income view
        // is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView income = page.findViewById(R.id.tv_income);
        int[] at = new int[2];
        // at[0] receives the view's left edge on screen.
        income.getLocationOnScreen(at);
        int screen = page.getResources().getDisplayMetrics().widthPixels;
        assertTrue("the income column is empty", income.getWidth() > 0);
        // For example, on a screen 1080 wide, a column at x 900 and 200 wide ends at 1100 and
        // fails, while one at x 800 ends at 1000 and passes.
        assertTrue("the income column ends at " + (at[0] + income.getWidth()) + ", off a screen " + screen + " wide",
                at[0] + income.getWidth() <= screen);
        // Leaves the shared list empty for the next test.
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
    }

    // a holding recorded into the long-term account (the entry pages record it with the account's id,
    // then open the confirmation for that account) is listed there: the query names the account
    @Test
    public void holdingRecordedIntoTheAccountIsListed() throws Exception {
        // runBlocking on EmptyCoroutineContext lets Java call the suspend API; the lambda hands
        // the continuation through as the last argument.
        BaseResult<LongAccountCreateResp> opened = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                WealthApiManager.INSTANCE.getApi().addLongTermAccountInfo(new LongAccountCreateReq(4), cont));
        // The new account's id is used both in the asset request and in the screen's start.
        String account = opened.getData().getAccountId();
        LongTermAddReq req = new LongTermAddReq();
        req.setAccountId(account);
        req.setLedgerType(101);
        req.setInvestType(10101);
        req.setProductName("长线指数基金C");
        req.setBalance("800");
        req.setAssetPlatformId("p1");
        // Records the holding into that account, with the request built above.
        BaseResult<LongTermAddResp> added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                AccountBookApiManager.INSTANCE.getApi().addLongTermAsset("", req, cont));
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
        // The list holds only the id that the server just assigned.
        LongtermEnterAssetsActivity.Companion.getAssetIdList().add(added.getData().getAssetId());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Unlike the first test, start gets the account id here, so the screen's query names it.
        LongtermEnterAssetsActivity.Companion.start(caller, account, "3");
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        LongtermEnterAssetsActivity page = Robolectric.buildActivity(LongtermEnterAssetsActivity.class, start).setup().get();
        // The check looks for "800", the balance recorded above.
        assertTrue("the holding recorded into account " + account + " was not listed", ApiStandIn.await(() -> {
            TextView money = page.findViewById(R.id.tv_money);
            return money != null && money.getText().toString().startsWith("800");
        }, 10_000));
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
    }

    // 继续添加 leads to the entry pages; on 定期存款 a term typed in months (60), then the unit switched
    // to years and a number over the years' limit typed (11), is refused and leaves the term empty
    @Test
    public void yearsOverTheLimitAfterMonthsLeaveTheTermEmpty() throws Exception {
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        // The field is private and static; setLong gets a null receiver, and 0 makes the last
        // click look long past.
        last.setAccessible(true);
        last.setLong(null, 0L);
        // An empty list means the screen opens with no holdings listed.
        LongtermEnterAssetsActivity.Companion.getAssetIdList().clear();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LongtermEnterAssetsActivity.Companion.start(caller, "", "3");
        LongtermEnterAssetsActivity page = Robolectric.buildActivity(LongtermEnterAssetsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Moves the clock forward before the first click, so the throttle lets it through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        page.findViewById(R.id.tv_continue_add).performClick();
        // Taken from the page's shadow, since the confirmation screen starts the entry pages.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("继续添加 opened nothing", next);
        EnterAssetsActivity entry = Robolectric.buildActivity(EnterAssetsActivity.class, next).setup().get();
        ViewPager2 pager = entry.findViewById(R.id.view_pager);
        // More than 5 pages must exist before page index 5 can be selected.
        assertTrue("no kinds", ApiStandIn.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 5, 10_000));
        pager.setCurrentItem(5, false); // 定期存款, sixth in the kind sheet
        // The deposit form's term field exists only once that pager page is built.
        assertTrue("no deposit form", ApiStandIn.await(() -> entry.findViewById(R.id.save_time) != null, 5_000));
        EditText term = entry.findViewById(R.id.save_time);
        // The clock is advanced again before each unit click, for the same throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        entry.findViewById(R.id.tv_select_platform).performClick(); // 月
        // 60 is accepted while the unit is months.
        term.setText("60");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        entry.findViewById(R.id.tv_select_platform1).performClick(); // 年
        // Once years is chosen, 11 is refused, and the assertion expects the field left empty
        // rather than keeping 60 or 11.
        term.setText("11");
        assertEquals("", term.getText().toString());
    }
}
