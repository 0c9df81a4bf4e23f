/*
 * Exposes four HomeApiManager requests to observers. Each public method hands a request lambda,
 * one of the four LiveData fields and a loading flag to BaseViewModel's launch, so callers start a
 * load and read its outcome from the matching field. The methods share no other state and need no
 * call order.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.response.FindActiveResp
import com.brivarex.fintechapp.journey.home.beans.CheckReadFocusedRsp
import com.brivarex.fintechapp.journey.home.beans.FilerActivityReq
import com.brivarex.fintechapp.journey.home.beans.FilterActivityData
import com.brivarex.fintechapp.journey.home.beans.FilterData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

class HomeFilterEventListViewModel : BaseViewModel() {
    val filterData = MutableLiveData<FilterData>()

    val filterActivityData = MutableLiveData<FilterActivityData>()

    val myFocusActivityData = MutableLiveData<FindActiveResp>()
    val checkReadFocusedData = MutableLiveData<CheckReadFocusedRsp>()

    /**
     * Defaults to no loading indicator, while every other loader here makes the caller pass
     * isShowLoading.
     */
    fun checkReadFocused(isShowLoading: Boolean = false) {
        launch ({
            HomeApiManager.instance.checkReadFocused()
        }, checkReadFocusedData,isShowLoading)
    }

    fun loadFilter(isShowLoading: Boolean) {
        launch({
            HomeApiManager.instance.getEventConditions()
        }, filterData, isShowLoading)
    }

    fun loadFilterActivity(filerActivityReq: FilerActivityReq, isShowLoading: Boolean) {
        launch({
            return@launch HomeApiManager.instance.getFilterActivity(filerActivityReq)
        }, filterActivityData, isShowLoading)
    }
    
    /**
     * The only loader that forwards a failure callback, taking a String and an Int, which is
     * passed to launch by name.
     */
    fun loadMyFocusActivity(isShowLoading: Boolean, failOrError: (String,Int) -> Unit) {
        launch({
            HomeApiManager.instance.myFocusActivity()
        }, myFocusActivityData, isShowLoading, failOrError = failOrError)
    }

}
