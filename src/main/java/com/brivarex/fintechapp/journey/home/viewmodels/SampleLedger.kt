/*
 * Loads a sample ledger from the home service by data flag.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.accountbook.sample.beans.SampleLedgerResp
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * dataFlag is passed on as is, with no range check.
 */
suspend fun sampleLedger(dataFlag: Int): BaseResult<SampleLedgerResp> {
    return HomeApiManager.getService().getSampleLedger(dataFlag)
}
