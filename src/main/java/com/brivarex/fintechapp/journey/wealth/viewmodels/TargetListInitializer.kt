/*
 * Supplies a MutableLiveData for ledger statistics HTTP states and, as a Function0 object, fits
 * anywhere a no-argument factory is expected.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp

internal object TargetListInitializer : Function0<MutableLiveData<HttpState<LedgerStatisticalInfoResp>>> {

    override fun invoke(): MutableLiveData<HttpState<LedgerStatisticalInfoResp>> {
        // Each call builds a new instance that holds no value until one is set or posted.
        return MutableLiveData<HttpState<LedgerStatisticalInfoResp>>()
    }
}
