/*
 * Wraps a single integer flag in an immutable value with structural equality.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class ExperienceOfficerResp (
    val checkUserExperienceOfficerFlag:Int
)
