/*
 * Lazily creates one LiveApiService on first access; api returns the same instance.
 */
package com.brivarex.fintechapp.journey.live.net

import app.network2.PinnedApiClient

object LiveApiManager {
    val service: LiveApiService by lazy {
        PinnedApiClient.getInstance().createService(LiveApiService::class.java)
    }

    val api: LiveApiService
        get() = service
}
