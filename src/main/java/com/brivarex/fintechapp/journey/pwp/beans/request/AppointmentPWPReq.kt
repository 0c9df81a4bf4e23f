/*
 * Carries an appointment request; wealthRequirement keeps its previous value when set to null or
 * empty.
 */
package com.brivarex.fintechapp.journey.pwp.beans.request

data class AppointmentPWPReq(
    val fpId: Int?,
    val appointmentScenes: Int,
    val consentIdList:List<Int>?
){
    var wealthRequirement:String? = null
        set(value) {
            if (!value.isNullOrEmpty()){
                field = value
            }
        }
}
