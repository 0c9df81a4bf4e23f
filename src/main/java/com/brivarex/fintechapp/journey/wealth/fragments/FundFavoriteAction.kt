/*
 * Sends a favorite update for one fund code through the hosting search activity's view model. It
 * passes false, an empty string and FavoriteNoopCallback, so no result reaches this class.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import kotlin.jvm.internal.Lambda

internal class FundFavoriteAction(
    private val fragment: SearchFragment
) : Lambda<Unit>(2), (Int, String) -> Unit {
    override fun invoke(type: Int, windCode: String) {
        val fundIdList = mutableListOf<String>()
        fundIdList.add(windCode)
        // The request carries the caller's type and code unchanged.
        val fundFavoriteReq =
            FundFavoriteReq(
                type,
                windCode
            )
        (fragment.requireActivity() as SearchActivity).run {
            (this.mViewModel as QuicklyAccountViewModel).updateFundFavoritesList(false,
            "",
            fundFavoriteReq,
            FavoriteNoopCallback)
        }
    }

}
