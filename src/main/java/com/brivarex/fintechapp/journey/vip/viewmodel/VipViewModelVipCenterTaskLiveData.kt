/*
 * Produces a new MutableLiveData for VipCenterTask on every call, starting with no value for
 * observers.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipCenterTask

internal object VipViewModelVipCenterTaskLiveData : () -> MutableLiveData<VipCenterTask> {
    override fun invoke(): MutableLiveData<VipCenterTask> = MutableLiveData()
}
