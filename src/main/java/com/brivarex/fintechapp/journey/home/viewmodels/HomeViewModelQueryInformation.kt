/*
 * Returns the result of the home service's queryColumnInformation call unchanged; the wrapper's
 * name differs from the endpoint it calls.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.QueryInfomationData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun queryInformation(): BaseResult<QueryInfomationData> = HomeApiManager.getService()
    .queryColumnInformation()
