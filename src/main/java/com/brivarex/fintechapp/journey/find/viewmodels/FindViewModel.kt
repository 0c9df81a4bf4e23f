/*
 * Backs the Find screen's data loading: each public method hands BaseViewModel's launch a lambda
 * that calls one remote endpoint, through HomeApiManager, ServiceLocator.service or
 * AccountBookApiManager, together with the MutableLiveData tied to that call. Screens observe the
 * public LiveData fields, or the properties and getter functions that return the private ones, and
 * then call a load method. No load method returns a value or reads another's state, so the calls
 * need no set order. The only shared state is the LiveData holders. Most calls pass isShowError =
 * false.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.request.FindBehaviorReq
import com.brivarex.fintechapp.journey.find.beans.request.FindReq
import com.brivarex.fintechapp.journey.find.beans.request.FindInformationReq
import com.brivarex.fintechapp.journey.find.beans.response.CalendarBehaviorVo
import com.brivarex.fintechapp.journey.find.beans.response.FindActiveResp
import com.brivarex.fintechapp.journey.find.beans.response.FindBehaviorResp
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.find.beans.response.FindHealthData
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.find.beans.response.FindSearchResp
import com.brivarex.fintechapp.journey.find.beans.response.FindVoiceResp
import com.brivarex.fintechapp.journey.find.beans.response.FloorSwitchResp
import com.brivarex.fintechapp.journey.find.beans.response.FundEventResponse
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo
import com.brivarex.fintechapp.journey.find.beans.response.MacrosResp
import com.brivarex.fintechapp.journey.find.beans.response.PlanResp
import com.brivarex.fintechapp.journey.find.beans.response.PhysicalAndInsuranceEventList
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.find.beans.request.RemindReq
import com.brivarex.fintechapp.journey.find.beans.request.UserBehaviorReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * Holds one LiveData per request; private holders are reached through get() properties or getter
 * functions that return the same instance, still typed MutableLiveData, so the screens that
 * observe a holder and the loaders that write to it use one object.
 */
class FindViewModel : BaseViewModel() {

    private val floorSwitchData = MutableLiveData<FloorSwitchResp>()
    private val calendarBehaviorData = MutableLiveData<CalendarBehaviorVo>()
    /**
     * Target of postUserBehavior's response; typed Any because nothing in this class reads the
     * response body.
     */
    private val objectData1 = MutableLiveData<Any>()

    private val macrosData = MutableLiveData<MacrosResp>()
    private val activeData = MutableLiveData<FindActiveResp>()

    private val fundEventData = MutableLiveData<FundEventResponse>()
    private val physicalAndInsuranceData = MutableLiveData<PhysicalAndInsuranceEventList>()
    /**
     * Target of addRemind's response.
     */
    private val objectData2 = MutableLiveData<Any>()

    private val healthData = MutableLiveData<FindHealthData>()
    private val objectData3 = MutableLiveData<Any>()

    val bannerData = MutableLiveData<HomeSliderBanner>()

    val headlineData = MutableLiveData<FindHeadLineAndVideoReq>()
    val informationData = MutableLiveData<FindInformationResp>()
    val calendarGuideData = MutableLiveData<FindBehaviorResp>()
    // 更新日历引导页状态
    private val updateCalendarGuideData = MutableLiveData<Any>()
    val subjectListData = MutableLiveData<LayoutDivConfigInfo>()
    val searchData = MutableLiveData<FindSearchResp>()

    val voiceData = MutableLiveData<FindVoiceResp>()

    /**
     * A get() with no backing field returns the private holder itself on every read, so observers
     * attach to the very object loadFundEvents writes to.
     */
    val fundEvents get() = fundEventData

    val insuranceEvents get() = physicalAndInsuranceData

    val macroscopicResponse get() = macrosData

    val healthResponse get() = healthData

    // 规划工具卡片（子女教育、退休、购房）的记录状态
    val planData = MutableLiveData<PlanResp>()

    /** The macro data of the calendar day in [req] into [macroscopicResponse]; [isForce] shows the loading view. */
    fun loadMacroData(isForce: Boolean, req: FindReq) {
        launch({ HomeApiManager.instance.queryMacroEvents(req) }, macrosData, isForce, isShowError = false)
    }

    /** The daily question and health plan of [date] (yyyyMMdd) into [healthResponse]; [isForce] shows the loading view. */
    fun loadHealthData(isForce: Boolean, date: String) {
        launch({ HomeApiManager.instance.queryHealthEvents(date) }, healthData, isForce, isShowError = false)
    }

    /** Whether each planning tool has a finished plan, and its balance, into [planData]. */
    fun getAllRecordStatus() {
        launch({ ServiceLocator.service.queryAllRecordStatus() }, planData, isShowError = false)
    }

    /** The fund events of the calendar day [date] into [fundEvents]; [background] loads without a loading view. */
    fun loadFundEvents(background: Boolean, date: java.util.Date, failOrError: ((msg: String, code: Int) -> Unit)? = null) {
        // The flag is inverted here: background = true passes false as launch's third argument,
        // the opposite of isForce or refresh in the other loaders. date.time sends epoch
        // milliseconds, not a yyyyMMdd string as loadHealthData takes.
        launch({ HomeApiManager.instance.queryFundEvents(date.time) }, fundEventData, !background, isShowError = false, failOrError = failOrError)
    }

