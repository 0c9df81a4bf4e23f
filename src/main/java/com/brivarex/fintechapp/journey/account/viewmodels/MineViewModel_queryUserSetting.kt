package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryUserSettingResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun queryUserSetting(req: QueryUserSettingReq): BaseResult<QueryUserSettingResp> {
    val apiService = ApiServiceHolder.getService()
    // The named argument binds to the service parameter req, so renaming that parameter
    // breaks this call.
    return apiService.queryUserSetting(
        req = req
    )
}
