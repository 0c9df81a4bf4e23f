/*
 * Test helpers that book income and expense records the way a user does, then read them back.
 * book() drives the add screen: it picks the tab, finds that tab's fragment through page(), taps a
 * category, types the amount and taps save. It treats the screen finishing as success. latest()
 * queries the record list straight through the API.
 */
package com.brivarex.fintechapp.journey.accountbook.activities;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendAddFragment;
import com.brivarex.fintechapp.journey.accountbook.beans.request.IncomeExpendReq;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord;
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendResp;
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager;
import com.brivarex.fintechapp.journey.common.arch.bean.Wrapper;
import com.cyrorix.fintechapp.ApiStandIn;

import org.robolectric.Robolectric;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Books records as a user does: the add screen, a category, an amount, save. */
public final class Bookkeeping {
    /**
     * Type codes passed to book() and latest(); book() also matches them against each page
     * fragment's "type" argument.
     */
    public static final int INCOME = 10501;
    public static final int EXPENSE = 10502;

    private Bookkeeping() {
    }

    /** Books {@code amount} under the category at {@code category} of the income or expense page. */
    public static void book(Context app, int type, int category, String amount) throws Exception {
        // Cleared first, so a tap from an earlier step is not throttled.
        IncomeExpendActivityTest.resetClickThrottle();
        IncomeExpendAddActivity add = Robolectric.buildActivity(IncomeExpendAddActivity.class,
                new Intent(app, IncomeExpendAddActivity.class)).setup().get();
        // Income is page 0 and expense is page 1; with no smooth scroll the page switches at once.
        add.getMBinding().viewPager.setCurrentItem(type == INCOME ? 0 : 1, false); // the user picks the tab
        IncomeExpendAddFragment page = page(add, type);
        RecyclerView kinds = page.getMBinding().rvType;
        // Waits for the categories to load and for the target row to be laid out; the count must
        // exceed category + 1, so category 0 needs at least two entries.
        assertTrue("no categories", ApiStandIn.await(() -> kinds.getAdapter() != null
                && kinds.getAdapter().getItemCount() > category + 1 && kinds.findViewHolderForAdapterPosition(category) != null, 10_000));
        kinds.findViewHolderForAdapterPosition(category).itemView.findViewById(R.id.root).performClick();
        ((EditText) page.requireView().findViewById(R.id.view_income_tally_money)).setText(amount);
        // Cleared again because the category tap has just updated the shared click timestamp.
        IncomeExpendActivityTest.resetClickThrottle();
        page.getMBinding().nextText.performClick();
        // The add screen finishing is taken as the sign that the save succeeded.
        assertTrue("not saved", ApiStandIn.await(add::isFinishing, 10_000));
    }

    /** The newest record of this month's income or expense list, as the list page gets it. */
    public static IncomeExpendRecord latest(int type) throws Exception {
        // Asks with the current time, so that this month's records are listed.
        IncomeExpendReq req = new IncomeExpendReq(System.currentTimeMillis(), 1, 20, type);
        // runBlocking calls the suspend API from Java and blocks the test thread until the
        // response arrives.
        Wrapper<IncomeExpendResp> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                AccountBookApiManager.INSTANCE.getApi().queryIncomeExpenseRecords(req, cont));
        // Needs at least one record; element 0 is taken as the newest.
        return list.getData().getIncomeExpenseRecords().get(0);
    }

    static IncomeExpendAddFragment page(IncomeExpendAddActivity screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Because of the short-circuit, only IncomeExpendAddFragment instances reach
            // requireArguments(), so other fragments without arguments cannot make it throw.
            if (f instanceof IncomeExpendAddFragment && f.requireArguments().getInt("type") == type) {
                return (IncomeExpendAddFragment) f;
            }
        }
        throw new AssertionError("no page of type " + type);
    }
}
