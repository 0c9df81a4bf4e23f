/*
 * Holds a nullable list of past forecast results plus a one-month accuracy string.
 */
package com.brivarex.fintechapp.journey.home.beans

data class HistoryForecast(
    val historyForecastResultList: List<HistoryForecastResult>?,
    val oneMonthForecastAccuracy: String?
)
