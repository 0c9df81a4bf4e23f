/*
 * Data holder carrying the page title; @Keep exempts it from code shrinking.
 */
package com.brivarex.fintechapp.journey.financing.vm

import androidx.annotation.Keep

@Keep
data class WealthNewbieSecondPageVO(
    val title:String
)
