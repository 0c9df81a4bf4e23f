package com.brivarex.fintechapp.journey.fund.net

import app.network2.PinnedApiClient

object FundApiManager {

    /**
     * The service is created on first use and then reused.
     */
    private val mService: Lazy<FundService> = lazy {
        PinnedApiClient.getInstance()
            .createService(FundService::class.java)
    }

    @get:JvmName("getServiceValue")
    internal val service : FundService get() = mService.value

    fun getApi(): FundService = service

    /** The same service, for callers that read it as `FundApiManager.getService()`. */
    fun getService(): FundService = service

}
