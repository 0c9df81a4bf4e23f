/*
 * Wraps one mutable agreement code, defaulting to an empty string instead of null.
 */
package com.brivarex.fintechapp.journey.live.data

data class AgreementCode(
    var agreement_code: String? = ""
)
