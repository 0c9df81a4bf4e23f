/*
 * Groups an eventId with an entityCode; both are required, non-null and immutable.
 */
package com.brivarex.fintechapp.journey.home.beans

data class NewActiveDetailReq(
    val eventId: String,
    val entityCode: String
)
