/*
 * A function-type singleton creating a separate, unset MutableLiveData that holds VipCommonRsp
 * values.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal object VipViewModelVipVerifyLiveData : () -> MutableLiveData<VipCommonRsp> {
    override fun invoke(): MutableLiveData<VipCommonRsp> = MutableLiveData<VipCommonRsp>()

}
