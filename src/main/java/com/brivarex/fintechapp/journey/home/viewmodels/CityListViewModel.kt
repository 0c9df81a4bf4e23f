/*
 * Loads city data through four requests that share one pattern: each method passes a request block
 * and a target LiveData to the base launch. Three reads go through the home API manager and fill
 * the historic, hot and full city fields. One write saves the user's city through the account
 * service. No method here calls another or needs another to run first.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.home.beans.CityList
import com.brivarex.fintechapp.journey.home.beans.HistoricCity
import com.brivarex.fintechapp.journey.home.beans.HotCity
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

class CityListViewModel : BaseViewModel() {
    val historicCity = MutableLiveData<HistoricCity>()
    val hotCity = MutableLiveData<HotCity>()
    val cityList = MutableLiveData<CityList>()
    /**
     * Holds whatever saveUserCity returns, kept as Any? rather than a bean type.
     */
    val updateCityResult = MutableLiveData<Any?>()

    /**
     * Only this read and the city update set isShowLoading to true; the historic and hot reads
     * pass false.
     */
    fun cityList() {
        launch({
            HomeApiManager.instance.getCityList()
        }, cityList, isShowLoading = true)
    }

    fun historicCity() {
        launch({
            HomeApiManager.instance.queryUserHistoryCity()
        }, historicCity, isShowLoading = false)
    }

    fun hotCityList() {
        launch({
            // Hot cities come from their own endpoint, like the other two reads.
            HomeApiManager.instance.getHotCityList()
        }, hotCity, isShowLoading = false)
    }

    /**
     * This is the only method that forwards a failOrError callback to launch; the callback takes a
     * String code and a nullable Int msg.
     */
    fun updateUserCity(data: UpdateCityReq, failOrError: (code: String, msg: Int?) -> Unit) {
        launch({
            ApiServiceHolder.getService().saveUserCity(data)
        }, updateCityResult, isShowLoading = true, failOrError = failOrError)
    }


}
