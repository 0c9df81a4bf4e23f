/*
 * Wraps a reassignable list whose elements are untyped and may be null.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

data class QueryInteractivePlazaResp(
    var list: List<Any?>?
)
