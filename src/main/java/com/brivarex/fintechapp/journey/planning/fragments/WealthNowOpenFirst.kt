/*
 * Callback that passes the fragment to openMoneyHealthOf and ignores the WealthNowData argument,
 * whether or not it is null.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.planning.beans.WealthNowData

internal class WealthNowOpenFirst(
    private val fragment: PlanRegularCustomFragment
) : (WealthNowData?) -> Unit {
    override fun invoke(wealthNowData: WealthNowData?) {
        PlanRegularCustomFragment.openMoneyHealthOf(fragment)
    }
}
