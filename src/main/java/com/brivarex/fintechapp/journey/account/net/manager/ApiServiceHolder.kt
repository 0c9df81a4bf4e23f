/*
 * Caches one ApiService built from the PinnedApiClient singleton. The JvmName keeps the property
 * getter from clashing with the getService() function on the JVM.
 */
package com.brivarex.fintechapp.journey.account.net.manager

import api2.ApiService
import app.network2.PinnedApiClient

object ApiServiceHolder {
    @get:JvmName("getServiceValue")
    internal var service: ApiService? = null

    fun getService(): ApiService {
        if (service == null) {
            service = PinnedApiClient.getInstance().createService(ApiService::class.java)
        }
        return service?: PinnedApiClient.getInstance().createService(ApiService::class.java)
    }
}
