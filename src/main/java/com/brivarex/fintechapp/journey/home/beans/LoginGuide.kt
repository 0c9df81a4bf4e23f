/*
 * Requests login-guide data from the shared HomeApiManager instance and returns its BaseResult
 * without inspecting or transforming it.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun loginGuide(): BaseResult<HomeMainDataResp> {
    return HomeApiManager.instance.loginGuide()
}
