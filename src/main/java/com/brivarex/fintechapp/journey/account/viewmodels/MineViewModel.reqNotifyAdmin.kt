/*
 * Loads the current user's message notification settings with one suspend call to the shared API
 * service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.NotifyAdminRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.utils.UserManager

suspend fun reqNotifyAdmin(): BaseResult<NotifyAdminRsp> {
    // The user id is read from UserManager on every call, so the query targets whichever user is
    // current at that moment.
    return ApiServiceHolder.getService()
        .queryUserMessageSetting(UserManager.getUserId2())
}
