/*
 * Invoking this function-type singleton returns a separate, unset MutableLiveData holding
 * ServiceIntroRsp results.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroRsp

/**
 * Two invocations return two distinct holders, so values posted to one never reach the other's
 * observers.
 */
internal object VipViewModelSubmitServiceIntroLiveData : () -> MutableLiveData<ServiceIntroRsp> {
    override fun invoke(): MutableLiveData<ServiceIntroRsp> = MutableLiveData<ServiceIntroRsp>()
}
