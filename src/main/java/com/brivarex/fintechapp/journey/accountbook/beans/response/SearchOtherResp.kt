/*
 * Wraps a single list of search results whose elements have no declared type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class SearchOtherResp(
    val nullResp: ArrayList<Any>
)
