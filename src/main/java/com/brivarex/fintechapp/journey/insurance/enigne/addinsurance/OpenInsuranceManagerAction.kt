/*
 * Handles the result of adding an insurance asset: it posts true on the "refensh_family" channel
 * of LiveDataBus, opens the insurance manager screen with the source type, member ID and policy
 * ID, then finishes this screen.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdd
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceManagerActivity

internal class OpenInsuranceManagerAction(
    private val activity: AddInsuranceActivity
) : (InsuranceAdd?) -> Unit {
    /**
     * A null result still opens the manager, with a null policy ID.
     */
    override fun invoke(add: InsuranceAdd?) {
        LiveDataBus.getInstance().with("refensh_family", Boolean::class.java)
            .postValue(true)
        Internals.startActivity(
            activity,
            InsuranceManagerActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "mFrom" to activity.resourceType,
                "member_id" to activity.memberId,
                "policyId" to add?.policyId  //保险资产ID Id of insurance asset
            ),
            true
        )
        activity.finish()
    }
}
