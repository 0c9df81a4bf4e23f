/*
 * Holds an Info value; calling setInfo with no argument publishes a freshly constructed default
 * Info.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata

import com.brivarex.fintechapp.journey.common.arch.bean.Info
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData

class InfoLiveData<T> : UnPeekLiveData<Info<T>>() {

    fun setInfo(info: Info<T> = Info()) {
        value = info
    }
}
