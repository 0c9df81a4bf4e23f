package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

/**
 *  更新保险资产持仓信息
 */
internal suspend fun AddInsuranceActivity.saveInsuranceAsset(bean: AddInsuranceAssetReq): HttpWrapper<Void?> =
    insuranceApi.updateInsuranceAsset(bean)
