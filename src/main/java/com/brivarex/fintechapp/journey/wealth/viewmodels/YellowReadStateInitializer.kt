/*
 * Supplies an UnPeekLiveData for untyped HTTP states and, as a Function0 object, can act as a
 * no-argument factory.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData

internal object YellowReadStateInitializer : Function0<UnPeekLiveData<HttpState<Any>>> {

    override fun invoke(): UnPeekLiveData<HttpState<Any>> {
        // Every call yields a separate new instance.
        return UnPeekLiveData<HttpState<Any>>()
    }
}
