/*
 * Forwards a UserBindInfoReq to the shared service's bindUserInfo call and returns its
 * BaseResult<BindWxResp> as is.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UserBindInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.BindWxResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * This is a suspend function, so it must run inside a coroutine.
 */
suspend fun bindWx(req: UserBindInfoReq): BaseResult<BindWxResp> =
    ApiServiceHolder.getService().bindUserInfo(req)
