/*
 * Carries identifiers and a phone number kept apart from its country code; every field is
 * nullable.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

data class UserLZEntity (
    val entityCode: String?,
    val prospectId: String?,
    val phone: String?,
    val phoneCountryCode: String?
)
