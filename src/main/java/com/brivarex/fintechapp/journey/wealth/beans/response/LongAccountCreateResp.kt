/*
 * Carries accountId and targetId, each defaulting to null when absent.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class LongAccountCreateResp(
    val accountId: String? = null,
    val targetId: String? = null
)
