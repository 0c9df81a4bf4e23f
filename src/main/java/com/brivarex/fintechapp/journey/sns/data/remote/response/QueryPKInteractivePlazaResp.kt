/*
 * Holds pkInfoList, a reassignable, nullable list of untyped, nullable elements.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

data class QueryPKInteractivePlazaResp(
    var pkInfoList: List<Any?>?
)
