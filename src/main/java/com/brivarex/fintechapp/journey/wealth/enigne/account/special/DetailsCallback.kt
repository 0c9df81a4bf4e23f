/*
 * Forwards a non-null account details response to the fragment's handleTargetDetailsAccess; a null
 * response is ignored, so the fragment is not called.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailsInfoResponse

// 收到详情数据后交给页面处理
internal class DetailsCallback(private val fragment: AccountSpecialFragmentV2) : Function1<AccountDetailsInfoResponse?, Unit> {
    override fun invoke(p1: AccountDetailsInfoResponse?) {
        p1?.let { fragment.handleTargetDetailsAccess(it) }
    }
}
