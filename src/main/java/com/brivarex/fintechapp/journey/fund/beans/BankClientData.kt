/*
 * Holds two nullable bank-client flags; being Serializable lets Bundles carry it.
 */
package com.brivarex.fintechapp.journey.fund.beans

import java.io.Serializable

data class BankClientData(
    val isBankClient: Boolean? = null,
    val haseBankClientFlag: Boolean? = null,
) : Serializable
