/*
 * Invoking this object creates another empty MutableLiveData holding VipNewInfo, separate from
 * earlier ones.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo

internal object VipViewModelVipLevelLiveData : () -> MutableLiveData<VipNewInfo> {
    override fun invoke(): MutableLiveData<VipNewInfo> = MutableLiveData()
}
