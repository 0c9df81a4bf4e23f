/*
 * A factory singleton yielding a new empty MutableLiveData for VipNewTask every time it is called.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipNewTask

internal object VipViewModelVipTaskLiveData : () -> MutableLiveData<VipNewTask> {
    override fun invoke(): MutableLiveData<VipNewTask> = MutableLiveData()
}
