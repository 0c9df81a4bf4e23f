/*
 * Holds one fund row: nullable code, name, return and rank strings, plus two untyped fields.
 */
package com.brivarex.fintechapp.journey.fund.beans

data class BriefFundLeaderBoard(
    val fundCode: String?,
    val fundName: String?,
    val fundType: Any?,
    val oneWeekReturn: String?,
    val optionalFlag: Any?,
    val samTypeRankRecentYear: String?,
    val windCode: String?
)
