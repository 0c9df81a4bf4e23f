/*
 * Declares suspend Retrofit endpoints for scheduled investment plans, each a single POST whose
 * reply is wrapped in BaseResult. Failed HTTP or network calls throw instead of returning, so
 * callers need a coroutine and their own error handling.
 */
package app.wealth.api

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanRep
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanResp

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The query and save-or-update calls both send SavePlanRep and both return SavePlanResp, so
 * editing either class changes both calls. The plan-info and delete calls take untyped maps whose
 * keys the caller must match to the server.
 */
interface InvestmentPlanApi {
    /**
     * 查询定期投资计划
     */
    @POST("sapp/wealth/asset/pension/queryscheduledinvestmentplan")
    suspend fun queryScheduledInvestmentPlan(@Body req: SavePlanRep): BaseResult<SavePlanResp>

    /**
     * 添加或更新定期投资计划
     */
    @POST("sapp/wealth/asset/pension/saveorupdatescheduledinvestmentplan")
    suspend fun saveOrUpdateScheduledInvestmentPlan(@Body savePlanRep: SavePlanRep): BaseResult<SavePlanResp>

    /**投资计划详情数据查询*/
    @POST("sapp/wealth/asset/pension/queryinvestmentplaninfo")
    suspend fun queryInvestmentPlanInfo(@Body map: HashMap<String, Any>): BaseResult<SavePlanDetailResp>

    /**删除投资计划*/
    @POST("sapp/wealth/asset/pension/deleteinvestmentplaninfo")
    suspend fun deleteInvestmentPlanInfo(@Body map: HashMap<String, Any>): BaseResult<Any>
}
