/*
 * Platform record marked @Keep so code shrinking keeps it; every field is nullable with a null
 * default.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class PlatformInfo(
    val platformId: String? = null,
    val platformName:String? = null,
    val platformCode: String? = null,
    val comment:String? = null,
    val holdingAmount: BalanceBean? = null,
)
