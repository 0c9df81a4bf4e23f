/*
 * Fetches resource bit data from HomeApiManager with the fixed argument 2 and returns the
 * NavigationData result unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.NavigationData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun getResourceBitData(): BaseResult<NavigationData> {
    val api = HomeApiManager.instance
    return api.getResourceBit(2)
}
