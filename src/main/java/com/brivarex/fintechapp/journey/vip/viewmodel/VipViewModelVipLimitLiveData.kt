/*
 * A function-type singleton that builds a new, unset MutableLiveData for VipCommonRsp on each
 * call.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal object VipViewModelVipLimitLiveData : () -> MutableLiveData<VipCommonRsp> {
    override fun invoke(): MutableLiveData<VipCommonRsp> = MutableLiveData()
}
