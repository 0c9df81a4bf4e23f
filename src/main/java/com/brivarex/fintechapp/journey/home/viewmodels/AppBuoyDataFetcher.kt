/*
 * Queries button detail for one button position through the home API manager.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import java.util.HashMap

suspend fun fetchAppBuoyData(
    buttonPosition: String,
):BaseResult<BuoyData> {
    // Only buttonPosition comes from the caller, while the divType and divCategory entries are the
    // same on every call.
    val queryPars=HashMap<String,String>().apply{
        put("buttonPosition",buttonPosition)
        put("divType","5")
        put("divCategory","505")
    }
    return HomeApiManager.instance.queryButtonDetail(queryPars)
}
