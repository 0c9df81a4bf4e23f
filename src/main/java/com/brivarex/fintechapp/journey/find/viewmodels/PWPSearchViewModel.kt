/*
 * Holds the state of a PWP search screen: each of the six request methods passes a service call,
 * the LiveData meant for its result and loading options to the inherited launch. The view observes
 * these LiveData holders to get results. The methods share no state beyond the holders and need no
 * call order. All calls go through ServiceLocator except the authorization query, which goes
 * through ApiServiceHolder.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData
import com.brivarex.fintechapp.journey.find.beans.response.PWPWealthImgData
import com.brivarex.fintechapp.journey.find.beans.response.SearchPWPData
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

class PWPSearchViewModel : BaseViewModel() {
    /**
     * 搜索历史
     */
    val  searchHistory = MutableLiveData<PWPSearchHistoryData>()

    /**
     * 清理搜索历史结果
     */
    val clearResult = MutableLiveData<Any>()

    /**
     * 搜索结果各状态
     */
    val searchResult = MutableLiveData<SearchPWPData>()

    /**
     * 财富图片
     */
    val wealthImg = MutableLiveData<PWPWealthImgData>()

    /**
     * 创建授权书结果
     */
    var mandateResult = MutableLiveData<Any>()

    /**
     * 授权查询状态结果
     */
    var authorizationStatus = MutableLiveData<QueryAuthorizationResp>()

    /**
     * Target of getAgreementList; it holds the agreements for the appointment scene that was last
     * requested.
     */
    val agreementList = MutableLiveData<AgreementList>()
    /**
     * Declared as var with no writer in this class, so whatever is observing it follows only the
     * instance it subscribed to.
     */
    var plan = MutableLiveData<MyPlan>()

    /**
     * The request is made even when there is no history to clear; clearResult receives an untyped
     * result.
     */
    fun clearPWPSearch(showLoading: Boolean = false, showLoadingMsg: String = "") {
        launch({ ServiceLocator.getService().clearPWPSearch() }, clearResult, showLoading, showLoadingMsg = showLoadingMsg, )
    }
    /**
     * Unlike the other methods, this one sends no loading message, so launch gets only the flag.
     */
    fun getAgreementList(appointmentScenes:Int,showLoading: Boolean = false){
        launch({ ServiceLocator.getService().queryAgreementByAppointmentScenes(appointmentScenes) }, agreementList, showLoading)
    }

    fun planMandate(showLoading: Boolean, showLoadingMsg: String) {
        launch({
            val hashMap = HashMap<String, Int>()
            // Each call sends the same fixed scene value; callers cannot pick a different
            // authorization scene.
            hashMap["authorizationScene"] = 101
            ServiceLocator.getService()
                .planMandate(map = hashMap)
        }, mandateResult, showLoading, showLoadingMsg = showLoadingMsg, )
    }

    /**
     * Requests the wealth image data; the defaults let it run without a loading indicator.
     */
    fun pwpImage(showLoading: Boolean = false, showLoadingMsg: String = "") {
        launch({ ServiceLocator.getService().pwpImage() }, wealthImg, showLoading, showLoadingMsg = showLoadingMsg, )
    }

    /**
     * Loading is always passed as true here. The optional callback is passed to launch along with
     * the code and type values it declares.
     */
    fun queryAuthorizationStatus(showLoadingMsg: String, req: UserAuthorizationInfoReq, callback: ((code: String, type: Int) -> Unit)? = null) {
        launch({ ApiServiceHolder.getService().queryAuthorizationStatus(req = req) }, authorizationStatus, true, showLoadingMsg = showLoadingMsg, callback = callback)
    }

    /**
     * Loads the search history into searchHistory, the same holder that clearPWPSearch's result
     * concerns.
     */
    fun queryPWPSearch(showLoading: Boolean = false, showLoadingMsg: String = "") {
        launch({ ServiceLocator.getService().queryPWPSearch() }, searchHistory, showLoading, showLoadingMsg = showLoadingMsg, )
    }

    /**
     * The keyword is passed through without any change. There are no defaults, so callers must
     * choose the loading behaviour and give a callback, which may be null.
     */
    fun searchPWP(keyword:String,showLoading: Boolean, showLoadingMsg: String,callback: ((code: String, type: Int) -> Unit)?){
        launch({ ServiceLocator.getService().searchPwpAndStarFlag(keyword) }, searchResult, showLoading, showLoadingMsg = showLoadingMsg, callback = callback)
    }


}
