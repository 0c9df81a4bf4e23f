/*
 * Each call to this function object creates a new BoolLiveData.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData

object MHideLambda : () -> BoolLiveData {
    override fun invoke(): BoolLiveData = BoolLiveData()
}
