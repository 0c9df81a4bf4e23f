/*
 * Suspends for 350 ms, then calls o() on the refresh layout from the fragment's binding.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveV2Binding
import kotlinx.coroutines.delay

suspend fun AccountReserveFragmentV2.stopRefreshAfterDelay() {
    delay(350)

    with(mBinding as FragmentAccountReserveV2Binding) {
        smartRefreshLayout.o()
    }
}
