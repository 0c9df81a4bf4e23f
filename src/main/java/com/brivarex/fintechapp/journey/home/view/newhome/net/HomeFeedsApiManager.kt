/*
 * Provides three network service instances, each created by PinnedApiClient on first access and
 * then reused. Kotlin's lazy is synchronized by default, so concurrent first calls share one
 * instance.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.net

import com.brivarex.fintechapp.journey.fund.net.FundService
import app.network2.PinnedApiClient
import app.sns.api.PKService

object HomeFeedsApiManager {
    val pkService: PKService by lazy {
        PinnedApiClient.getInstance().createService(PKService::class.java)
    }
    val homeFeedsApiService: HomeFeedsApiService by lazy {
        PinnedApiClient.getInstance().createService(HomeFeedsApiService::class.java)
    }
    val fundService: FundService by lazy {
        PinnedApiClient.getInstance().createService(FundService::class.java)
    }

}
