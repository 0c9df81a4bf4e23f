/*
 * Pairs a month number, defaulting to 1, with a premium kept as nullable text.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class YearlyMonthStatistics(
    var month: Int = 1,
    var premium: String? = null
)
