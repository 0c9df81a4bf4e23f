/*
 * Does the same as WealthNowOpenFirst: it calls openMoneyHealthOf for the fragment and ignores any
 * WealthNowData.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.planning.beans.WealthNowData

internal class WealthNowOpenSecond(
    private val fragment: PlanRegularCustomFragment
) : (WealthNowData?) -> Unit {
    override fun invoke(wealthNowData: WealthNowData?) {
        PlanRegularCustomFragment.openMoneyHealthOf(fragment)
    }
}
