/*
 * A factory object that produces a new, empty MutableLiveData for ServicePackageRsp each time it
 * is invoked.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.ServicePackageRsp

internal object VipViewModelServicePackageLiveData : () -> MutableLiveData<ServicePackageRsp> {

    /**
     * Observers of this holder see nothing until a value is posted, because it starts with no
     * value.
     */
    override fun invoke(): MutableLiveData<ServicePackageRsp> = MutableLiveData<ServicePackageRsp>()

}
