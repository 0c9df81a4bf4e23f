/*
 * Fetches ledger statistics for three query types and publishes each one to its own LiveData, plus
 * a selected stream that follows the current query type. loadAll starts three independent
 * coroutines, so their results may arrive in any order. Each successful result is cached and
 * routed by the queryType carried in the response. setQueryType serves a cached result at once and
 * loads from the network only on a miss.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.SingleLiveEvent
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

class MoneyNewAccountSampleViewModel : ViewModel(){
    val loadingEvent = SingleLiveEvent<Boolean>()
    val primaryLiveData = MediatorLiveData<LedgerStatisticalInfoResp>()
    val secondaryLiveData = MediatorLiveData<LedgerStatisticalInfoResp>()
    val tertiaryLiveData = MediatorLiveData<LedgerStatisticalInfoResp>()
    /**
     * The renamed JVM setter avoids a clash with the setQueryType(Int) function below, which is
     * what callers use.
     */
    @set:JvmName("setQueryTypeValue")
    var queryType = QUERY_ALL_ACCOUNT_INFO
        private set
    // Loaded results keyed by query type, so switching back does not reload
    private var cache = HashMap<String, LedgerStatisticalInfoResp>()
    fun setLoading(loading: Boolean) {
        loadingEvent.value = loading
    }

    val selectedLiveData = MediatorLiveData<LedgerStatisticalInfoResp>()
    /**
     * The type is stored before loading so the response can match it later in loadData. For
     * example, choosing 1 with nothing cached launches a load, and the response with queryType 1
     * then fills selectedLiveData.
     */
    fun setQueryType(queryType: Int) {
        this.queryType = queryType
        if (cache.containsKey(queryType.toString())) {
            selectedLiveData.value = cache[queryType.toString()]
        } else {
            loadData(queryType)
        }
    }

    fun isLoading(): Boolean {
        // An event that was never set reads as not loading.
        return loadingEvent.value ?: false
    }

    fun loadAll(){
        loadData(QUERY_ALL_ACCOUNT_INFO)
        loadData(QUERY_TODAY_ACCOUNT_INFO)
        loadData(QUERY_MONTH_ACCOUNT_INFO)
    }

    private fun loadData(queryType:Int){
        viewModelScope.launch {
            var result = withContext(Dispatchers.IO) {
                try {
                    ApiClient.getApiService().querySampleUserInfo(hashMapOf<String,String>().apply {
                        put("queryType",queryType.toString() )
                        put("phone","13900001234" )
                    })
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
            result.toResource().let {
                if (it.isSuccessful) {
                    it.data?.let {
                        cache[it.queryType.toString()] = it
                        when (it.queryType) {
                            QUERY_ALL_ACCOUNT_INFO -> {
                                primaryLiveData.value = it
                            }
                            QUERY_TODAY_ACCOUNT_INFO -> {
                                secondaryLiveData.value = it
                            }
                            QUERY_MONTH_ACCOUNT_INFO -> {
                                tertiaryLiveData.value = it
                            }
                        }
                        // A response for a type the user switched away from still fills its own
                        // stream and the cache, but not the selected stream.
                        if(it.queryType == this@MoneyNewAccountSampleViewModel.queryType) {
                            selectedLiveData.value = it
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val QUERY_ALL_ACCOUNT_INFO = 3
        private const val QUERY_TODAY_ACCOUNT_INFO = 1
        private const val QUERY_MONTH_ACCOUNT_INFO = 2
    }
}
