/*
 * Resets the fragment's tab view to its initial state when invoked.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

internal class BoFourCharRefreshHandler(private val fragment: AccountBoFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.tabView.reset()
    }
}
