package com.brivarex.fintechapp.journey.home.net

import app.network2.DefaultApiClient

object HomeNoPinningApiManager {
    /**
     * Built once on first access. Kotlin lazy is synchronized by default.
     */
    private val mService: HomeApi2 by lazy {
        DefaultApiClient.getInstance()
            .createService(HomeApi2::class.java)
    }

    val fetchService: HomeApi2
        get() = mService
}
