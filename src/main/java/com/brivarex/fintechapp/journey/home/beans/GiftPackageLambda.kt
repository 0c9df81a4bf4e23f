/*
 * Works as a factory function that returns a new, empty MutableLiveData for VipAdRsp on each
 * invocation.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp

object GiftPackageLambda : () -> MutableLiveData<VipAdRsp> {
    override fun invoke(): MutableLiveData<VipAdRsp> = MutableLiveData()
}
