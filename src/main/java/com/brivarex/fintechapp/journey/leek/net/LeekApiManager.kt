/*
 * Holds one LeekApi, created lazily on the first getService call; Kotlin's default lazy
 * synchronizes that creation.
 */
package com.brivarex.fintechapp.journey.leek.net

import app.network2.PinnedApiClient

object LeekApiManager {

    private val mService: LeekApi by lazy {
        PinnedApiClient.getInstance().createService(LeekApi::class.java)
    }

    fun getService(): LeekApi {
        return mService
    }
}
