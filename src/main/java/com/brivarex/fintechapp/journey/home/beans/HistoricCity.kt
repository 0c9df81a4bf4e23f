/*
 * Wraps the user's historic city list, which may be null, and fetches it remotely.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

@Keep
data class HistoricCity(
    val userCityList: List<HistoryCityInfo>?
)

/**
 * Suspending, so it must be called from a coroutine; returns HomeApiManager's result unchanged.
 */
suspend fun historicCity(): BaseResult<HistoricCity> {
    return HomeApiManager.instance.queryUserHistoryCity()
}
