/*
 * For a non-null account-creation response, this reloads the operation config, then stores the new
 * account id in the view model's account state and through callSetCachedAccountId.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateResp

internal class SaveCreatedAccountId(
    private val fragment: AccountLongFragmentV2
) : (LongAccountCreateResp?) -> Unit {
    override fun invoke(resp: LongAccountCreateResp?) {
        // Null responses are ignored, and the stored account id stays unchanged.
        resp ?: return
        fragment.run {
            loadOperationConfig()
            AccountLongFragmentV2.callGetAccountDataVm(this).accountState().updateAccountId(resp.accountId)
            AccountLongFragmentV2.callSetCachedAccountId(this, resp.accountId)
        }
    }
}
