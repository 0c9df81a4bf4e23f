/*
 * Holds a tag's CMS and wind code and name pairs, its hot value and type, and a nullable five-day
 * return.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.math.BigDecimal

data class HotWindTag(
    val cmsTagCode: String,
    val cmsTagName: String,
    val fiveDayRet: BigDecimal?,
    val hotValue: Int,
    val windTagCode: String,
    val windTagName: String,
    val windTagType: Int
)
