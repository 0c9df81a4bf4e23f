/*
 * Sends a user setting to be added or updated by the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun reqUserRecord(req: QueryUserSettingReq): BaseResult<Any?> {
    // The payload is typed Any?, so callers get back no structured data beyond the result wrapper.
    return ApiServiceHolder.getService().addOrUpdateUserSetting(req = req)
}
