/*
 * Dismisses the association sheet if one exists and posts true on the shared
 * REFRESH_ACCOUNT_TOP_COMMON bus channel. Then it forces the fragment to refresh.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.common.tools.LiveDataBus

internal class DismissAndRefreshTopHandler(private val fragment: AccountBoFragmentV2) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        AccountBoFragmentV2.getAssociationSheetOf(fragment)?.dismiss()
        LiveDataBus.getInstance().getOrCreateLiveData("REFRESH_ACCOUNT_TOP_COMMON", Boolean::class.java)
            .postValue(true)
        AccountBoFragmentV2.forceRefreshFrom(fragment)
    }
}
