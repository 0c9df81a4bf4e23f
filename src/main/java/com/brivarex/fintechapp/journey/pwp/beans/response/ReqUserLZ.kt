/*
 * Requests UserLZ data from the city service, which is imported here under another name.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.response.UserLZEntity
import com.brivarex.fintechapp.journey.pwp.net.PwpCityApiManager as HotCityServiceProvider

/**
 * This call takes no arguments, and the result is returned exactly as the service gives it.
 */
suspend fun reqUserLZ(): BaseResult<UserLZEntity> {
    return HotCityServiceProvider.getService().getUserLZ()
}
