/*
 * Prospect request data with consent ids and optional requirement text.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import androidx.annotation.Keep

@Keep
data class ProspectInfoReq(
    val fpId: Int? = null,
    val appointmentScenes: Int,
    val landingPageId: String,
    val consentIdList: List<Int>
) {

    var wealthRequirement: String? = null
        set(value) {
            // Null or empty values are ignored; the earlier value stays.
            if (value?.isNotEmpty() == true) {
                field = value
            }
        }
}
