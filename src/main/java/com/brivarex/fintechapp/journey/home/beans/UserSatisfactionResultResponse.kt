/*
 * A user's star rating, held as text, with its creation time as a Long.
 */
package com.brivarex.fintechapp.journey.home.beans

data class UserSatisfactionResultResponse(
    val userId: String,
    val starRating: String,
    val createTime: Long
)
