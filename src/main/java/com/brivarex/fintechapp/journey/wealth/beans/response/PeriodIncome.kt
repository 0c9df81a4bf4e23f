/*
 * One dated income value, kept as strings, with an optional asset id.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PeriodIncome(val assetId: String?, val date: String, val value: String)
