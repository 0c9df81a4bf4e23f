/*
 * Immutable value for one balance-change record, with amounts, time, type codes and remark.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

/**
 * Java serialization fails at runtime if an Any field holds a non-Serializable object.
 */
data class RecordInfoX(
    val balance: Double,
    val balanceChange: Double,
    val changeTime: Long,
    val changeType: Int,
    val ebalance: Any,
    val ebalanceChange: Any,
    val echangeType: Any,
    val otherMessage: Any,
    val recordId: String,
    val recordType: Int,
    val recordTypeDesc: String,
    val remark: String
) : Serializable
