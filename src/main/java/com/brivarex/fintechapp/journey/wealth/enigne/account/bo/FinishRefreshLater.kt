/*
 * Finishes smartRefresh after a 350 ms suspend; cancelling during the wait skips it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import kotlinx.coroutines.delay

internal suspend fun AccountBoFragmentV2.finishRefreshLater() {
    delay(350)
    mBinding.smartRefresh.finishRefresh()
}
