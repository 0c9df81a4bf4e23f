/*
 * Holds one option's id, name, content and two counts, all as strings.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PKOptionInfo(
    val optionId: String,
    val optionName: String,
    val optionContent: String,
    val optionUsersCount: String,
    val optionVestCount: String
)
