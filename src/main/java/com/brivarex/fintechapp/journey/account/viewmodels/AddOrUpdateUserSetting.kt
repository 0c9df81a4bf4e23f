package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

// The service's first parameter keeps its default value
suspend fun addOrUpdateUserSetting(req: QueryUserSettingReq) =
    ApiServiceHolder.getService().addOrUpdateUserSetting(req = req)
