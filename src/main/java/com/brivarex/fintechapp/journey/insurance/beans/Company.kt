/*
 * Describes one organization by its character, full name and short name.
 */
package com.brivarex.fintechapp.journey.insurance.beans

data class Company(
    val orgCharacter: String,
    val orgName: String,
    val orgNameShort: String
)
