/*
 * Lazily creates one StockWatchingApi on the first getService call and returns that instance
 * thereafter.
 */
package com.brivarex.fintechapp.journey.leek.net

import app.network2.PinnedApiClient

object StockWatchingApiManager {

    private val mService: StockWatchingApi by lazy {
        PinnedApiClient.getInstance().createService(StockWatchingApi::class.java)
    }

    fun getService(): StockWatchingApi {
        return mService
    }
}
