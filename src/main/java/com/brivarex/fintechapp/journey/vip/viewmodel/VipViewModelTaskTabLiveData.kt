/*
 * Builds a new MutableLiveData for TaskTabReq values; its element type is inferred from the
 * declared return type.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.TaskTabReq

internal object VipViewModelTaskTabLiveData : () -> MutableLiveData<TaskTabReq> {
    override fun invoke(): MutableLiveData<TaskTabReq> = MutableLiveData()
}
