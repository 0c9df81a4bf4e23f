/*
 * Rebuilds the dynamic policy area from a policy response: it clears the layout, adds an item
 * built from the response, then may add a reminder item with text only.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.insurance.beans.InsuranceDSResp

/**
 *
 * Description: Observers
 *
 */
// 保单信息
internal class DocumentListHandler(
    private val activity: InsuranceChannelNewActivity
) : (InsuranceDSResp?) -> Unit {

    override fun invoke(resp: InsuranceDSResp?) {
        activity.mBinding.insuranceDynamicLayout.removeAllViews()
        InsuranceChannelNewActivity.addGuaranteeItem(activity, resp, null)
        // The reminder is skipped only for a non-null resp with type 0. Type 1 says a policy ends
        // this month, and any other type, or a null resp, says a renewal premium is due this
        // month.
        if (!(resp != null && resp.insurancePayDocType == 0)) {
            InsuranceChannelNewActivity.addGuaranteeItem(
                activity,
                null,
                if (resp?.insurancePayDocType == 1) {
                    "您有保单在本月到期终止"
                } else {
                    "您有保单在本月应续交保费"
                }
            )
        }
    }
}
