/*
 * Suspends for 350 ms, then tells the fragment's refresh layout to start refreshing.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import kotlinx.coroutines.delay

private suspend fun refreshAfterDelay(fragment: AccountSpecialFragmentV2) {
    delay(350)
    fragment.mBinding.refreshLayout.autoRefresh()
}
