/*
 * Suspending call that must run inside a coroutine. It returns the insurance API's
 * family-insurance wrapper unchanged.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberResp
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

internal class AddInsuranceActivityMyFamilyRequest(private val activity: AddInsuranceActivity) {
    suspend operator fun invoke(): HttpWrapper<FamilyMemberResp?> =
        activity.insuranceApi.queryMyFamilyInsuranceInfo()
}
