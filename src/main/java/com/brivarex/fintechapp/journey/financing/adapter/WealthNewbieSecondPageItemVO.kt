/*
 * Holds a cover image URL and a jump URL, either of which may be null.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import androidx.annotation.Keep

@Keep
data class WealthNewbieSecondPageItemVO(val coverUrl: String?, val jumpUrl: String?)
