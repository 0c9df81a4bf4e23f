/*
 * Holds one choice within a PkInfo; every field is nullable, and optionVoteRatio is kept as a
 * String while the counts are Ints.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PkOption(
        val optionContent: String?,
        val optionId: Int?,
        val optionName: String?,
        val optionUsersCount: Int?,
        val optionVestCount: Int?,
        val optionVoteRatio: String?,
        val optionUserPkFlag: Int?
)
