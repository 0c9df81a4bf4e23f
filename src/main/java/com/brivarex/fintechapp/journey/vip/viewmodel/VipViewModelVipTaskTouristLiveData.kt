/*
 * Builds a separate MutableLiveData typed for VipNewTask on each invocation, so its values never
 * mix with another holder's.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipNewTask

internal object VipViewModelVipTaskTouristLiveData : () -> MutableLiveData<VipNewTask> {
    override fun invoke(): MutableLiveData<VipNewTask> = MutableLiveData()
}
