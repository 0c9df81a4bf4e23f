/*
 * Read-only record of one balance change: amount, delta, time, change type, record details and
 * remark.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

/**
 * Title and content default to empty strings, all else to null; the e-prefixed fields and
 * otherMessage are untyped Any?.
 */
data class InsuranceTopItemBean(
    val title: String? = "",
    val content: String? = "",
    val balance: Double? = null,
    val balanceChange: Double? = null,
    val changeTime: Long? = null,
    val changeType: Int? = null,
    val ebalance: Any? = null,
    val ebalanceChange: Any? = null,
    val echangeType: Any? = null,
    val otherMessage: Any? = null,
    val recordId: String? = null,
    val recordType: Int? = null,
    val recordTypeDesc: String? = null,
    val remark: String? = null,
    val type: Int? = null
) {}
