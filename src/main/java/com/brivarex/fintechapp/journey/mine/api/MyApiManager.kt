/*
 * Hands out one shared MineApiService, created from PinnedApiClient on first request. Later calls
 * return that same instance.
 */
package com.brivarex.fintechapp.journey.mine.api

import app.network2.PinnedApiClient

object MyApiManager {
    private val mService: MineApiService by lazy {
        PinnedApiClient.getInstance()
            .createService(MineApiService::class.java)
    }

    private fun getService(): MineApiService = mService

    fun getMineApiService(): MineApiService {
        return getService()
    }
}
