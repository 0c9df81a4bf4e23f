/*
 * Loads the current user from the application context, then asks the wealth API for that user's
 * service report info.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.wealth.beans.ServiceSchemeData
import wealthapi.WealthApiManager

suspend fun queryServiceScheme(): BaseResult<ServiceSchemeData> {
    val loadUserResp = UserManager.loadUserResp(AppContextHolder.get())
    // A null userId sends an empty id instead of failing before the request.
    return WealthApiManager.getService().queryServiceReportInfo(loadUserResp.userId?.toString() ?: "")
}
