package com.brivarex.fintechapp.journey.home.net

import app.network2.PinnedApiClient

object HomeApiManager {

    private var service: HomeApi? = null

    /** The service itself, for callers that reach the endpoints through `HomeApiManager.instance`. */
    val instance: HomeApi get() = getService()

    /**
     * Creates the service on the first call and returns the cached instance after that.
     */
    fun getService(): HomeApi {
        if (null == service) {
            service = PinnedApiClient.getInstance().createService(HomeApi::class.java)
        }
        return service ?: PinnedApiClient.getInstance()
            .createService(HomeApi::class.java)
    }
}
