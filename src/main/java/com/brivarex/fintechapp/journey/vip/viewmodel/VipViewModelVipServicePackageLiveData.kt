/*
 * Each invocation produces an independent, unset MutableLiveData carrying VipServicePackageRsp
 * values.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageRsp

internal object VipViewModelVipServicePackageLiveData : () -> MutableLiveData<VipServicePackageRsp> {
    override fun invoke(): MutableLiveData<VipServicePackageRsp> = MutableLiveData()

}
