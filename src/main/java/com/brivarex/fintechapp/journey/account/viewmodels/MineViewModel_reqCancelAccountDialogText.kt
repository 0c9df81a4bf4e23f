/*
 * Fetches an agreement list from the common API service, using the caller's key-value map as the
 * query.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import app.network.ApiServiceHolder as CommonServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

import java.util.HashMap

suspend fun reqCancelAccountDialogText(map: HashMap<String, Any>): BaseResult<AgreementList>{
    // This is the common holder, aliased so it does not clash with the account ApiServiceHolder.
    val apiService = CommonServiceHolder.getService()
    return apiService.queryAgreement(hashMap = map)
}
