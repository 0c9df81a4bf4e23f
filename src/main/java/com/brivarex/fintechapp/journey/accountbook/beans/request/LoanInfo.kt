package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * One loan on a house or car that the account book saves with the asset: the type (1 commercial,
 * 2 provident fund), repayment method (1 equal principal, 2 equal instalments), balance in yuan,
 * repayment unit and term, first repayment date (epoch ms) and yearly rate as a fraction.
 */
data class LoanInfo(
    var loanType: Int? = null,
    var repaymentType: Int? = null,
    var loanBalance: Long? = null,
    var repaymentUnit: Int? = null,
    var repaymentTime: String? = null,
    var repaymentDate: Long? = null,
    var loanInterest: String? = null
)
