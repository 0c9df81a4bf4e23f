/*
 * Records one past search as a type, an external term id and a word, all nullable.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class HistoryData(
    val searchType: Int?,
    val searchTermExternalId: String?,
    val searchTermWord: String?
)
