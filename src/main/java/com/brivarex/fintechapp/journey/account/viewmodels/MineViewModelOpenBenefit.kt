/*
 * Fetches welfare package details through the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.BenefitRecordDetail
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The request is typed MineWelfareResp, and the service's BaseResult is returned unchanged with
 * nothing checked here.
 */
suspend fun MineViewModel.openBenefit(req: MineWelfareResp): BaseResult<BenefitRecordDetail> {
    return ApiServiceHolder.getService().getWelfarePackageDetails(req)
}
