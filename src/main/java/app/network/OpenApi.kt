/*
 * Declares the Retrofit endpoints used by the app's open configuration, link, agreement and token
 * APIs. Each call is a suspend function, so it must run from a coroutine, and each response is
 * wrapped in BaseResult. Paths are relative, so the base URL comes from the client that builds the
 * service. Request bodies and maps are turned into JSON, or the client's body format, by its
 * converter.
 */
package app.network

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.request.ThemeColorReq
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.bean.response.CheckDomainResp
import com.brivarex.fintechapp.journey.common.bean.response.CheckMiniProgramResp
import com.brivarex.fintechapp.journey.common.bean.response.CheckThirdPartyBean
import com.brivarex.fintechapp.journey.common.bean.response.RefreshTokenResponse
import com.brivarex.fintechapp.journey.common.bean.response.ThemeColor
import com.brivarex.fintechapp.journey.common.bean.response.ThirdPartyDataBean
import com.brivarex.fintechapp.journey.common.bean.response.ThirdWhiteList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OpenApi {
    @POST("sapp/biz/config/open/querysysconfig")
    suspend fun queryThemeColor(@Body themeColorReq: ThemeColorReq): BaseResult<ThemeColor>

    @POST("sapp/biz/sysconfig/open/domain/exist/wechat/miniprogram")
    suspend fun checkMiniProgramDomain(@Body map: Map<String, String>): BaseResult<CheckMiniProgramResp>

    /**
     * The domain goes out as a query parameter, such as ?domain=example.com, and Retrofit
     * percent-encodes it.
     */
    @GET("sapp/biz/config/open/domain/checkwebviewdomain")
    suspend fun checkWebViewDomain(@Query("domain") domain: String): BaseResult<CheckDomainResp>

    @POST("sapp/biz/targetlink/open/getthirdpartylinkinfo")
    suspend fun getThirdPartyLinkInfo(@Body req: ThirdPartyReq): BaseResult<ThirdPartyDataBean>

    @GET("sapp/biz/targetlink/open/queryservicelinkwhitelist")
    suspend fun getWhiteList(@Query("appId") appId: String): BaseResult<ThirdWhiteList>

    @GET("sapp/biz/targetlink/open/checkthirdpartyapplogininfo")
    suspend fun checkThirdPartyAppLogin(@Query("thirdPartyAppId") thirdPartyAppId: String):
            BaseResult<CheckThirdPartyBean>

    /**
     * The refresh token travels in a request header, not the body, so this POST has no body.
     */
    @POST("sapp/auth/user/open/refresh/token")
    suspend fun refreshToken(@Header("X-HSBC-E2E-Trust-Refresh-Token") refToken: String): BaseResult<RefreshTokenResponse>

    /**
     * The HashMap values may be of any type, so the converter decides how each value is written.
     */
    @POST("sapp/biz/agreement/open/query")
    suspend fun queryAgreement(@Body hashMap: HashMap<String, Any>): BaseResult<AgreementList>

    /**
     * With encoded = true, slashes and escapes in url are inserted as given, so "a/b/c" stays a
     * multi-segment path. The body is read as BaseResult<Any>, so callers must interpret the data
     * themselves.
     */
    @GET("{url}")
    suspend fun getByUrl(
        @Path("url", encoded = true) url: String,
        @QueryMap params: Map<String, String>
    ): BaseResult<Any>

    /**
     * Same path rule as getByUrl, but the string map becomes the request body instead of query
     * parameters.
     */
    @POST("{url}")
    suspend fun postByUrl(
        @Path("url", encoded = true) url: String,
        @Body map: Map<String, String>
    ): BaseResult<Any>
}
