/*
 * Returns a fresh MutableLiveData for SendCodeResp from the account beans, holding nothing until a
 * value arrives.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp

internal object VipViewModelVipSendCodeLiveData : () -> MutableLiveData<SendCodeResp> {
    override fun invoke(): MutableLiveData<SendCodeResp> = MutableLiveData()
}
