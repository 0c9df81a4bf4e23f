/*
 * Fetches the current user's VIP authentication info from the injected repository inside
 * viewModelScope and publishes it through a lazily built live data. Callers call getVipAuthInfo
 * and observe vipAuthInfo, which Java sees as getVipAuthInfoValue so its getter does not clash
 * with that method.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.vip.beans.VipAuthInfoResp
import com.brivarex.fintechapp.journey.vip.repository.VipAuthRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * VIP 权益认证相关ViewModel
 */
class VipAuthViewModel @Inject constructor(private val repository: VipAuthRepository) : ViewModel() {

    /**用户VIP认证结果信息*/
    @get:JvmName("getVipAuthInfoValue")
    val vipAuthInfo by lazy {
        UnPeekLiveData<VipAuthInfoResp>()
    }

    /**
     * 加载用户VIP认证信息
     */
    fun getVipAuthInfo() {
        viewModelScope.launch {
            val httpState = repository.getMyVipAuthInfo()
            // Only a response carrying data is posted, so a failed or empty response emits nothing
            // and keeps the previous value.
            if (httpState.haveData()) {
                vipAuthInfo.postValue(httpState.getSuccessData())
            }
        }
    }
}
