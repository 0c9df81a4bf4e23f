/*
 * Loads the marketing entries for a division code on the IO dispatcher and publishes them to
 * observers through adList.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiClient
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdVM : ViewModel() {
    val adList: MutableLiveData<Resource<HomeMainDataResp>> = MutableLiveData()

    fun loadAd(divCode: String) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiClient.homeService().getFloorDetailByDivCode(divCode)
                } catch (e: Exception) {
                    // Exceptions become an error result here rather than propagating out of the
                    // coroutine.
                    ErrorResultMapper.fromException(AppException(e))
                }
            }
            val res = result.toResource()
            // Failures and empty marketingResponses are dropped, so observers keep the previous
            // value and never receive an error Resource.
            if (res.isSuccessful && res.data?.marketingResponses?.isNotEmpty() == true) {
                adList.value = res
            }
        }
    }
}
