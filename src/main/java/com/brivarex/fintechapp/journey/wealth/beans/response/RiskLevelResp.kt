/*
 * Wraps the list of risk levels, which stays null when absent.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class RiskLevelResp(
    val riskLevelInfoList: ArrayList<RiskLevelInfo>? = null
)
