/*
 * Holds an insurance item's name, overview text, policy file and link target, each nullable with a
 * null default.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse

@Keep
data class InsuranceInfo(
    val policyFile: PolicyFile? = null,
    val insuranceName: String? = null,
    val insuranceOverview: String? = null,
    val targetLinkInfo: TargetLinKResponse? = null
)
