/*
 * Builds a new, empty MutableLiveData for certificate-type responses each time it is invoked.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipCertTypeRsp

internal object CertTypeLiveDataInitializer : () -> MutableLiveData<VipCertTypeRsp> {
    override fun invoke() = MutableLiveData<VipCertTypeRsp>()
}
