package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp

/**
 * Extends BaseViewModel, unlike the PageViewModel-based classes beside it.
 */
class YingMiViewModel: BaseViewModel() {

    private var yingMiData = MutableLiveData<YingMiResp>()

    /**
     * Loads the fund shop's recommended products into yingMiData. A refresh runs without the
     * loading dialog (the page shows its own).
     */
    fun loadYingMiData(isRefresh: Boolean) {
        launch({ WealthApiManager.getApi().getYingmi() }, yingMiData, isShowLoading = !isRefresh)
    }

    fun yingMiResult(): LiveData<YingMiResp> = yingMiData

}
