/*
 * Creates an unset MutableLiveData carrying VipVerifyResult each time this singleton is invoked as
 * a function.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipVerifyResult

internal object VipViewModelVipAuthorizeLiveData : () -> MutableLiveData<VipVerifyResult> {
    override fun invoke(): MutableLiveData<VipVerifyResult> = MutableLiveData()
}
