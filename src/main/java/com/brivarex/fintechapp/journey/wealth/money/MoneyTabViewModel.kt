/*
 * Fetches the user's asset-info status in the background and publishes it as a Resource through
 * LiveData. load always posts a loading state first, then makes the API call on the IO dispatcher
 * and turns any exception into an error result. The result becomes a Resource back on
 * viewModelScope's main dispatcher. refresh does nothing unless the engine session is logged in.
 * After a failure it falls back to load; otherwise it refetches without a loading state, so
 * current data stays shown until replaced.
 */
package com.brivarex.fintechapp.journey.wealth.money

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.wealth.beans.response.UserAssetInfoStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

class MoneyTabViewModel : ViewModel() {
    private val _userAssetInfo = MutableLiveData<Resource<UserAssetInfoStatusResponse?>>()
    val userAssetInfo: MutableLiveData<Resource<UserAssetInfoStatusResponse?>>
        get() = _userAssetInfo

    fun load() {
        _userAssetInfo.value = Resource.loading(null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiClient.apiService().queryWhetherUserAssetInfo()
                } catch (e: Exception) {
                    // Wrapping the exception keeps failures on the same result type, so toResource
                    // handles success and error alike.
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
            _userAssetInfo.value = result.toResource()
        }
    }

    fun refresh() {
        if (!UserSession.isEngineLoggedIn) {
            return
        }

        // A null value (nothing loaded yet) compares false here, so it takes the silent refetch
        // path below.
        val shouldResetLoading = _userAssetInfo.value?.isFail == true
        if (shouldResetLoading) {
            // A failed state is loaded again from scratch, showing loading first.
            load()
            return
        }

        // Same request as load, but without posting loading first.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiClient.apiService().queryWhetherUserAssetInfo()
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
            _userAssetInfo.value = result.toResource()
        }
    }
}
