/*
 * Request body whose accountType defaults to 4 when no value is passed.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class LongAccountCreateReq(
    val accountType: Int = 4
)
