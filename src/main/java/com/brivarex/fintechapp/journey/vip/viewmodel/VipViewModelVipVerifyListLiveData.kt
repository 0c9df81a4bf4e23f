/*
 * Supplies a new MutableLiveData for VipVerifyListRsp per invocation; observers receive nothing
 * until a value is set.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipVerifyListRsp

internal object VipViewModelVipVerifyListLiveData : () -> MutableLiveData<VipVerifyListRsp> {
    override fun invoke(): MutableLiveData<VipVerifyListRsp> = MutableLiveData()
}
