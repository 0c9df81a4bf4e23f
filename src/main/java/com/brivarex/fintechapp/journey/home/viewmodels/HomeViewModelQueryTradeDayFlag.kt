/*
 * Returns the home service's queryTradeDayFlag result unchanged; the function takes no input and
 * adds no handling.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.TradeDayData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun queryTradeDayFlag(): BaseResult<TradeDayData> = HomeApiManager.getService()
    .queryTradeDayFlag()
