/*
 * Keeps one shared OkHttp builder and a client built from it, and turns service interfaces into
 * Retrofit proxies bound to the configured base URL. Construction adds the response and
 * global-header interceptors and builds the first client. Later changes to the builder, made
 * through enableLogging or a subclass, reach new services only after the client is rebuilt, for
 * example by refreshClient. Services that were already created keep the client they were built
 * with.
 */
package app.network2

import app.audio.ApiUrlConfig
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.extension.DefaultPlaceholder
import com.brivarex.fintechapp.journey.common.extension.ValueHolder
import com.brivarex.fintechapp.journey.common.net.interceptor.DebugInterceptor
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.net.interceptor.ResponseInterceptor
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Base class for managing API clients and network configurations.
 */
abstract class BaseApiClient {

    /**
     * This is declared before the init block so that it exists when initClient runs. Redirects are
     * not followed, so 3xx responses are returned as they are through the interceptors.
     */
    protected val okHttpBuilder = OkHttpClient.Builder()
        .connectTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .followRedirects(false)

    protected lateinit var mOkHttpClient: OkHttpClient
    private lateinit var mRetrofitBuilder: Retrofit.Builder

    init {
        initClient()
    }

    /**
     * Enables network logging for debugging purposes.
     */
    fun enableLogging() {
        // Only the builder changes here; call refreshClient afterwards so that the logging and
        // debug interceptors take effect.
        okHttpBuilder.addInterceptor(
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        ).addInterceptorIfEnabled()
    }

    /**
     * Refreshes the OkHttp client to apply any updates in configuration.
     */
    fun refreshClient() {
        mOkHttpClient = okHttpBuilder.build()
    }

    private fun OkHttpClient.Builder.addInterceptorIfEnabled(): OkHttpClient.Builder {
        // The wrapped result is not used any further; the receiver is returned
        if (AppUtils.isUatSitOrDevProd()) {
            ValueHolder(this.addInterceptor(DebugInterceptor()))
        } else {
            DefaultPlaceholder
        }
        return this
    }

    private fun buildRetrofit(baseUrl: String): Retrofit.Builder {
        return mRetrofitBuilder
            .client(mOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
    }

    private fun initClient() {
        okHttpBuilder
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(GlobalHeaderInterceptor())

        mRetrofitBuilder = Retrofit.Builder()
        mOkHttpClient = okHttpBuilder.build()
    }

    /**
     * Configures the shared Retrofit builder with the current client and the base URL that is read
     * at call time.
     */
    fun <T> createService(service: Class<T>): T =
        buildRetrofit(ApiUrlConfig.instance.apiBaseUrl).build().create(service)

    /**
     * Builds a separate Retrofit instance, so the supplied Gson handles conversion for this
     * service only.
     */
    fun <T> createServiceWithGson(service: Class<T>, gson: Gson): T =
        Retrofit.Builder()
            .client(mOkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ApiUrlConfig.instance.apiBaseUrl)
            .build()
            .create(service)

    companion object {
        val emptyBytes = ByteArray(0)
    }
}
