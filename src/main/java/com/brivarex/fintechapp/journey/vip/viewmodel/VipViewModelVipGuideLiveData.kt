/*
 * Returns an untyped MutableLiveData<Any>, so any value may be posted and readers must cast it.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

internal object VipViewModelVipGuideLiveData : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> = MutableLiveData()
}
