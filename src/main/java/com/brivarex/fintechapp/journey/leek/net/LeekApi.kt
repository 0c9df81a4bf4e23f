/*
 * Declares the Retrofit endpoints for the leek screens. Each is a suspend function that Retrofit
 * turns into an HTTP request, and it reads the reply into a BaseResult wrapper around that
 * endpoint's own bean. Most are POST calls with a serialized body, one is a GET with a query
 * parameter, and some take no arguments. Many bodies are loose string maps, so the caller sets the
 * keys each endpoint receives. Instances are obtained through LeekApiManager.
 */
package com.brivarex.fintechapp.journey.leek.net

import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.Chart
import com.brivarex.fintechapp.journey.home.beans.HistoryForecast
import com.brivarex.fintechapp.journey.home.beans.Interaction
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.QueryInteraction
import com.brivarex.fintechapp.journey.home.beans.ShareTitleData
import com.brivarex.fintechapp.journey.home.beans.Smartisland
import com.brivarex.fintechapp.journey.home.beans.SubscribeInfo
import com.brivarex.fintechapp.journey.leek.beans.ChartReq
import com.brivarex.fintechapp.journey.leek.beans.InformationVideoData
import com.brivarex.fintechapp.journey.leek.beans.Trend
import com.brivarex.fintechapp.journey.leek.beans.WindowData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LeekApi {

    /**
     * With no argument, the body is a fresh map holding only indexCode. Passing a map replaces
     * that default entirely, so indexCode is sent only if the caller's map includes it.
     */
    @POST("sapp/fininfo/csindex/open/index/timechart")
    suspend fun trend(
        @Body params: HashMap<String, String> = hashMapOf<String, String>().apply {
            put("indexCode", "000001")
        }
    ): BaseResult<Trend>

    @POST("sapp/biz/fund/open/jiuyan/totalscore/smartisland")
    suspend fun smartIsland(): BaseResult<Smartisland>

    /**
     * The reply payload is typed Any, so the caller gets no structured data back beyond what
     * BaseResult itself carries.
     */
    @POST("sapp/biz/tracebehaviorlog/addtrace")
    suspend fun addTrace(@Body params: AddTraceReq): BaseResult<Any>

    //查询Cms内容列表页面
    @POST("sapp/biz/mediacms/open/querycmsitempages")
    suspend fun queryCmsItemPages(
        @Body data: CmsItemPageReq
    ): BaseResult<FindInformationResp>

    //查询悬浮按钮详情
    @POST("sapp/biz/marketing/open/button/querydetail")
    suspend fun queryButtonDetail(@Body params: HashMap<String, String>): BaseResult<BuoyData>

    /**
     * Unlike the string-map calls around it, this chart query sends a typed ChartReq body.
     */
    @POST("sapp/fininfo/fund/open/jiuyan/query/chart")
    suspend fun queryChart(@Body params: ChartReq): BaseResult<Chart>

    //查询弹窗信息
    @GET("sapp/biz/adpopups/open/queryjiuyanpopups")
    suspend fun queryJiuyanPopups(@Query("divCode") divCode: String): BaseResult<WindowData>

    /**
     * Keys for this and the following string-map bodies are chosen by the caller, so nothing here
     * checks their names.
     */
    @POST("sapp/biz/marketing/open/information/queryinformationdetail")
    suspend fun queryInformationDetail(@Body params: HashMap<String, String>): BaseResult<InformationVideoData>

    @POST("sapp/biz/fund/jiuyan/updatejiuyanuserbehavior")
    suspend fun updateJiuyanUserBehavior(@Body params: HashMap<String, String>): BaseResult<Interaction>

    @POST("sapp/biz/fund/open/jiuyan/query/v1")
    suspend fun queryJiuyan(@Body params: HashMap<String, String>): BaseResult<JiuYanResp>

    /**
     * This call declares no parameters, so Retrofit sends the POST without a request body.
     */
    @POST("sapp/biz/fund/getinveststar")
    suspend fun getInveststar(): BaseResult<SubscribeInfo>

    //分享接口
    @POST("sapp/biz/pointstask/open/querytaskdetail")
    suspend fun queryTaskDetail(@Body params: HashMap<String, ArrayList<String>>): BaseResult<ShareTitleData>

    //(取消)订阅投资大咖接口
    @POST("sapp/biz/fund/subscribeinveststar")
    suspend fun subscribeInveststar(@Body params: HashMap<String, Int>): BaseResult<Any>

    /**
     * This is the read side to updateJiuyanUserBehavior's write, and both take plain string maps.
     */
    @POST("sapp/biz/fund/open/jiuyan/queryjiuyanuserbehavior")
    suspend fun queryJiuyanUserBehavior(@Body params: HashMap<String, String>): BaseResult<QueryInteraction>

    //查询预测历史胜率
    @POST("sapp/fininfo/fund/open/jiuyan/forecast/historyresult")
    suspend fun queryHistoryForecast(): BaseResult<HistoryForecast>
}
