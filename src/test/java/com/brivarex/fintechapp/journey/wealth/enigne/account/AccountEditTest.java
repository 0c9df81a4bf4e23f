/*
 * Robolectric tests of the account list editor and the earning-account editor. Before each test,
 * setUp signs in a default user and resets the static lastClickTime, so no earlier test's clicks
 * throttle this one. Tests that count list rows sign in a user of their own, and set up data
 * through WealthRequests before opening pages. Pages are opened by calling a launcher on a bare
 * caller activity, then building the started intent. The find helper locates chips by their
 * visible text.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper;
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter;
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.BoListResp;
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity;
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel;
import com.brivarex.fintechapp.journey.wealth.WealthRequests;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Every test in this class runs with the ShadowEmptyViewAnimator shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class AccountEditTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Default user, used as is by the list-and-add and strategy tests.
        ApiStandIn.signInApp(app, "13800002593");
        // setClickWithTrigger keeps one static last-click time; an earlier test's clock would swallow clicks here
        java.lang.reflect.Field last = Class.forName("com.brivarex.fintechapp.journey.common.extension.ViewExKtKt")
                .getDeclaredField("lastClickTime");
        // The field is private, so reflection must make it accessible before writing it.
        last.setAccessible(true);
        // A null target works only because the field is static.
        last.setLong(null, 0L);
    }

    private void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task that falls due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // managing the earning ("博收益") accounts: the list shows the two accounts the user opened and
    // "add" opens the account editor told how many accounts exist
    @Test
    public void earningAccountListAndAdd() throws Exception {
        // This user gets two earning accounts, the count the list and the "size" extra must both
        // show.
        WealthRequests.addEarningAccount("博收益一");
        WealthRequests.addEarningAccount("博收益二");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The first argument 2 opens the earning-account list, whose title is checked next.
        AccountEditActivity.Companion.launch(caller, 2, "acc-1");
        Intent start = shadowOf(caller).getNextStartedActivity();
        assertNotNull(start);
        AccountEditActivity page = Robolectric.buildActivity(AccountEditActivity.class, start).setup().get();
        assertEquals(app.getString(R.string.bo_account), page.mBinding.titleText.getText().toString());
        // The list fills after an asynchronous request, so the test polls until both rows are
        // there.
        assertTrue("no accounts", ApiStandIn.await(() -> page.mBinding.accountList.getAdapter() != null
                && page.mBinding.accountList.getAdapter().getItemCount() == 2, 10_000));
        idle(500);

        // Together with the idle before it, this moves the clock 1,500 ms past the last setup.
        idle(1000); // past the click throttle
        page.mBinding.addImage.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("add opened nothing", next);
        assertEquals(AccountBoEditActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail as well.
        assertEquals(2, next.getIntExtra("size", 0));
    }

    // an earning account reopened from the list shows its 最多投入 in 万元, as it was typed (10 is sent as 100000)
    @Test
    public void reopenedEarningAccountShowsItsLimitInTenThousands() throws Exception {
        ApiStandIn.signInApp(app, "13800002594"); // a user of its own: the other tests count their accounts
        // The stored limit 100000 is 10 × 10,000, so the editor should show "10" in units of 万元.
        WealthRequests.addEarningAccount("博收益一", "100000");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccountEditActivity.Companion.launch(caller, 2, "acc-1");
        AccountEditActivity list = Robolectric.buildActivity(AccountEditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue("no account", ApiStandIn.await(() -> list.mBinding.accountList.getAdapter() != null
                && list.mBinding.accountList.getAdapter().getItemCount() == 1, 10_000));
        idle(1000); // past the click throttle
        // getChildAt(0) is the first laid-out row, the only account this user has.
        list.mBinding.accountList.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        // The editor is built from the intent the row's edit button started.
        AccountBoEditActivity page = Robolectric.buildActivity(AccountBoEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("10", page.mBinding.edtPut.getText().toString());
    }

    // a special-account target kept with the term 长期 (id 2) reopens in its edit sheet with 长期 highlighted
    // (the term tabs hold ids 1 to 6 in order), so saving it unchanged keeps what the sheet shows
    @Test
    public void reopenedSpecialTargetHighlightsItsTerm() throws Exception {
        ApiStandIn.signInApp(app, "13800002595"); // a user of its own: the list counts its targets
        // Term id 2 is the tab titled 长期 in the sheet, the pair the last two assertions check.
        String accountId = WealthRequests.addSpecialTarget("买房", 2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The first argument 1 opens the special-account list for the target just made.
        AccountEditActivity.Companion.launch(caller, 1, accountId);
        AccountEditActivity list = Robolectric.buildActivity(AccountEditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertTrue("no target", ApiStandIn.await(() -> list.mBinding.accountList.getAdapter() != null
                && list.mBinding.accountList.getAdapter().getItemCount() == 1, 10_000));
        idle(1000); // past the click throttle
        list.mBinding.accountList.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        assertTrue("no edit sheet", ApiStandIn.await(() ->
                list.getSupportFragmentManager().findFragmentByTag("AccountActionSheet") != null, 10_000));
        // Lets the sheet's term list bind its items before they are read.
        idle(500);
        Fragment sheet = list.getSupportFragmentManager().findFragmentByTag("AccountActionSheet");
        RecyclerView terms = sheet.requireView().findViewById(R.id.rv_term);
        TabRecyclerView.Tab checked = null;
        // The adapter is raw, so each item is cast; if several tabs were checked, the last one
        // found would win.
        for (Object tab : ((BaseRecyclerAdapter) terms.getAdapter()).dataValue()) {
            if (((TabRecyclerView.Tab) tab).isChecked()) checked = (TabRecyclerView.Tab) tab;
        }
        assertNotNull("no term highlighted", checked);
        assertEquals("长期", checked.getTitle());
        assertEquals(2, checked.getId());
    }

    /**
     * Searches depth first, checking the view before its children, and returns the first TextView
     * whose text matches exactly, or null if none does; a null text throws.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    // the new earning account's strategy chips are the server's offered strategies; one the user adds
    // is saved, comes back selected (so the account can start) and is offered again when the page reopens
    @Test
    public void earningAccountStrategySavedAndOfferedAgain() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccountBoEditActivity.Companion.start(caller, null, 1, 0, true);
        Intent start = shadowOf(caller).getNextStartedActivity();
        AccountBoEditActivity page = Robolectric.buildActivity(AccountBoEditActivity.class, start).setup().get();
        View strategies = page.mBinding.rvStrategy;
        // 价值投资 is one chip from the server's offered strategies, so its arrival shows the list has
        // loaded.
        assertTrue("no strategy chips", ApiStandIn.await(() -> find(strategies, "价值投资") != null, 10_000));

        idle(1000); // past the click throttle
        // The add chip is found by its label resource.
        find(strategies, app.getString(R.string.new_invest_strategy)).performClick();
        // getLatestDialog returns the most recently shown dialog, here the one the add chip
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no new-strategy dialog", dialog);
        ((TextView) dialog.findViewById(R.id.et_strategy_name)).setText("长期持有");
        // Moves the clock past the click throttle before confirming.
        idle(1000);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue("saved strategy not shown", ApiStandIn.await(() -> find(strategies, "长期持有") != null, 10_000));
        page.mBinding.edtMoney.setText("5000");
        page.mBinding.edtPut.setText("10");
        idle(500);
        // Start is checked only after amount and limit are filled, so a disabled button points to
        // no strategy being selected.
        assertTrue("the saved strategy is not selected", page.mBinding.tvStart.isEnabled());

        // A second instance built from the same intent makes its own query, which must now return
        // the saved strategy.
        AccountBoEditActivity again = Robolectric.buildActivity(AccountBoEditActivity.class, start).setup().get();
        assertTrue("saved strategy not offered again", ApiStandIn.await(() -> find(again.mBinding.rvStrategy, "长期持有") != null, 10_000));
    }
}
