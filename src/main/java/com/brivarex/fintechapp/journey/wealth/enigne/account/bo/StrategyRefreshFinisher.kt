/*
 * Finishes smartRefresh immediately, unlike finishRefreshLater, which waits 350 ms first.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

internal class StrategyRefreshFinisher(private val fragment: AccountBoFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.smartRefresh.finishRefresh()
    }
}
