package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.DeleteAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsertAssetInfoResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuickBatchAddAssetRequest
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeAllData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import searchnet.SearchApiManager

/**
 * Holds no state. Each method makes one suspend call and returns the service's BaseResult
 * unchanged, so errors and exceptions reach the caller.
 */
class QuicklyAccountViewModel {

    /**
     * 获取首页所有楼层内容
     * ~~~~~~~~~~一起获取楼层 需要传定位区域divCode~~~~~~~~~~
     */
    suspend fun getAllFloorInfo(divCode: String): BaseResult<HomeAllData> {
        // The area code is the only query parameter and is sent as given, including when empty.
        val queryMap = hashMapOf<String, String>()
        queryMap["divCode"] = divCode
        return HomeApiManager.service.getAllFloorInfo(queryMap)
    }

    /**
     * 添加通知栏消息记录
     */
    suspend fun addNotificationBarRecord(hashMap: HashMap<String, String>): BaseResult<Any?> {
        // The caller's map is forwarded as is, so the caller decides the keys.
        return HomeApiManager.service.addNotificationBarRecord(hashMap)
    }

    /**
     * 清空搜索记录
     */
    suspend fun clearRecordSearch(): BaseResult<Any?> {
        return SearchApiManager.service.clearSearchRecord(1)
    }

    /**
     *  搜索记录（插入数据）
     */
    suspend fun addSearch(
        searchType: String,
        searchTermExternalId: String?,
        searchTermWord: String,
        searchSource: String,
    ): BaseResult<Any?> {
        val map = HashMap<String, String>()
        map["searchType"] = searchType
        // A null or blank external ID leaves the key out of the map entirely rather than sending
        // an empty value; the other three fields are always sent, even when empty.
        if (!searchTermExternalId.isNullOrBlank()) {
            map["searchTermExternalId"] = searchTermExternalId
        }
        map["searchTermWord"] = searchTermWord
        map["searchSource"] = searchSource
        return SearchApiManager.service.addSearchRecord(map)
    }

    /**
     * 模糊搜索产品
     * 参数：keyword、prodType
     */
    suspend fun fuzzysearch(keyword: String, prodType: Int): BaseResult<FuzzySearchResp> {
        // Named arguments keep keyword and prodType bound to the right parameters.
        return AccountBookApiManager.service.fuzzySearchProduct(keyword = keyword, prodType = prodType)
    }

    /**
     * 自定义标签
     */
    suspend fun customTag(req: CustomTagReq): BaseResult<CustomResp> {
        return AccountBookApiManager.service.addCustomTag(req = req)
    }

    /**
     * 添加追踪记录
     */
    suspend fun addTrace(addTraceReq: AddTraceReq): BaseResult<Any> {
        return SearchApiManager.service.addTrace(addTraceReq)
    }


    /**
     * 养老金一键添加
     */
    suspend fun addPensionAssets(data: QuickBatchAddAssetRequest): BaseResult<InsertAssetInfoResult> {
        return AccountBookApiManager.service.addPensionAssets(data)
    }

    /**
     * 账本删除
     */
    suspend fun deleteAsset(data: DeleteAssetDataRequest): BaseResult<Any> {
        return AccountBookApiManager.service.deleteAssetData(data)
    }
}
