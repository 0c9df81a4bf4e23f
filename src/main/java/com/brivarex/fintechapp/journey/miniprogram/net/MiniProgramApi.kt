package com.brivarex.fintechapp.journey.miniprogram.net

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramAppBaseInfoResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramHomePageResp
import com.brivarex.fintechapp.journey.common.bean.response.MiniProgramUserInfoResp
import com.brivarex.fintechapp.journey.common.tools.ApiPathHelper
import com.brivarex.fintechapp.journey.miniprogram.beans.response.CheckLocationAuthResp
import com.brivarex.fintechapp.journey.miniprogram.beans.response.CreateLocationAuthResp
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Endpoints of the third-party mini programs opened in MiniProgramWebActivity: their home page and
 * base info, the user's PIF identity for them, and the location authorization they ask for. Each
 * body carries the mini program's innerAppId and appEnv.
 */
interface MiniProgramApi {

    /** 查询小程序首页 */
    @POST("sapp/userservice/thirdapp/open/queryhomepage")
    suspend fun queryHomePage(@Body body: Map<String, String>): BaseResult<MiniProgramHomePageResp>

    /** 查询小程序基础信息 */
    @POST("sapp/userservice/thirdapp/open/queryappbaseinfo")
    suspend fun queryAppBaseInfo(@Body body: Map<String, String>): BaseResult<MiniProgramAppBaseInfoResp>

    /** 查询 PIF 用户信息；url is the middle-platform prefix of the user's identifier */
    @POST("{middle_url}v1/thirdapp/querypinfuserinfo")
    suspend fun queryPinfUserInfo(
        @Path(value = "middle_url", encoded = true) url: String = ApiPathHelper.getApiPrefix(),
        @Body body: Map<String, String>
    ): BaseResult<MiniProgramUserInfoResp>

    /** 检查定位授权 */
    @POST("sapp/userservice/thirdapp/authorization/checkauthorize")
    suspend fun checkLocationAuthorize(@Body body: Map<String, String>): BaseResult<CheckLocationAuthResp>

    /** 创建定位授权 */
    @POST("sapp/userservice/thirdapp/authorization/createauthorize")
    suspend fun createLocationAuthorize(@Body body: Map<String, String>): BaseResult<CreateLocationAuthResp>
}
