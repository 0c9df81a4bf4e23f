package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HistoricCity
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * Sends no arguments; nothing is caught here, so service exceptions reach the caller.
 */
suspend fun historicCity(): BaseResult<HistoricCity> {
    return HomeApiManager.instance.service.queryUserHistoryCity()
}
