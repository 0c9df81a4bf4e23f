/*
 * Holds one ApiService, built lazily from the PinnedApiClient instance on first access to service
 * and then reused.
 */
package com.brivarex.fintechapp.journey.account.net.manager

import api2.ApiService
import app.network2.PinnedApiClient

object MineApiManager {
    private val mService: ApiService by lazy {
        PinnedApiClient.getInstance().createService(ApiService::class.java)
    }

    val service: ApiService
        get() = mService
}
