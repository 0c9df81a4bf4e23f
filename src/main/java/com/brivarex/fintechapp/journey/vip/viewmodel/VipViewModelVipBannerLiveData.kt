/*
 * Returns a new empty MutableLiveData typed for FloorDetail from the home beans, one per
 * invocation.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.home.beans.FloorDetail

internal object VipViewModelVipBannerLiveData : () -> MutableLiveData<FloorDetail> {
    override fun invoke(): MutableLiveData<FloorDetail> = MutableLiveData()
}
