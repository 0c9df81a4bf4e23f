/*
 * Creates a new empty holder for FloorDetail, distinct from the one any other factory object
 * makes.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.home.beans.FloorDetail

internal object VipViewModelVipRecommendBannerLiveData : () -> MutableLiveData<FloorDetail> {
    override fun invoke(): MutableLiveData<FloorDetail> = MutableLiveData()
}
