/*
 * One past forecast entry: a nullable Long date plus nullable text for index change and score.
 */
package com.brivarex.fintechapp.journey.home.beans

data class HistoryForecastResult(
    val forecastDate: Long?,
    val indexChangeDesc: String?,
    val indexQuoteChange: String?,
    val totalScore: String?,
    val totalScoreDesc: String?
)
