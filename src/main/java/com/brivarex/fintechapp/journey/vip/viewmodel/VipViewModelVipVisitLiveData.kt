/*
 * Each call returns a fresh empty MutableLiveData typed for VipCommonRsp, distinct from every
 * earlier instance.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal object VipViewModelVipVisitLiveData : () -> MutableLiveData<VipCommonRsp> {
    override fun invoke(): MutableLiveData<VipCommonRsp> = MutableLiveData()
}
