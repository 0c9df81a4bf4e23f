/*
 * Exposes whether the user is a bank client as HttpState<Boolean> LiveData. isBankClient posts
 * Loading, then queries the repository in viewModelScope and posts Success with the mapped result.
 */
package com.brivarex.fintechapp.journey.account.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.account.repository.BankClientRepository
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

class BankClientViewModel @Inject constructor(private val bankClientRepository: BankClientRepository) :
    ViewModel() {
    private val bankClientLiveData by lazy { UnPeekLiveData<HttpState<Int>>() }
    /**
     * Renames the JVM getter so it does not collide with the getIsBankClientLiveData() function
     * declared below.
     */
    @get:JvmName("getIsBankClientLiveDataValue")
    private val isBankClientLiveData by lazy { UnPeekLiveData<HttpState<Boolean>>() }
    fun isBankClient() {
        getIsBankClientLiveData().postValue(HttpState.Loading)
        viewModelScope.launch {
            val result = bankClientRepository.getBankClient()
            // Codes 1 and 2 both count as a bank client; -1 and 0 both produce Success(false), not
            // a separate error state.
            val success = result == 1 || result == 2
            getIsBankClientLiveData().postValue(HttpState.Success(success))
        }
    }

    fun getIsBankClientLiveData(): UnPeekLiveData<HttpState<Boolean>> = isBankClientLiveData
}
