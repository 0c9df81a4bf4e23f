/*
 * Pairs nullable income and rate strings with an indexName and comment that are never null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class WealthReportIncomeCompare(
    val income: String?,
    val incomeRate: String?,
    val shrate: String?,
    val indexName: String,
    val comment: String
)
