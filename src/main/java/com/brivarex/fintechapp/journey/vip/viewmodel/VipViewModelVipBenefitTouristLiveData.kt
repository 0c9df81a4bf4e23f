/*
 * Each invocation yields an independent, empty MutableLiveData typed for VipNewInfo, created
 * through this function-type object.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo

internal object VipViewModelVipBenefitTouristLiveData : () -> MutableLiveData<VipNewInfo> {
    override fun invoke(): MutableLiveData<VipNewInfo> = MutableLiveData()
}
