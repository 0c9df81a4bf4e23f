/*
 * Turns a fund favorite action into a FundFavoriteReq from the Int argument and code, and sends it
 * through the host activity's view model with a callback that does nothing; the host must be a
 * SearchAllActivity, or the cast throws.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity

internal class FundFavoriteListener(private val fragment: SearchNewAllFragment) : Function2<Int, String,Unit> {
    override fun invoke(p1: Int, windCode: String) {
        val codeList = java.util.ArrayList<String>()
        codeList.add(windCode)
        val model = FundFavoriteReq(p1, windCode)
        (fragment.requireActivity()as SearchAllActivity).mViewModel.updateFundFavoritesList(false,"",model, FundFavoriteCallback)
    }
}
