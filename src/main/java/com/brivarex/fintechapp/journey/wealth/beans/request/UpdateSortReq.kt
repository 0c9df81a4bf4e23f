/*
 * Carries a query type and an ordered list of key ids, with an optional single key id.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class UpdateSortReq(
    var queryType  : Int,
    var sortKeyIdList : ArrayList<String>,
    var keyId : String? = null
)
