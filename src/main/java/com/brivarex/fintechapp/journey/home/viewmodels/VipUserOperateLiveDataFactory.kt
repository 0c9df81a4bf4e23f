/*
 * Singleton factory returning a fresh MutableLiveData for VipCommonRsp, with no value set, on
 * every invocation.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal object VipUserOperateLiveDataFactory : () -> MutableLiveData<VipCommonRsp> {
    override fun invoke(): MutableLiveData<VipCommonRsp> {
        return MutableLiveData<VipCommonRsp>()
    }
}
