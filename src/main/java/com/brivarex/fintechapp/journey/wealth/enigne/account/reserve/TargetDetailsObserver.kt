/*
 * Callback that passes only the first target detail to the fragment; a null response or an empty
 * detail list is ignored.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailsInfoResponse

private class TargetDetailsObserver(
    private val f: AccountReserveFragmentV2
) : (AccountDetailsInfoResponse?) -> Unit
{
    override fun invoke(it: AccountDetailsInfoResponse?)
    {
        if (it != null && it.targetDetails.isNotEmpty()) {
            f.updateTargetDetail(it.targetDetails[0])
        }
    }
}
