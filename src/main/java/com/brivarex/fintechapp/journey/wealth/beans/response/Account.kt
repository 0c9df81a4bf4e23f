/*
 * Carries an asset account's id, name and ledger count; equality compares all three.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class Account(
    val assetAccountId: String,
    val assetAccountName: String,
    val ledgerCount: Int
)
