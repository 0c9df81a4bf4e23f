/*
 * Lazily creates one CommonService and one MedalAndUserApi from PinnedApiClient on first access.
 * It exposes them as read-only properties that can be used without Dagger injection.
 */
package com.brivarex.fintechapp.journey.sns.di

import app.sns.api.CommonService
import app.sns.api.MedalAndUserApi
import app.network2.PinnedApiClient

object SnsCommonApiManager {
    private val mCommonService: CommonService by lazy {
        PinnedApiClient.getInstance().createService(CommonService::class.java)
    }

    private val mUserService: MedalAndUserApi by lazy {
        PinnedApiClient.getInstance().createService(MedalAndUserApi::class.java)
    }

    val commonService: CommonService
        get() = mCommonService

    val userService: MedalAndUserApi
        get() = mUserService
}
