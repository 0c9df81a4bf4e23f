package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UserUnBindInfoReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

/** 解绑微信 */
suspend fun unbindWx(req: UserUnBindInfoReq) =
    ApiServiceHolder.getService().unbindUserInfo(req)
