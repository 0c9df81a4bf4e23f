/*
 * Invoking this object returns a fresh MutableLiveData for VipUserDialogRsp, with no initial value
 * set.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp

internal object VipViewModelVipUserDialogLiveData : () -> MutableLiveData<VipUserDialogRsp> {
    override fun invoke(): MutableLiveData<VipUserDialogRsp> = MutableLiveData()
}
