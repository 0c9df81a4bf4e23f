/*
 * Queries the welfare package endpoint with a MineWelfareResp as the request and returns the same
 * type wrapped in BaseResult.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun getBenefitRecord(req: MineWelfareResp): BaseResult<MineWelfareResp> {
    return ApiServiceHolder.getService().queryWelfarePackage(req)
}
