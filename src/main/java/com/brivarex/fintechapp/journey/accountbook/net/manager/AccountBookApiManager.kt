/*
 * Lazily builds one AccountBookApi service from the pinned client and returns that same instance
 * on every call.
 */
package com.brivarex.fintechapp.journey.accountbook.net.manager

import account.api.AccountBookApi
import app.network2.PinnedApiClient

object AccountBookApiManager {
    private val service by lazy { PinnedApiClient.getInstance().createService(AccountBookApi::class.java) }
    fun getApi(): AccountBookApi = service
}
