/*
 * Reacts to toggling a fund's optional state from a search result and is invoked with a Context it
 * does not use. It logs the click for the hosting screen and shows a toast chosen by the fund's
 * current optional flag. It then notifies the adapter listener with operateFlag and the wind code.
 * Last, it pushes the new state, the negation of fundData.optional, into the hosting activity or
 * fragment.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFund
import com.brivarex.fintechapp.journey.common.buryingpoint.FundSearchTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import app.tracking.FundSearchTracker as FundSearchResultTracker
import app.tracking.WealthPreSearchTracker

class FundOptionalToggleAction(
    private val adapter: SearchChildAdapter,
    private val fundData: SearchFund,
    private val operateFlag: Int
) : Function1<Context, Unit> {
    override fun invoke(loginContext: Context) {
        if (adapter.context is SearchAllActivity) {
            SearchTracker.trackFundSelfSelectClick(fundData.fundName ?: "")
            WealthPreSearchTracker.trackFundClick(fundData.fundName ?: "", !fundData.optional)
        } else if (adapter.context is SearchFundActivity) {
            FundSearchTracker
                .trackAddSelfSelectFromSearch(fundData.fundName ?: "", (adapter.context as SearchFundActivity).searchText)
        }

        // fundData.optional is treated as the state being left. True shows the removal toast and
        // reports false; false shows the add toast and reports true.
        if (fundData.optional) {
            "移除自选成功".showToast()
            // The search text is empty unless the host is a SearchFundActivity.
            FundSearchResultTracker.trackFundResultClick("${fundData.fundCode}_${fundData.fundName}",
                (adapter.context as? SearchFundActivity)?.searchText ?: "", false)
        } else {
            "添加自选成功".showToast()
            FundSearchResultTracker.trackFundResultClick("${fundData.fundCode}_${fundData.fundName}",
                (adapter.context as? SearchFundActivity)?.searchText ?: "", true)
        }
        // The listener may be null, and then it is skipped. A null wind code is passed as an empty
        // string, here and in each update below.
        adapter.listener?.invoke(operateFlag, fundData.windCode ?: "")
        // Each host receives !fundData.optional as the new state. When SearchFundActivity's
        // searchFragment is null, no update happens.
        if (adapter.context is SearchActivity) {
            (adapter.context as SearchActivity).searchRootFragment
                .updateFundSelection(fundData.windCode ?: "", !fundData.optional)
        } else if (adapter.context is SearchFundActivity) {
            (adapter.context as SearchFundActivity).searchFragment
                ?.setFundOptional(fundData.windCode ?: "", !fundData.optional)
        } else if (adapter.context is SearchAllActivity) {
            (adapter.context as SearchAllActivity)
                .updateFundOptional(fundData.windCode ?: "", !fundData.optional)
        }
    }
}
