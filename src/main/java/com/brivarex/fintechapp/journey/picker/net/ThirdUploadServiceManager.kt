package com.brivarex.fintechapp.journey.picker.net

import app.audio.ApiUrlConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ThirdUploadServiceManager {
    /**
     * Built on first access, so the base URL is read once then; later changes are not seen.
     */
    val uploadService by lazy {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .d(60, TimeUnit.SECONDS)
            .P(60, TimeUnit.SECONDS)
            .h0(60, TimeUnit.SECONDS)
            .g(false)
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApiUrlConfig.Instance.getApiBaseUrl())
            .build()
        retrofit.create(
            UploadService::class.java
        )
    }
}
