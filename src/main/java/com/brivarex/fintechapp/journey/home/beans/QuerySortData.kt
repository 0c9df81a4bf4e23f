/*
 * Carries a key id, a query type and a nullable list of string key ids.
 */
package com.brivarex.fintechapp.journey.home.beans

data class QuerySortData(
    val keyId: String?,
    val queryType: Int?,
    val sortKeyIdList: ArrayList<String>?
)
