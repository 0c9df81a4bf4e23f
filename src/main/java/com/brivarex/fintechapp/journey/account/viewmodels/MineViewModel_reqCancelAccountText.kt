/*
 * Fetches an agreement list from the common API service with the caller's map, the same call as
 * reqCancelAccountDialogText.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import app.network.ApiServiceHolder as CommonServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

import java.util.HashMap

suspend fun reqCancelAccountText(map: HashMap<String, Any>): BaseResult<AgreementList>{
    val apiService = CommonServiceHolder.getService()
    // The map's contents, not this function, decide what comes back.
    return apiService.queryAgreement(hashMap = map)
}
