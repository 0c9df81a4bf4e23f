/*
 * Reads an insurance-info response and copies the first family member's id onto the activity's
 * add-insurance sheet. Nothing changes when the response is null or the member list is null or
 * empty.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceInfoResp

internal class FamilyMemberSheetUpdater(
    private val activity: YearInsuranceCalendarActivity,
) : (InsuranceInfoResp?) -> Unit {
    override fun invoke(resp: InsuranceInfoResp?) {
        resp?.run {
            if (!CollectionUtils.isListEmpty(familyMemberInsuranceInfo?.familyMemberInfoList)) {
                val memberBean = familyMemberInsuranceInfo?.familyMemberInfoList?.firstOrNull()
                // A first member with a null memberId writes 0L, and a null addInsuranceSheet
                // skips the assignment.
                activity.addInsuranceSheet?.memberId = memberBean?.memberId ?: 0L
            }
        }
    }
}
