/*
 * Exposes one HomeNoPinningApi service, built from DefaultApiClient on first access to
 * fetchService and reused afterwards.
 */
package com.brivarex.fintechapp.journey.home.net

import app.network2.DefaultApiClient

object HomeNoPinningApiManager {
    private val mService: HomeNoPinningApi by lazy {
        DefaultApiClient.getInstance()
            .createService(HomeNoPinningApi::class.java)
    }

    val fetchService: HomeNoPinningApi
        get() = mService
}
