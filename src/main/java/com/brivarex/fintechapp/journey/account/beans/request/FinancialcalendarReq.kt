/*
 * Holds an optional Long start and end; each defaults to null.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import androidx.annotation.Keep

@Keep
data class FinancialcalendarReq(
        val startDateTime: Long? = null,
        val endDateTime: Long? = null
)
