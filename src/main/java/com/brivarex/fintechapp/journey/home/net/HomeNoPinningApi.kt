/*
 * Declares Retrofit suspend endpoints for the home module. One GET reads app version info from
 * query parameters with defaults, and one POST fetches CDN URL data. Each returns its payload
 * wrapped in BaseResult.
 */
package com.brivarex.fintechapp.journey.home.net

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.home.beans.AndroidCdnUrlRequest
import com.brivarex.fintechapp.journey.home.beans.UrlData
import com.brivarex.fintechapp.journey.home.beans.VersionData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeNoPinningApi {

  /**
   * Check version.
   */
  @GET("sapp/biz/config/open/queryappversion")
  suspend fun appVersion(
    @Query("version") version: String,
    @Query("deviceType") deviceType: String = "2",
    @Query("channelCode") channelCode: Int = 14676517,
  ): BaseResult<VersionData>

  /**
   * Get CDN url data.
   */
  @POST("{middle_url}v1/sysconfig/queryandroidcdnurlbyparams")
  suspend fun queryAndroidCDNUrlByParams(
    @Path(value = "middle_url", encoded = true) middleUrl: String = ApiPathHelper.instance.getApiPrefix(),
    @Body request: AndroidCdnUrlRequest = AndroidCdnUrlRequest("", ""),
  ): BaseResult<UrlData>
}
