package com.brivarex.fintechapp.journey.account.net.manager

import api2.ApiService
import com.brivarex.fintechapp.journey.core.net.http.retrofit.RetrofitFactory

object MineApiManager {
    /**
     * Built on first use of service. Kotlin's default lazy is synchronized, so threads share one
     * instance.
     */
    private val mService: ApiService by lazy {
        RetrofitFactory.getInstance().create(ApiService::class.java)
    }

    val service: ApiService
        get() = mService
}
