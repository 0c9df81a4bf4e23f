/*
 * Declares the Retrofit suspend calls for the mine section. Each path is relative to the base URL
 * of the client that creates the service, and every result arrives wrapped in BaseResult.
 */
package com.brivarex.fintechapp.journey.mine.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.mine.beans.BehaviorCountReq
import com.brivarex.fintechapp.journey.mine.beans.BehaviorCountRsp
import com.brivarex.fintechapp.journey.mine.beans.PersonInfoDownloadRecordItem
import com.brivarex.fintechapp.journey.mine.beans.WelfareNumRsp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Both POST calls take the same nullable BehaviorCountReq body, while the GET call sends no
 * parameters.
 */
interface MineApiService {
    //获取用户行为数量
    @POST("sapp/biz/userbehavior/getuserbehaviorcount")
    suspend fun getUserBehaviorCount(@Body request: BehaviorCountReq?): BaseResult<BehaviorCountRsp>

    //我的福利展示数量
    @POST("sapp/biz/welfare/display/count/v1")
    suspend fun getWelfareDisplayCount(@Body request: BehaviorCountReq?): BaseResult<WelfareNumRsp>

    //隐私工具查询下载记录
    @GET("sapp/userservice/userinfo/privacy/download/record")
    suspend fun getPrivacyDownloadRecords(): BaseResult<List<PersonInfoDownloadRecordItem>>
}
