/*
 * Lazily creates, on first access, one InsuranceService and one InsuranceTipsService from the
 * shared PinnedApiClient instance, then returns those same instances to every caller.
 */
package com.brivarex.fintechapp.journey.insurance.net.manager

import app.network2.PinnedApiClient
import insurance.api.InsuranceService
import insurance.api.InsuranceTipsService

object InsuranceApiManager {
    private val mService by lazy { PinnedApiClient.getInstance().createService(InsuranceService::class.java) }
    private val mChannelService by lazy { PinnedApiClient.getInstance().createService(InsuranceTipsService::class.java) }

    fun getService(): InsuranceService = mService

    fun getChannelService(): InsuranceTipsService = mChannelService
}
