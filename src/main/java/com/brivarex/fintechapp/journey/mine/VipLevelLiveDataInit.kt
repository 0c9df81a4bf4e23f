/*
 * Factory that builds a new, empty MutableLiveData for VIP level responses each time it is
 * invoked.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp

internal class VipLevelLiveDataInit : Function0<MutableLiveData<VipCommonRsp>> {

    override fun invoke(): MutableLiveData<VipCommonRsp> = MutableLiveData<VipCommonRsp>()

}
