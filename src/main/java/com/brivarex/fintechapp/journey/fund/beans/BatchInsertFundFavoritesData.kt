/*
 * Wraps one non-null list of wind code strings for batch insertion.
 */
package com.brivarex.fintechapp.journey.fund.beans

data class BatchInsertFundFavoritesData(
    val windCodeList: ArrayList<String>
)
