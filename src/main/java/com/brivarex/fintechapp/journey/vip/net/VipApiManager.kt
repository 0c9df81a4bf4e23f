/*
 * Lazily builds one VipApiService from the shared PinnedApiClient on first use and then hands out
 * that same instance.
 */
package com.brivarex.fintechapp.journey.vip.net

import app.network2.PinnedApiClient

object VipApiManager {
    private val service: VipApiService by lazy {
        PinnedApiClient.getInstance().createService(VipApiService::class.java)
    }
    
    fun getApiService(): VipApiService = service
}
