/*
 * Sends a fund favorites list update for one windcode through the home service.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * operateFlag is forwarded without checks.
 */
suspend fun updateFundFoot(windcode: String, operateFlag: Int): BaseResult<Any> {
    return HomeApiManager.getService().updateFundFavoritesList(windcode, operateFlag)
}
