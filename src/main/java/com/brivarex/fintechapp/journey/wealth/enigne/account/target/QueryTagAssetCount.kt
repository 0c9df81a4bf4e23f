/*
 * Suspending extension that asks the wealth API for the asset count of the activity's current
 * target, keyed by getCurrentTargetId, returning the wrapped response.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp

suspend fun AccountTargetDetailActivity.queryTagAssetCount(): HttpWrapper<AccountAssetResp> =
    WealthApiManager.api.queryTagAssetCount(AccountSpecialReq(targetId = getCurrentTargetId()))
