/*
 * Supplies a fresh MutableLiveData for QueryAuthorizeRsp; it holds no value until one is set or
 * posted.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.QueryAuthorizeRsp

internal object VipViewModelVipAuthorizeResultLiveData : () -> MutableLiveData<QueryAuthorizeRsp> {
    override fun invoke(): MutableLiveData<QueryAuthorizeRsp> = MutableLiveData()
}
