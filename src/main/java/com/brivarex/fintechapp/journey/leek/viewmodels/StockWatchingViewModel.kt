/*
 * Requests stock-watching data through StockWatchingApiManager's service and pairs each request
 * with the LiveData field declared just before its method. Every method builds its request
 * parameters inside the block it passes to the inherited launch, together with that field and
 * showLoading = true, so callers observe the field rather than a return value. The three
 * write-style calls also forward the caller's error callback as onError, while the four reads pass
 * none.
 */
package com.brivarex.fintechapp.journey.leek.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.leek.beans.DingPanDetailData
import com.brivarex.fintechapp.journey.leek.beans.DingPanInfoListData
import com.brivarex.fintechapp.journey.leek.beans.PkForDingPanData
import com.brivarex.fintechapp.journey.leek.beans.QueryTimeChartLabel
import com.brivarex.fintechapp.journey.leek.beans.Trend
import com.brivarex.fintechapp.journey.leek.beans.UserBehaviorForDingPanData
import com.brivarex.fintechapp.journey.leek.beans.VoteForDingPanData
import com.brivarex.fintechapp.journey.leek.net.StockWatchingApiManager

class StockWatchingViewModel : BaseViewModel(){
    val trend= MutableLiveData<Trend>()
    fun queryTrend(){
        launch(block = {
            StockWatchingApiManager.getService().trend()
        },liveData = trend,showLoading = true)
    }
    val timeChartLabel=MutableLiveData<QueryTimeChartLabel>()
    fun queryTimeChartLabel(){
        launch(block = {
            StockWatchingApiManager.getService().queryTimeChartLabel()
        },liveData = timeChartLabel,showLoading = true)
    }
    val dingPanInfoList=MutableLiveData<DingPanInfoListData>()
    /**
     * Builds a paging map in which pageSize is always sent (10 by default) and lastDingPanId is
     * added only when it is non-null. A call with no arguments therefore sends {pageSize=10}, and
     * a call with the id "abc" sends {pageSize=10, lastDingPanId=abc}.
     */
    fun queryDingPanInfoList(isLoadMore:Boolean=false,lastDingPanId:String?=null,pageSize:Int=10){
        launch(block = {
            val map=HashMap<String,Any>()
            map["pageSize"]=pageSize
            lastDingPanId?.let {
                map["lastDingPanId"]=lastDingPanId
            }
            StockWatchingApiManager.getService().queryDingPanInfoList(map)
        }
            ,liveData = dingPanInfoList,showLoading = true)
    }
    val dingPanDetail=MutableLiveData<DingPanDetailData>()
    fun queryDingPanDetail(contentId:String,isLoadMore: Boolean){
        // Only contentId goes into the request map.
        launch(block = {
            val map=HashMap<String,String>()
            map["contentId"]=contentId
            StockWatchingApiManager.getService().queryDingPanDetail(map)
        }
            ,liveData = dingPanDetail,showLoading = true)
    }

    val voteForDingPan=MutableLiveData<VoteForDingPanData>()
    /**
     * The option ids go out as one list under the key optionIdList, so listOf("a","b") becomes
     * {optionIdList=[a, b]}. onException may be null but has no default, so callers must pass it
     * explicitly.
     */
    fun voteForDingPan(optionIdList:List<String>,onException:((String?,Int)->Any)?){
        launch(block = {
            val map=HashMap<String,List<String>>()
            map["optionIdList"]=optionIdList
            StockWatchingApiManager.getService().voteForDingPan(map)
        }
            ,liveData = voteForDingPan,showLoading = true, onError = onException)
    }
    val pkForDingPan=MutableLiveData<PkForDingPanData>()
    fun pkForDingPan(optionId:String,onException:((String?,Int)->Any)?){
        launch(block = {
            val map=HashMap<String,String>()
            map["optionId"]=optionId
            StockWatchingApiManager.getService().pkForDingPan(map)
        }
            ,liveData = pkForDingPan,showLoading = true, onError = onException)
    }
    val userBehaviorForDingPan=MutableLiveData<UserBehaviorForDingPanData>()
    /**
     * Sends both integer codes and the content id as a three-key map; the error callback defaults
     * to null, so callers may omit it.
     */
    fun updateUserBehaviorForDingPan(behaviorType: Int,contentType:Int, contentId:String, onException: ((String?, Int) -> Any)?=null){
        launch(block = {
            val map=HashMap<String,Any>()
            map["behaviorType"]=behaviorType
            map["contentType"]=contentType
            map["contentId"]=contentId
            StockWatchingApiManager.getService().updateUserBehaviorForDingPan(map)
        }
            ,liveData = userBehaviorForDingPan,showLoading = true, onError = onException)
    }
}
