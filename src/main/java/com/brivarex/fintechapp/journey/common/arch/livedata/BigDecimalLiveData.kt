/*
 * Wraps BigDecimal LiveData so reads never see null: an unset value reads as zero, and null writes
 * are ignored, keeping the last value.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata

import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import java.math.BigDecimal

class BigDecimalLiveData : UnPeekLiveData<BigDecimal>() {

    fun getDecimal(): BigDecimal {
        if (value == null) return 0.toBigDecimal()
        return value!!
    }

    fun setDecimal(decimal: BigDecimal?) {
        if (decimal == null) return
        value = decimal
    }
}
