/*
 * Mutable request whose query type defaults to 4 and whose key id defaults to null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class QuerySortReq(var queryType: Int = 4, var keyId: String? = null)
