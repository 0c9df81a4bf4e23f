/*
 * Immutable, Serializable detail of one physical asset, holding loan flags, type codes, a text
 * balance, LoanInfo entries and an update timestamp.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

/**
 * No field has a default or is nullable, so callers must supply all twelve values.
 */
data class AccountPhysicalAssetDetailRes(
    val isLoan: Int,
    val assetId: String,
    val ledgerType: Int,
    val assetType: Int,
    val investType: Int,
    val productName: String,
    val balance: String,
    val isLoaned: Int,
    val chooseLoanType: Int,
    val loanInfoList: List<LoanInfo>,
    val updateTime: Long,
    val remark: String
): Serializable
