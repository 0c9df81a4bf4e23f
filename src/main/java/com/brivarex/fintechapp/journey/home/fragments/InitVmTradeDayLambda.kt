/*
 * A callback that publishes each TradeDayData into HomeLiveData.queryTradeDayFlag, replacing the
 * previous value for its observers.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.TradeDayData

internal object InitVmTradeDayLambda : (TradeDayData) -> Unit {

    override fun invoke(data: TradeDayData) {
        HomeLiveData.queryTradeDayFlag.value = data
    }

}
