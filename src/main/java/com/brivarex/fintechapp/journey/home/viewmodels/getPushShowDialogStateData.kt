/*
 * Calls checkOsConfigRemind on HomeApiManager with no arguments and returns its string-to-int map
 * result unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun getPushShowDialogStateData(): BaseResult<HashMap<String, Int>> {
    val api = HomeApiManager.instance
    return api.checkOsConfigRemind()
}
