package com.brivarex.fintechapp.journey.pwp.net

import app.network2.PinnedApiClient

/** Holder of the [PwpCityApi] service, created on first use like the other area api managers. */
object PwpCityApiManager {

    private var service: PwpCityApi? = null

    fun getService(): PwpCityApi {
        if (null == service) {
            service = PinnedApiClient.getInstance().createService(PwpCityApi::class.java)
        }
        return service ?: PinnedApiClient.getInstance().createService(PwpCityApi::class.java)
    }
}
