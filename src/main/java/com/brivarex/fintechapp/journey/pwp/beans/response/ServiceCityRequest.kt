package com.brivarex.fintechapp.journey.pwp.beans.response

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.response.ServiceCity
import com.brivarex.fintechapp.journey.pwp.net.PwpCityApiManager as HotCityServiceProvider

/**
 * Takes no arguments, so callers cannot change what the request sends.
 */
suspend fun serviceCity(): BaseResult<ServiceCity> {
    // Relies on the default value of the service method's parameter
    return HotCityServiceProvider.getService().getServiceCity()
}
