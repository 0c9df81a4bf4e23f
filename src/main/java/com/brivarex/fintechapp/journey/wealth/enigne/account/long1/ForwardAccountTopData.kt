/*
 * Callback that pushes each account-top response into the account data view model's accountTopData
 * holder, and it passes null responses on unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp

internal class ForwardAccountTopData(
    private val fragment: AccountLongFragmentV2
) : (AccountTopResp?) -> Unit {
    override fun invoke(resp: AccountTopResp?) {
        AccountLongFragmentV2.callGetAccountDataVm(fragment).accountTopData().setValue(resp)
    }
}
