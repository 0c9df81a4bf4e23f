/*
 * Waits 350 ms, then redraws the fragment's content view.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import kotlinx.coroutines.delay

internal suspend fun refreshAfterDelay(
    fragment: AccountLongFragmentV2
) {
    // The delay suspends without blocking, and cancellation during the wait skips the update.
    delay(350L)
    fragment.requireBinding().contentView.update()
}
