/*
 * Sends the same querySingleTagInfo request as queryTargetDetail, keyed by the activity's current
 * target id, so both return the same kind of wrapped AccountDetailExt.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt

suspend fun AccountTargetDetailActivity.queryTargetDetailForEdit(): HttpWrapper<AccountDetailExt> {
    return WealthApiManager.api.querySingleTagInfo(AccountSpecialReq(targetId = getCurrentTargetId()))
}
