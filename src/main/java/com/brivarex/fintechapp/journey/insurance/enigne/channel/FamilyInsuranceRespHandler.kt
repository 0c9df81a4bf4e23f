/*
 * Fills the family insurance summary from a response: the uncovered-item count, the critical
 * illness amount, the annual premium, the member ratio, the risk title and the member list. All of
 * these are set through the activity's binding or its static helpers, and a null response changes
 * nothing.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.text.TextUtils
import android.view.View
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceChannelFamilyResp

/**
 *
 * Description: Observers
 *
 */
internal class FamilyInsuranceRespHandler(
    private val activity: InsuranceChannelNewActivity
) : (InsuranceChannelFamilyResp?) -> Unit {
    override fun invoke(resp: InsuranceChannelFamilyResp?) {
        resp?.let {
            InsuranceChannelNewActivity.setUncoveredCount(activity, it.guaranteedMissingItems)
            activity.mBinding.illnessProtectionBinding.illnessAmountText.text =
                "${it.criticalIllnessInsuranceAmount?.formatBigDecimal()}元"
            // The illness amount is hidden only when amountReceivedStatus equals 1; any other
            // value shows it.
            activity.mBinding.illnessProtectionBinding.illnessAmountText.visibility =
                if (it.amountReceivedStatus == 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (TextUtils.isEmpty(it.totalAnnualPremium)) {
                activity.mBinding.insuranceValueText.text = "${it.totalAnnualPremium}元"
            } else {
                activity.mBinding.insuranceValueText.text =
                    "${it.totalAnnualPremium.formatNumericString()}元"
            }
            // Shows covered members over all family members, so 2 covered out of 4 gives "2/4人".
            activity.mBinding.countText.text = "${it.guaranteeMemberCount}/${it.familyMemberCount}人"
            // The risk amount is passed to the title helper in its string form.
            InsuranceChannelNewActivity.setRiskTitle(activity, it.riskAmount.toString())
            InsuranceChannelNewActivity.setFamilyMembers(activity, it.familyMemberInfoList)
        }
    }
}
