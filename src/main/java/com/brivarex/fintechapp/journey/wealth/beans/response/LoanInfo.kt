/*
 * Holds one loan's terms, dates and balances, and is Serializable so an instance can move through
 * Java serialization.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

/**
 * Of the string fields, only loanInterest is non-null; the others may be absent.
 */
data class LoanInfo(
    val loanType: Int,
    val repaymentType: Int,
    val remainePeriod : Int?,
    val loanBalance: String?,
    val totalBalance: String?,
    val repaymentUnit: Int,
    val repaymentTime: Int,
    val repaymentDate: Long,
    val loanInterest: String,  //interest
    val nextRepaymentBalance: String?
): Serializable
