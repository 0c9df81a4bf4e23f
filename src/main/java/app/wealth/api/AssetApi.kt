/*
 * Declares Retrofit endpoints for the wealth asset service as suspend functions, each sending one
 * POST to a relative path resolved against the Retrofit base URL and returning the converted body
 * wrapped in BaseResult. Under Retrofit's suspend support, a non-2xx reply raises HttpException
 * and a transport failure raises IOException, so callers run inside a coroutine and handle both.
 * Calls that take a HashMap are not checked at compile time, so the caller must supply the key
 * names the server reads.
 */
package app.wealth.api

import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfoListData
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertyResp
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFlowResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * updateUserBehavior is the only call here that sends its values as query parameters. The two
 * methods with no parameters send a POST with no request body. queryAmountNotifySetting returns a
 * PropertySettingResp, and updateAmountNotifySetting accepts that same type, so a fetched setting
 * can be changed and sent back; any change to that class alters both the read and the write.
 */
interface AssetApi {
    /**更新用户行为*/
    @POST("sapp/wealth/personalization/updateuserbehavior")
    suspend fun updateUserBehavior(@Query("behaviorType") behaviorType: Int, @Query("userOperate") userOperate: Int): BaseResult<Any>

    /**更新资产数据*/
    @POST("sapp/wealth/asset/updateassetdata")
    suspend fun updateAssetData(@Body assetDataInfoList: AssetDataInfoListData): BaseResult<Any>

    /**资产对应的策略，标的和梦想资产列表查询*/
    @POST("sapp/wealth/asset/querynotargetandtagcodeassetlist")
    suspend fun queryNoTargetAndTagCodeAssetList(@Body req: HashMap<String, Any>): BaseResult<AssociationPropertyResp>

    /**资产关联属性保存*/
    @POST("sapp/wealth/asset/saveassociatedtargetasset")
    suspend fun saveAssociatedTargetAsset(@Body map: HashMap<String, Any>): BaseResult<Any>

    /** The property statistics: invest assets by category and the four-money card. */
    @POST("sapp/wealth/asset/querypropertystatistics")
    suspend fun queryPropertyStatistics(): BaseResult<PropertyResp>

    /** 资产流水分页: the flows of one asset (assetId/ledgerType/investType, parentOperationType 1 all, 2 in/out, 3 updates; pageNum/pageSize). */
    @POST("sapp/wealth/asset/queryassetflowlist")
    suspend fun queryAssetFlowList(@Body req: AssetFlowReq): BaseResult<AssetFlowResp>

    /** 查询金额通知状态: the user's amount-notification setting (timeUnit/timePeriod/timePoint/status). */
    @POST("sapp/wealth/asset/queryamountnotice")
    suspend fun queryAmountNotifySetting(): BaseResult<PropertySettingResp>

    /** 金额通知设置: saves the setting (operationType 1 create, 2 edit). */
    @POST("sapp/wealth/asset/setamountnotice")
    suspend fun updateAmountNotifySetting(@Body req: PropertySettingResp): BaseResult<Any>
}
