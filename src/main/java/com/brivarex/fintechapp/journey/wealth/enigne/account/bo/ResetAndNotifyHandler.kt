/*
 * Acts on a non-null value only. It forces a fragment refresh first and then posts true on the
 * shared REFRESH_ACCOUNT_TOP_COMMON bus channel; null is ignored.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.common.tools.LiveDataBus

internal class ResetAndNotifyHandler(private val fragment: AccountBoFragmentV2) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value != null) {
            AccountBoFragmentV2.forceRefreshFrom(fragment)
            LiveDataBus.getInstance().getOrCreateLiveData("REFRESH_ACCOUNT_TOP_COMMON", Boolean::class.java)
                .postValue(true)
        }
    }
}
