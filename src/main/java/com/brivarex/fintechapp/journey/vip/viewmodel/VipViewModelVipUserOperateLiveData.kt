/*
 * Produces an independent, empty MutableLiveData for VipCommonRsp whenever this function-type
 * singleton is called.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal object VipViewModelVipUserOperateLiveData : () -> MutableLiveData<VipCommonRsp> {
    override fun invoke(): MutableLiveData<VipCommonRsp> = MutableLiveData()

}
