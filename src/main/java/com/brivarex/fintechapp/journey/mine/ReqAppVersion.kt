/*
 * Asks the account API service for version data, sending the version name from AppInfo, and
 * returns its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.home.beans.VersionData

internal suspend fun reqAppVersion(): BaseResult<VersionData> {
    val getService = ApiServiceHolder.getService()
    return getService.appVersion(AppInfo.getVersionName())
}
