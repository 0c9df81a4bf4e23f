/*
 * Clears the fragment's force-refresh flag, then finishes the pending refresh on smartRefresh.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

internal class BoListFailHandler(private val fragment: AccountBoFragmentV2) : () -> Unit {
    override fun invoke() {
        AccountBoFragmentV2.setForceRefresh(fragment, false)
        fragment.mBinding.smartRefresh.finishRefresh()
    }
}
