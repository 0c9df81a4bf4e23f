/*
 * Declares the Retrofit suspend endpoints for the dingpan screens, each returning a BaseResult
 * around its own bean. All seven are POST calls. Their bodies are string maps, a map of string
 * lists for voting, or maps with Any values that are serialized by the client's converter;
 * queryTimeChartLabel takes no body. StockWatchingApiManager supplies the shared instance.
 */
package com.brivarex.fintechapp.journey.leek.net

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.leek.beans.DingPanDetailData
import com.brivarex.fintechapp.journey.leek.beans.DingPanInfoListData
import com.brivarex.fintechapp.journey.leek.beans.PkForDingPanData
import com.brivarex.fintechapp.journey.leek.beans.QueryTimeChartLabel
import com.brivarex.fintechapp.journey.leek.beans.Trend
import com.brivarex.fintechapp.journey.leek.beans.UserBehaviorForDingPanData
import com.brivarex.fintechapp.journey.leek.beans.VoteForDingPanData
import retrofit2.http.Body
import retrofit2.http.POST

interface StockWatchingApi {

    /**
     * This has the same default as LeekApi.trend, a map holding only indexCode, but it posts to a
     * different path. A supplied map replaces the default whole.
     */
    @POST("sapp/biz/fund/open/dingpan/queryindextimechart")
    suspend fun trend(
        @Body params: HashMap<String, String> = hashMapOf<String, String>().apply {
            put("indexCode", "000001")
        }
    ): BaseResult<Trend>

    @POST("sapp/biz/fund/dingpan/pkfordingpan")
    suspend fun pkForDingPan(@Body params: HashMap<String, String>): BaseResult<PkForDingPanData>

    @POST("sapp/biz/fund/open/dingpan/querydingpandetail")
    suspend fun queryDingPanDetail(@Body params: HashMap<String, String>): BaseResult<DingPanDetailData>

    @POST("sapp/biz/fund/dingpan/votefordingpan")
    suspend fun voteForDingPan(@Body params: HashMap<String, List<String>>): BaseResult<VoteForDingPanData>

    @POST("sapp/biz/fund/open/dingpan/querytimechartlabel")
    suspend fun queryTimeChartLabel(): BaseResult<QueryTimeChartLabel>

    @POST("sapp/biz/fund/dingpan/updateuserbehaviorfordingpan")
    suspend fun updateUserBehaviorForDingPan(@Body params: HashMap<String, Any>): BaseResult<UserBehaviorForDingPanData>

    @POST("sapp/biz/fund/open/dingpan/querydingpaninfolist")
    suspend fun queryDingPanInfoList(@Body params: HashMap<String, Any>): BaseResult<DingPanInfoListData>
}
