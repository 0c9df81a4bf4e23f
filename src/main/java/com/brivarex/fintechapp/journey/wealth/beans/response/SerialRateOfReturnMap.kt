/*
 * Holds four nullable return figures as strings and implements Serializable.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

data class SerialRateOfReturnMap(
    val grandTotal: String?,
    val annualized: String?,
    val fundingWeighting: String?,
    val timeWeight: String?
) : Serializable
