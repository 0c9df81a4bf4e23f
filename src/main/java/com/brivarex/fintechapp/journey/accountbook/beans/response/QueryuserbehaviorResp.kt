/*
 * Wraps a list of QueryuserbehaviorBean items as one response body.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryuserbehaviorResp(
    val list:List<QueryuserbehaviorBean>
)
