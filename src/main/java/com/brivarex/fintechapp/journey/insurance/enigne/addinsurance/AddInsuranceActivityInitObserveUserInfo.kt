/*
 * After a user-info update, it closes the complete-name sheet if one exists and requests the
 * member list again. The response itself is ignored.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp

internal class AddInsuranceActivityInitObserveUserInfo(private val activity: AddInsuranceActivity) :
    (UpdateInfoResp?) -> Unit {
    override fun invoke(resp: UpdateInfoResp?) {
        activity.completeNameSheet?.dismiss()
        activity.requestMember()
    }
}