    /** The check-up and insurance events of the calendar day [date] into [insuranceEvents]. */
    fun loadInsuranceEvents(background: Boolean, date: java.util.Date, failOrError: ((msg: String, code: Int) -> Unit)? = null) {
        // Same inverted flag and millisecond timestamp as loadFundEvents, but a different endpoint
        // and holder, so fund and insurance results never overwrite each other.
        launch({ HomeApiManager.instance.queryWealthCalendarEvents(date.time) }, physicalAndInsuranceData, !background, isShowError = false, failOrError = failOrError)
    }

    /**
     * Returns the private holder itself, typed MutableLiveData.
     */
    fun getActiveResult() = activeData

    fun getUserBehaviorResult() = objectData1

    /** The events the user follows (the calendar's active list) into [getActiveResult]. */
    fun getActiveList(refresh: Boolean = false, failOrError: ((msg: String, code: Int) -> Unit)? = null) {
        launch({ HomeApiManager.instance.myFocusActivity() }, activeData, refresh, isShowError = false, failOrError = failOrError)
    }

    /** Follows or unfollows an event; the result lands in [getUserBehaviorResult]. */
    fun postUserBehavior(req: UserBehaviorReq) {
        // Leaves the loading flag and isShowError at launch's defaults, unlike the loaders around
        // it, so its error display follows whatever launch does by default.
        launch({ ServiceLocator.service.addUserBehavior(req) }, objectData1)
    }

    /** Adds a calendar reminder for an event on the server. */
    fun addRemind(refresh: Boolean, req: RemindReq) {
        launch({ HomeApiManager.instance.addRemind(req) }, objectData2, refresh, isShowError = false)
    }

    /**
     * mktLocation goes to getPopOrBanner unchanged; failOrError defaults to null, so callers may
     * omit it.
     */
    fun getBanner(mktLocation: Int, refresh: Boolean = false, failOrError: ((msg: String, code: Int) -> Unit)? = null) {
        launch(
            {
                ServiceLocator.service.getPopOrBanner(mktLocation)
            },
            bannerData,
            refresh,
            isShowError = false,
            failOrError = failOrError
        )
    }


    /**
     * Unlike getBanner, failOrError here is non-nullable with no default, so every caller must
     * pass a handler; the response lands in calendarGuideData.
     */
    fun getFindCalendarGuide(data: FindBehaviorReq, refresh: Boolean = false, failOrError: (msg: String, code: Int) -> Unit){
        launch(
            {
                ServiceLocator.service.queryPersonalizationBehavior(data)
            },
            calendarGuideData,
            refresh,
            isShowError = false,
            failOrError = failOrError
        )

    }

    /**
     * Same shape as getFindCalendarGuide: a required failOrError handler, with the result going to
     * informationData.
     */
    fun getFindInformation(data: FindInformationReq, refresh: Boolean = false, failOrError: (msg: String, code: Int) -> Unit){
        launch(
            {
                ServiceLocator.service.queryInformation(data)
            },
            informationData,
            refresh,
            isShowError = false,
            failOrError = failOrError
        )

    }

    fun getHeadlineHotAndRed(divCode: String, refresh: Boolean = false) {
        launch(
            {
                // The one-entry map is built inside the lambda, so each run of the request creates
                // it afresh from the current divCode.
                val paramas = hashMapOf<String, String>().apply {
                    put("divCode", divCode)
                }
                ServiceLocator.service.queryDivInfoData(paramas)
            },
            headlineData,
            refresh,
            isShowError = false
        )
    }

    fun getSearchRecommend() {
        launch(
            {
                // All three arguments are fixed, and launch's third argument is a literal false,
                // so callers choose neither the query nor the loading view.
                AccountBookApiManager.getApi().queryRecommendListByType(2, 1, 10)
            },
            searchData,
            false,
            isShowError = false
        )
    }

    fun getSubjectList(divId: String, refresh: Boolean = false) {
        launch(
            {
                // Same one-entry-map pattern as getHeadlineHotAndRed, keyed divId instead of
                // divCode.
                val paramas = hashMapOf<String, String>().apply {
                    put("divId", divId)
                }
                ServiceLocator.service.queryTopicShowMoreList(paramas)
            },
            subjectListData,
            refresh,
            isShowError = false
        )
    }


    fun getUpdateFindCalendarGuide(refresh: Boolean = false) {
        launch(
            {
                // A fixed three-key Int map; no value comes from the caller, so every call sends
                // the same body and only refresh varies.
                val paramas = hashMapOf<String, Int>().apply {
                    put("userPersonalizationBehaviorType", 1)
                    put("userPersonalizationBehaviorScence", 200)
                    put("userPersonalizationBehaviorStatus", 2)
                }
                ServiceLocator.service.addPersonalizationBehavior(paramas)
            },
            updateCalendarGuideData,
            refresh,
            isShowError = false
        )
    }

    /**
     * Takes no arguments and passes only the request and voiceData, so the loading flag and error
     * display use launch's defaults.
     */
    fun reqFindVoice(){
        launch(
            {
                ServiceLocator.service.queryMarketReportFloorInfo()
            },
            voiceData
        )
    }
}
