/*
 * Callback for an account-creation result that refreshes the fragment, but only when a response
 * arrives.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateResp

internal class RefreshOnAccountCreated(
    private val fragment: AccountLongFragmentV2
) : (LongAccountCreateResp?) -> Unit {
    override fun invoke(resp: LongAccountCreateResp?) {
        // A null response returns early without refreshing.
        resp ?: return
        AccountLongFragmentV2.callRefresh(fragment)
    }
}
