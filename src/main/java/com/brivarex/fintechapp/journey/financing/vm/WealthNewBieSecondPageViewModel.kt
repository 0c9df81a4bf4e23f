/*
 * fetchData launches a coroutine in viewModelScope that posts a WealthNewbieSecondPageVO with an
 * empty title to pageData, the only value this class ever supplies.
 */
package com.brivarex.fintechapp.journey.financing.vm

import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import kotlinx.coroutines.launch

/**
 * 新手入门第二个页面
 */
class WealthNewBieSecondPageViewModel : BaseViewModel() {
    val pageData = UnPeekLiveData<WealthNewbieSecondPageVO>()

    fun fetchData() {
        viewModelScope.launch {
            pageData.postValue(WealthNewbieSecondPageVO(title = ""))
        }
    }
}
