/*
 * Loads the insurance record from the agreement service, returning its BaseResult directly with no
 * transformation or handling here.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.response.InsuranceRecord

suspend fun loadInsuranceRecord(): BaseResult<InsuranceRecord> {
    return AgreementServiceProvider.getService().queryInsuranceRecord()
}
