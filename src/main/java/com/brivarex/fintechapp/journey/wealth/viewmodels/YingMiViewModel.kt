package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp

/**
 * Extends BaseViewModel, unlike the PageViewModel-based classes beside it.
 */
class YingMiViewModel: BaseViewModel() {

    private var yingMiData = MutableLiveData<YingMiResp>()

}
