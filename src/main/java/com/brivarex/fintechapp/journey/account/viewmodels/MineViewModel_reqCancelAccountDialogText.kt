package com.brivarex.fintechapp.journey.account.viewmodels

import network.CommonServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

import java.util.HashMap

suspend fun reqCancelAccountDialogText(map: HashMap<String, Any?>): BaseResult<AgreementList>{
    val apiService = CommonServiceHolder.instance.getService()
    // Uses the common service, not the account one, and hands over the map as is.
    return apiService.queryAgreement(params = map)
}
