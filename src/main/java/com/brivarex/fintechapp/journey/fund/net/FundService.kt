/*
 * Retrofit endpoints for fund features: option and smart-tracking lookup, tracking reminders
 * added, updated, queried and deleted by windcode, a user-behavior update, the leaderboard, batch
 * favorites and recommended products. Every method is a suspend function returning BaseResult
 * around its payload, so calls must run in a coroutine.
 */
package com.brivarex.fintechapp.journey.fund.net

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.fund.beans.BatchInsertFundFavoritesData
import com.brivarex.fintechapp.journey.fund.beans.FundReminderReq
import com.brivarex.fintechapp.journey.fund.beans.OptionAndSmartRequest
import com.brivarex.fintechapp.journey.fund.beans.OptionAndSmartResponse
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankReq
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankResp
import com.brivarex.fintechapp.journey.fund.beans.response.FundReminder
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL path of the
 * client that creates this service. Reminder deletion sends windcode as a query parameter on a
 * POST with no body.
 */
interface FundService {
    /*查询期权和智能追踪*/
    @POST("sapp/biz/fund/optionandsmarttracking/query")
    suspend fun queryOptionAndSmart(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Body optionAndSmartRequest: OptionAndSmartRequest
    ): BaseResult<OptionAndSmartResponse>


    /*更新追踪提醒记录*/
    @POST("sapp/biz/fund/updatefundtrackremind")
    suspend fun updateFundReminder(
        @Body data: FundReminderReq
    ): BaseResult<Any>

    /*增加追踪提醒记录*/
    @POST("sapp/biz/fund/addfundtrackremind")
    suspend fun addFundReminder(
        @Body data: FundReminderReq
    ): BaseResult<Any>

    /*新增或更新基金个性化用户行为*/
    @POST("sapp/wealth/personalization/updateuserbehavior")
    suspend fun updateBell(
        @Query("behaviorType") behaviorType: Int = 140,
        @Query("userOperate") userOperate: Int = 2
    ): BaseResult<Any>

    /*基金排行榜*/
    @POST("sapp/biz/fund/open/queryleaderboard")
    suspend fun queryLeaderboard(@Body fundRankReq: FundRankReq): BaseResult<FundRankResp>

    /*基金收藏批量新增*/
    @POST("sapp/biz/wealth/batchinsertfundfavorites")
    suspend fun batchInsertFundFavorites(
        @Body data: BatchInsertFundFavoritesData
    ): BaseResult<Any>

    /*基金追踪提醒状态查询*/
    @GET("sapp/biz/fund/queryfundremindinfo")
    suspend fun queryFundReminderInfo(
        @Query("windcode") windCode: String
    ): BaseResult<FundReminder>

    /*基金追踪提醒删除*/
    @POST("sapp/biz/fund/deletefundtrackremind")
    suspend fun deleteFundReminder(
        @Query("windcode") windCode: String
    ): BaseResult<Any>

    /**
     * Takes only the user-id header, with no body or query parameters, and returns the
     * recommended-product list wrapped in BaseResult.
     */
    @GET("sapp/biz/yingmi/open/product/excludenotwindcode/recommendprods")
    suspend fun queryRecommendProducts(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
    ): BaseResult<YingMiResp>
}
