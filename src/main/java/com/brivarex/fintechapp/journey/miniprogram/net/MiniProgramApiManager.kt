package com.brivarex.fintechapp.journey.miniprogram.net

import app.network2.PinnedApiClient

/**
 * Holds the [MiniProgramApi] service, created on the first getApi call and shared after that.
 */
object MiniProgramApiManager {
    private val service by lazy { PinnedApiClient.getInstance().createService(MiniProgramApi::class.java) }
    fun getApi(): MiniProgramApi = service
}
