/*
 * A singleton factory that can be passed wherever a `() -> MutableLiveData` function is expected,
 * yielding holders for ServicePackageBenefitIntroRsp.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.ServicePackageBenefitIntroRsp

internal object VipViewModelServicePackageIntroLiveData : () -> MutableLiveData<ServicePackageBenefitIntroRsp> {
    /**
     * Each call builds a new holder with no value set, so the caller must keep and share the one
     * it observes.
     */
    override fun invoke(): MutableLiveData<ServicePackageBenefitIntroRsp> =
        MutableLiveData<ServicePackageBenefitIntroRsp>()
}
