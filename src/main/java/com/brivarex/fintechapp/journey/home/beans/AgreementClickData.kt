/*
 * Carries five non-null agreement strings; being Serializable, an instance can be written into an
 * Android Bundle.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class AgreementClickData(
    val agreementContent: String,
    val agreementName: String,
    val agreementScene: String,
    val agreementType: String,
    val agreementVersion: String
) : Serializable
