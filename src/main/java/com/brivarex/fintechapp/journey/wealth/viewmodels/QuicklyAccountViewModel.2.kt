package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsertAssetInfoResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuickBatchAddAssetRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideoRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * description: 快速录入
 */
class QuicklyAccountViewModel {

    /**
     * 搜索-金融页-顶部点击
     */
     suspend fun searchFinancingTop(request:QueryAllBody): BaseResult<SearchTopBeanResp> {
        // The API is fetched on every call and nothing is cached here, so the view model keeps no
        // state between requests.
        return AccountBookApiManager.getApi().searchFinancingTop(request)
    }

    /**
     * 搜索-全部页-分页查询
     */
     suspend fun searchFinancingBottom(request: QueryAllBody): BaseResult<SearchBottomBeanResp> {
        return AccountBookApiManager.getApi().searchFinancingBottom(request)
    }


    /**
     * 快速录入添加资产
     */
     suspend fun quickAddAssetsBatch(data: QuickBatchAddAssetRequest): BaseResult<InsertAssetInfoResult> {
        // The whole batch goes in a single request.
        return AccountBookApiManager.getApi().quickAddAssetsBatch(data)
    }

    /**
     * 快速录入模糊搜索
     */
    suspend fun queryfuzzyfund(req: QueryFuzzyFundReq) = AccountBookApiManager.getApi().searchFund(req = req)

    /**
     * 分页查询工具列表
     */

     suspend fun queryToolListByType(request: QueryListBody): BaseResult<SearchToolRecommendResponse> {
        // Only pageIndex and pageSize are forwarded from the request; any other field of the body
        // is dropped, so filtering by type must come from the endpoint itself.
        return AccountBookApiManager.getApi().queryToolListByType(request.pageIndex, request.pageSize)
    }

    /**
     * 分页查询话题列表
     */

     suspend fun queryTopicListByType(request: QueryListBody): BaseResult<SearchTopicRecommendResponse> {
        // Same paging rule as the tool list: only pageIndex and pageSize are sent.
        return AccountBookApiManager.getApi().queryTopicListByType(request.pageIndex, request.pageSize)
    }

    /**
     * 分页查询视频列表
     */

     suspend fun queryVideoListByType(request: QueryListBody): BaseResult<SearchVideoRecommendResponse> {
        // Same paging rule: only pageIndex and pageSize are sent.
        return AccountBookApiManager.getApi().queryVideoListByType(request.pageIndex, request.pageSize)
    }

    /**
     * 获取链接类型
     */
    suspend fun queryTargetLink(targetLinkId: String?): BaseResult<TargetLinKResponse> {
        // A null id is not short-circuited here; it is sent to the server as an empty string, so
        // callers must check the returned result rather than expect a skipped request.
        return AccountBookApiManager.getApi().queryTargetLink(targetLinkId ?: "")
    }




}
