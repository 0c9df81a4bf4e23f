/*
 * A function-type singleton whose every invocation yields an empty MutableLiveData typed for
 * VipCommonRsp.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal object VipViewModelVipAchieveRuleLiveData : () -> MutableLiveData<VipCommonRsp> {
    override fun invoke(): MutableLiveData<VipCommonRsp> = MutableLiveData()

}
