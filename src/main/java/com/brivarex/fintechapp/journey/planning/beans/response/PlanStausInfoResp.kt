/*
 * Holds nullable user, prospect, assignment, lead-source and milestone fields (finish flags and
 * times) for a planning record; getPwpStatus derives one boolean from assignStatus and
 * contactFinishFlag only.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class PlanStausInfoResp(
    val pinfUserId: Long? = null,
    val pinfUserCreateTime: Long? = null,
    val assignStatus: String? = null,
    val pwpId: String? = null,
    val pwpAssignDate: Long? = null,
    val prospectId: String? = null,
    val prospectUserCreateTime: Long? = null,
    val fnaFinishFlage: Int? = null,
    val meetingFinishFlage: Int? = null,
    val fnaFinishTime: Long? = null,
    val meetingFinishTime: Long? = null,
    val sourceOfLeads: String? = null,
    val registerDigitalChannelId: Int? = null,
    val contactFinishFlag: Int? = null,
    val contactFinishTime: Long? = null
) {
    /**
     * True when assignStatus is "1" and contact is not yet finished
     */
    fun getPwpStatus(): Boolean {
        // A null contactFinishFlag counts as unfinished, so assignStatus "1" with flag null or 0
        // gives true; flag 1, or any other assignStatus including null, gives false.
        if ("1" == assignStatus && (null == contactFinishFlag || 1 != contactFinishFlag)) {
            return true
        }
        return false
    }

}
