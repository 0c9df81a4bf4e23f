/*
 * Both ids default to null when absent, and @Keep keeps the class through code shrinking.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class ProspectInfoResp(
    val prospectId: String? = null,
    val pwpId: String? = null
)
