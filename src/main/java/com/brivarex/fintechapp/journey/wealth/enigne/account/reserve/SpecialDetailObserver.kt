/*
 * Callback that passes a non-null special-target detail to the fragment's showSpecialTarget; a
 * null value is ignored, so nothing is shown.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail

private class SpecialDetailObserver(
    private val f: AccountReserveFragmentV2
) : (AccountSpecialTargetDetail?) -> Unit
{
    override fun invoke(it: AccountSpecialTargetDetail?)
    {
        if (it != null) {
            f.showSpecialTarget(it)
        }
    }
}
