/*
 * Pairs two required strings, a search text and a fund type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class QueryFuzzyFundReq(
    var searchText: String,
    var fundType: String
)
