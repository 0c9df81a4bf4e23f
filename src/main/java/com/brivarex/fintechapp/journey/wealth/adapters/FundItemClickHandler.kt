/*
 * Handles a tap on a fund row in search results. It feeds a term back into the adapter's search,
 * records tracking that depends on which search screen hosts the adapter, and hands navigation to
 * judgeClickWithId. Finally it stores the fund's wind code on the hosting activity. The host is
 * found by type checks on adapter.context, and only the first matching branch of each chain runs.
 * judgeClickWithId receives FundJudgeClickNoOp as its Context callback and a
 * FundTypeIdWebClickHandler as its String callback.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFund
import com.brivarex.fintechapp.journey.common.buryingpoint.FundSearchTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithId
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import app.tracking.FundSearchTracker as FundSearchResultTracker
import app.tracking.WealthPreSearchTracker

class FundItemClickHandler(private val fundData: SearchFund, private val adapter: SearchChildAdapter) :
    Function1<LinearLayout, Unit> {
    override fun invoke(view: LinearLayout) {
        // A null or empty fundName falls back to fundRecommendDesc, and a null description becomes
        // an empty search term. For example, fundName "" with a null description searches for "".
        if (fundData.fundName.isNullOrEmpty()) {
            adapter.performSearch(fundData.fundRecommendDesc ?: "")
        } else {
            adapter.performSearch(fundData.fundName ?: "")
        }

        // Both SearchAllActivity trackers get position 0 and the fund name, with a null name sent
        // as an empty string.
        if (adapter.context is SearchAllActivity) {
            SearchTracker.trackCategoryClick(
                adapter.currentType,
                0,
                fundData.fundName ?: ""
            )
            WealthPreSearchTracker
                .trackSearchResultContent(adapter.currentType, 0, fundData.fundName ?: "")
        } else if (adapter.context is SearchFundActivity) {
            // The label is built as fundCode_fundName, and null parts become the text null in the
            // template. For example, a null code with name X gives null_X.
            FundSearchTracker.trackSearchEvent(
                "基金", "${fundData.fundCode}_${fundData.fundName}",
                (adapter.context as SearchFundActivity).searchText
            )
            FundSearchResultTracker.trackResultClick(
                "基金",
                "${fundData.fundCode}_${fundData.fundName}",
                (adapter.context as SearchFundActivity).searchText
            )
        }

        // judgeClickWithId decides navigation from the fund's url fields, wind code, login flag
        // and link info. It runs before the wind code bookkeeping below.
        adapter.context.judgeClickWithId(
            fundData.urlPathType,
            fundData.urlPath,
            fundData.windCode,
            fundData.loginFlag,
            fundData.targetLinkInfo,
            FundJudgeClickNoOp,
            FundTypeIdWebClickHandler(adapter)
        )

        // SearchActivity keeps the wind code as its keyword whenever one exists, but calls
        // searchTerm only when the engine session is logged in.
        if (adapter.context is SearchActivity) {
            val activity = adapter.context as SearchActivity
            if (fundData.windCode != null) {
                activity._searchKeyword = fundData.windCode!!
                if (UserSession.isEngineLoggedIn) {
                    activity.searchTerm("2", fundData.windCode!!, fundData.fundName, "0")
                }
            }
        } else if (adapter.context is SearchAllActivity) {
            val activity = adapter.context as SearchAllActivity
            // Unlike the SearchActivity branch, this branch and the SearchFundActivity branch
            // store nothing unless the wind code is non-null and the engine session is logged in.
            if (fundData.windCode != null && UserSession.isEngineLoggedIn) {
                activity.setWindCode(fundData.windCode!!)
                activity.addSearch(
                    "0",
                    fundData.windCode,
                    fundData.fundName,
                    "0"
                )
            }
        } else if (adapter.context is SearchFundActivity) {
            val activity = adapter.context as SearchFundActivity
            if (fundData.windCode != null && UserSession.isEngineLoggedIn) {
                activity.windCode = fundData.windCode!!
            }
        }
    }
}
