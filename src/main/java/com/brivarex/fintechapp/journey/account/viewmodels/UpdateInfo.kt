package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

/** 更新用户信息 */
suspend fun updateInfo(
    req: UpdateInfoReq
) = ApiServiceHolder.getService().updateUserInfo(req)
