/*
 * Suspending call that passes the flow review request straight to the asset API and returns its
 * wrapped result, typed only as Any.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReviewReq

import wealthapi.WealthApiManager

//资产流水诊断
suspend fun recordAssetFlowReview(req: AssetFlowReviewReq): HttpWrapper<Any> {
    return WealthApiManager.getAssetApi().recordAssetFlowReview(
        req
    )
}
