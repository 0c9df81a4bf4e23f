/*
 * A factory singleton that hands out separate, unset MutableLiveData holders for VipBenefitRsp
 * values.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipBenefitRsp

internal object VipViewModelVipBenefitLiveData : () -> MutableLiveData<VipBenefitRsp> {
    override fun invoke(): MutableLiveData<VipBenefitRsp> = MutableLiveData()
}
