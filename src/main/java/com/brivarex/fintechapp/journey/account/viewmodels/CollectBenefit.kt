/*
 * Sends a welfare record to the service's collect-welfare-package call and returns the
 * BaseResult<BenefitCollectDetail> it gives back.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.BenefitCollectDetail
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * The request body is a MineWelfareResp, the same type that benefitRecordLiveData holds.
 */
suspend fun collectBenefit(req: MineWelfareResp): BaseResult<BenefitCollectDetail> =
    ApiServiceHolder.getService().collectWelfarePackage(req)
