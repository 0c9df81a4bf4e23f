/*
 * Holds three label strings for consent text, and none of them may be null.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

data class NewActiveConsentResp(
    val ruleDescriptionLabel: String,
    val termLabel: String,
    val userConsentLabel: String
)
