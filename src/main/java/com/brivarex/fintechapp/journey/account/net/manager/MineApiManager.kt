package com.brivarex.fintechapp.journey.account.net.manager

import com.brivarex.fintechapp.journey.account.net.api.MineApi
import com.brivarex.fintechapp.journey.core.net.http.retrofit.RetrofitFactory

object MineApiManager {
    /**
     * Built on first use of service. Kotlin's default lazy is synchronized, so threads share one
     * instance.
     */
    private val mService: MineApi by lazy {
        RetrofitFactory.getInstance().create(MineApi::class.java)
    }

    val service: MineApi
        get() = mService
}
