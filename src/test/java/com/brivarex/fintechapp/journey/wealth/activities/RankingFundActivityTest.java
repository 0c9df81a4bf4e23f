/*
 * Opens the fund ranking page signed out and checks the first tab, the fragment whose currentType
 * argument is 0. That tab must hold exactly two funds in the expected order. Names are read from
 * rows the test creates and binds itself.
 */
package com.brivarex.fintechapp.journey.wealth.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.utils.UserSession;
import com.brivarex.fintechapp.journey.wealth.fragments.FundRankAllFragment;
import com.cyrorix.fintechapp.ApiStandIn;
import com.cyrorix.fintechapp.ShadowEmptyViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fund ranking (app://fund/ranking). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEmptyViewAnimator.class)
public class RankingFundActivityTest {

    /**
     * Returns the list of the FundRankAllFragment that has a view and a currentType argument of 0,
     * or null while no such fragment exists yet; the await loop below relies on that null.
     */
    private static RecyclerView rows(RankingFundActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) { // the first tab: all kinds
            if (f instanceof FundRankAllFragment && f.getView() != null && f.requireArguments().getInt("currentType", 0) == 0) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    private static View row(RecyclerView rv, int position) { // a row as the list binds it
        // Creates and binds a fresh holder of the row's view type rather than reading on-screen
        // children, so any position can be read whether or not the list has laid it out.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    // N2: the first tab ranks the non-money funds by their one-year return, best first, one row each
    @Test
    public void rankingListsFundsByReturn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.setTheme(app.getApplicationInfo().theme);
        // Logs out first so the page loads the list shown to a guest, whatever user an earlier
        // test signed in.
        UserSession.INSTANCE.logout(app);
        RankingFundActivity page = Robolectric.buildActivity(RankingFundActivity.class).setup().get();
        // Calls rows() on each poll because the fragment and its adapter may not exist yet, and
        // waits until exactly two items are present.
        assertTrue("no ranking rows", ApiStandIn.await(() -> rows(page) != null && rows(page).getAdapter() != null
                && rows(page).getAdapter().getItemCount() == 2, 10_000));
        RecyclerView list = rows(page);
        assertEquals("华夏成长混合", ((TextView) row(list, 0).findViewById(R.id.tv_fund_name)).getText().toString());
        assertEquals("易方达优质精选混合", ((TextView) row(list, 1).findViewById(R.id.tv_fund_name)).getText().toString());
    }
}
