/*
 * Action that ends the pull-to-refresh animation and then resets the view model's request state,
 * using the fragment's binding cast to the reserve layout.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveV2Binding

private class RefreshAction(
    private val f: AccountReserveFragmentV2
) : () -> Unit
{
    override fun invoke()
    {
        with(f.mBinding as FragmentAccountReserveV2Binding) {
            smartRefreshLayout.finishRefresh()
            f.wealthDataViewModel.requestState.reset()
        }
    }
}
