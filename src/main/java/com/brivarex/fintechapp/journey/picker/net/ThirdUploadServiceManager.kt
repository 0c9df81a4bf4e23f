/*
 * Builds a Retrofit UploadService lazily, once, on first access. The OkHttp client has 60-second
 * connect, read and write timeouts and does not retry after a connection failure.
 */
package com.brivarex.fintechapp.journey.picker.net

import app.audio.ApiUrlConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ThirdUploadServiceManager {
    val uploadService by lazy {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApiUrlConfig.apiBaseUrl)
            .build()
        retrofit.create(
            UploadService::class.java
        )
    }
}
