/*
 * Supplies a separate MutableLiveData typed for VipNotificationRsp each time it is invoked; it
 * starts without a value.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipNotificationRsp

internal object VipViewModelVipNotifyLiveData : () -> MutableLiveData<VipNotificationRsp> {
    override fun invoke(): MutableLiveData<VipNotificationRsp> =
        MutableLiveData<VipNotificationRsp>()
}
