/*
 * Pairs a list of favorite fund rows with a Long total.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class FundFavoritesResult(
    val fundSearchDetailResponseList: ArrayList<FundFavoritesList>,
    val total: Long

)
