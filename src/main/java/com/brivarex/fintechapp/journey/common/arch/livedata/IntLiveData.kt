/*
 * Int LiveData whose setter ignores null, so the last non-null value stays published.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata

import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData

class IntLiveData : UnPeekLiveData<Int>() {

    fun setInt(int: Int?) {
        if (int == null) return
        value = int
    }
}
